/* Stand-in for a byte output (dead library code). */
package app.io;

public interface ByteSink {
    void write(byte[] bytes, int offset, int length);
}
