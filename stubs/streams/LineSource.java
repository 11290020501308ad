/* Stand-in for okio's BufferedSource under the name the hosts-list loader uses: UTF-8 lines. */
package streams;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class LineSource implements Closeable {
    private final BufferedReader reader;

    public LineSource(InputSource source) {
        this.reader = new BufferedReader(new InputStreamReader(source.input, StandardCharsets.UTF_8));
    }

    /** The next line without its terminator, or null at the end. */
    public String readLine() throws IOException {
        // Also ends a line at a lone carriage return, which okio's readUtf8Line keeps in the line.
        return reader.readLine();
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
