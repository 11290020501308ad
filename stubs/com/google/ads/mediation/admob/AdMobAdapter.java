/* Stand-in for the Google Mobile Ads AdMob adapter class, whose name keys the network extras (dead library code). */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
