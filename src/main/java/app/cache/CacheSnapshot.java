/*
 * A Closeable cache entry that subclasses implement to supply metadata and a bo.j source.
 */
package app.cache;

import java.io.Closeable;

import app.lottery.ui3.JalnoViaUtils;

public abstract class CacheSnapshot implements Closeable {
    public abstract JalnoViaUtils getMetadata();
    public abstract bo.j source();
}
