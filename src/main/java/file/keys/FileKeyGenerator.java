/*
 * Builds cache keys for files from the path, optionally adding the last-modified time.
 */
package file.keys;

import java.io.File;

import imaging.RequestResult;

public final class FileKeyGenerator implements KeyGenerator {
    public final boolean includeModified;

    public FileKeyGenerator(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override
    public String generateKey(Object file, RequestResult requestResult) {
        File target = (File) file;
        if (includeModified) {
            // For path /data/a.png last modified at 1700 ms this gives "/data/a.png:1700". A
            // missing file has lastModified 0, giving ":0".
            return target.getPath() + ":" + target.lastModified();
        }
        return target.getPath();
    }
}
