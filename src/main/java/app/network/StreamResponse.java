/*
 * Reads an InputStream fully into a byte array held in body, or leaves body empty when the stream
 * is null.
 */
package app.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamResponse {
    public final T4.b_2 body;

    public StreamResponse(InputStream inputStream) throws IOException {
        byte[] bodyByteArray = null;
        if (inputStream != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];

            int readLen;
            // read returns -1 at the end of the stream; a read of 0 bytes simply loops again.
            while ((readLen = inputStream.read(buffer)) > -1) {
                baos.write(buffer, 0, readLen);
            }

            baos.flush();

            // A second pass copies the buffered bytes into a fresh array with the same contents.
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            baos = new ByteArrayOutputStream();
            buffer = new byte[1024];

            readLen = 0;

            while ((readLen = bais.read(buffer)) > -1) {
                baos.write(buffer, 0, readLen);
            }

            baos.flush();
            bais.close();

            bodyByteArray = baos.toByteArray();
        }

        // Only a null stream gives an empty body; a stream with no bytes gives a present
        // zero-length array.
        if (bodyByteArray == null) {
            body = T4.b_2.a();
        } else {
            body = new T4.b_2(bodyByteArray);
        }
    }
}
