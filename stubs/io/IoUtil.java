// ioutil.IoUtil under the name that ItemStore and PreviewCaptureExporter import; close is closeQuietly.
package io;

public final class IoUtil extends ioutil.IoUtil {
    private IoUtil() {
    }

    public static void close(java.io.Closeable closeable) {
        closeQuietly(closeable);
    }
}
