// Stand-in for the AppLovin SDK's AppLovinError (com.applovin.impl.sdk): an error code and message.
package com.applovin.impl.sdk;

public class AppLovinError {
    public final int code;
    public final String message;

    public AppLovinError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
