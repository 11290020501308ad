// ioutil.IoUtil under the name that ItemStore imports.
package io;

public final class IoUtil extends ioutil.IoUtil {
    private IoUtil() {
    }
}
