// ioutil.IoUtil under the name that BackupManager imports.
package streams;

public final class IoUtil extends ioutil.IoUtil {
    private IoUtil() {
    }
}
