// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.network.f): the postback service.
// There is no network here: a postback is kept in the queue and never sent.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final List<h> queued = new ArrayList<>();

    public static void a(f_2 service, h request, AppLovinPostbackListener listener) {
        service.queued.add(request);
    }
}
