/* Stand-in for LicensesDialog's Notices. */
package app.notice;

import java.util.ArrayList;

public final class LicenseList extends ArrayList<LicenseEntry> {
}
