package cache;

import java.io.File;

import engine.CacheWriter;
import load.CacheKey;

/** A disk cache of files by key (Glide's {@code DiskCache} as the cache code names it). */
public interface FileCache {
    File getFile(CacheKey key);

    void store(CacheKey key, CacheWriter writer);
}
