// Stand-in for ExoPlayer's Bundleable (AppLovin's copy of ExoPlayer): a value that can be rebuilt
// from a Bundle by its Creator.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface Bundleable {
    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
