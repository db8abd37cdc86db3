// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.aa): the SDK's reader of the
// Privacy Sandbox ad topics. Nothing is asked of the system here; the request is only kept.
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;

public class aa_2 {
    public GetTopicsRequest lastRequest;

    public static void a(aa_2 reader, GetTopicsRequest request) {
        reader.lastRequest = request;
    }
}
