/*
 * Passes every read, skip and close to the wrapped stream and only tracks end of stream. available
 * reports remaining, which drops to 0 once any read returns -1.
 */
package app.cache;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream wrapped;
    /**
     * available reports this starting value until a read reaches the end of the wrapped stream.
     */
    public int remaining = 1073741824;

    @Override
    public int available() { return remaining; }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    @Override
    public int read() throws IOException {
        int result = wrapped.read();
        if (result == -1)
            remaining = 0;
        return result;
    }

    @Override
    public long skip(long j) throws IOException {
        // A skip leaves remaining unchanged, so available still reports the earlier value
        // afterwards.
        return wrapped.skip(j);
    }

    @Override
    public int read(byte[] param) throws IOException {
        int result = wrapped.read(param);
        if (result == -1)
            remaining = 0;
        return result;
    }

    @Override
    public int read(byte[] param, int offset, int len) throws IOException {
        int result = wrapped.read(param, offset, len);
        if (result == -1)
            remaining = 0;
        return result;
    }

    public LimitedInputStream(InputStream wrapped) {
        this.wrapped = wrapped;
    }
}
