// Stand-in for AppLovin MAX's MaxAdPlacer, which places native ads among a list's items. Ads never
// fill here, so it places none; its posted step clears what it would have placed.
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.ArrayList;
import java.util.List;

public class MaxAdPlacer {
    public final List<Integer> placedPositions = new ArrayList<>();

    public static void b(MaxAdPlacer placer) {
        placer.placedPositions.clear();
    }
}
