package engine;

import java.io.File;

/** Writes an entry into a cache file (Glide's {@code DiskCache.Writer} as the cache code names it). */
public interface CacheWriter {
    /**
     * True when the write succeeded and the file should be kept.
     */
    boolean write(File file);
}
