/* Stand-in for LicensesDialog's License kinds: 0 Apache 2.0, 1 MIT, 2 SIL OFL 1.1. */
package app.license;

public final class LicenseType {
    private static final String[] NAMES = {"Apache Software License 2.0", "MIT License", "SIL Open Font License v1.1"};
    private static final String[] URLS = {"https://www.apache.org/licenses/LICENSE-2.0",
            "https://opensource.org/licenses/MIT", "https://openfontlicense.org"};

    public final int kind;

    public LicenseType(int kind) {
        this.kind = kind;
    }

    public String getName() {
        return NAMES[kind];
    }

    public String getUrl() {
        return URLS[kind];
    }
}
