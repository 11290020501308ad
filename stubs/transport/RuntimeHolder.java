/* Stand-in for Firebase/Crashlytics/datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package transport;

public class RuntimeHolder {
    private static final RuntimeHolder INSTANCE = new RuntimeHolder();
    public final Uploader uploader = new Uploader();

    public static RuntimeHolder getInstance() {
        return INSTANCE;
    }

    /** No transport backend here: nothing is uploaded. */
    public static class Uploader {
        public void upload(TransportTarget target, int attempt) {
        }
    }
}
