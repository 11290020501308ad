/* Stand-in for LicensesDialog's Notice: one library's name, address, copyright and licence. */
package app.notice;

import app.license.LicenseType;

public final class LicenseEntry {
    public final String name;
    public final String url;
    public final String copyright;
    public final LicenseType license;

    public LicenseEntry(String name, String url, String copyright, LicenseType license) {
        this.name = name;
        this.url = url;
        this.copyright = copyright;
        this.license = license;
    }
}
