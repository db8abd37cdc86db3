// Stand-in for the R8-merged Bundleable.Creator of AppLovin's copy of ExoPlayer: the index picks the
// type it rebuilds. Only index 5 (VideoSize) is used by the app's files.
package com.applovin.exoplayer2;

import android.os.Bundle;

import com.applovin.exoplayer2.analytics.VideoSize;

public final class IndexedCreator implements Bundleable.Creator {
    private final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        if (index == 5) {
            return VideoSize.fromBundle(bundle);
        }
        throw new IllegalStateException("No creator with index " + index);
    }
}
