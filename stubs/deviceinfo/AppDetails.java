/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package deviceinfo;

public class AppDetails {
    public final String packageName;
    public final String label;
    public final String versionName;
    public final int versionCode;

    public AppDetails(String packageName, String label, String versionName, int versionCode) {
        this.packageName = packageName;
        this.label = label;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }
}
