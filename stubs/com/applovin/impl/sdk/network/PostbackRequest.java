// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.network): a postback request; its
// callers use only the type.
package com.applovin.impl.sdk.network;

public class PostbackRequest {
}
