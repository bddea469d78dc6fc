/*
 * A Closeable cache snapshot that builds its source lazily from mediaType and metadata, keeps it,
 * and on close releases it together with the wrapped snapshot. Both source and close are
 * synchronized, so source cannot race with close.
 */
package app.cache;

import bo.a0_2;
import bo.x_2;

import java.io.Closeable;

import app.lottery.ui3.JalnoViaUtils;
import image.fetch.ImageUtils;

public final class DiskCacheSnapshot extends CacheSnapshot {
    public final x_2 metadata;
    public final bo.m_2 mediaType;
    public final String path;
    public final Closeable snapshot;
    public a0_2 bufferedSource;
    public boolean closed;

    @Override
    public JalnoViaUtils getMetadata() { return null; }
    
    @Override
    public synchronized void close() {
        // The flag is set before any resource is released, so a later source call throws
        // IllegalStateException instead of building a new source.
        closed = true;
        var buffered = this.bufferedSource;
        if (buffered != null)
            ImageUtils.closeQuietly(buffered);
        var localCloseable = this.snapshot;
        if (localCloseable != null)
            ImageUtils.closeQuietly(localCloseable);
    }
    @Override
    public synchronized bo.j source() {
        if (closed)
            throw new IllegalStateException("closed");
        var buffered = this.bufferedSource;
        if (buffered != null)
            return buffered;
        // The source is built only on the first call, and later calls return that same instance
        // until close.
        return bufferedSource = e0.g_2.t(mediaType.l(metadata));
    }

    public DiskCacheSnapshot(x_2 metadata, bo.m_2 mediaType, String path, Closeable snapshot) {
        this.metadata = metadata;
        this.mediaType = mediaType;
        this.path = path;
        this.snapshot = snapshot;
    }
}
