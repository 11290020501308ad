/* Stand-in for okio's InputStream source under the name the hosts-list loader uses. */
package streams;

import java.io.InputStream;

public class InputSource {
    public final InputStream input;
    public final Deadline deadline;

    public InputSource(InputStream input, Deadline deadline) {
        this.input = input;
        this.deadline = deadline;
    }
}
