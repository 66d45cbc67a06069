package app.zip;

import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that is backed by another stream but has an upper limit on
 * the number of bytes that can be read. A limit of -1 means no limit.
 */
public final class BoundedInputStream extends InputStream {
    public InputStream source;
    public long position = 0;
    public long limit;
    public byte[] singleByte = new byte[1];

    public BoundedInputStream(InputStream source, long maxBytes) {
        this.source = source;
        this.limit = maxBytes;
    }

    @Override
    public int read() throws IOException {
        return (read(singleByte) == -1) ? -1 : (singleByte[0] & 0xFF);
    }

    @Override
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // A limit of -1 skips both checks, so reads go straight to the source.
        if (limit != -1) {
            if (position >= limit) {
                return -1; // end of stream
            }
            // Shrink len so no read crosses the limit; the int cast is safe because limit -
            // position is below len here.
            if (len > (limit - position)) {
                len = (int) (limit - position);
            }
        }

        int n = source.read(b, off, len);
        if (n > 0) {
            position += n;
        }
        return n;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
