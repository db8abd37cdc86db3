// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.network): the postback service.
// There is no network here: a postback is kept in the queue and never sent.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

import java.util.ArrayList;
import java.util.List;

public class PostbackService {
    public final List<PostbackRequest> queued = new ArrayList<>();

    public static void dispatchPostback(PostbackService service, PostbackRequest request, AppLovinPostbackListener listener) {
        service.queued.add(request);
    }
}
