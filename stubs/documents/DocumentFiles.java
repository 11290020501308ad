// SimpleStorage's DocumentFileUtils under the name that BackupManager, CaptureFileManager and
// FileCreateCallback call it by.
package documents;

import docfile.DocumentFileUtils;

public final class DocumentFiles extends DocumentFileUtils {
    private DocumentFiles() {
    }
}
