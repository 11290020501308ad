/* Stand-in for a Google Mobile Ads internal type (short name kept; dead library code): the smallest form its callers need. */
package com.google.android.gms.internal.ads;

public class Ot {
}
