package transcode;

import engine.LoadedResource;
import load.LoadOptions;

/** Turns one loaded resource into another (Glide's {@code ResourceTranscoder} as the cache code names it). */
public interface ResourceConverter {
    /**
     * Maps a loaded resource to another, given the same load options.
     */
    LoadedResource transform(LoadedResource resource, LoadOptions options);
}
