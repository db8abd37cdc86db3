// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk): the SDK's reader of the
// Privacy Sandbox ad topics. Nothing is asked of the system here; the request is only kept.
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;

public class TopicsReader {
    public GetTopicsRequest lastRequest;

    public static void getTopics(TopicsReader reader, GetTopicsRequest request) {
        reader.lastRequest = request;
    }
}
