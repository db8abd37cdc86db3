// Stand-in for the AppLovin MAX SDK's MaxErrorImpl (com.applovin.impl.mediation): an error code and
// message.
package com.applovin.impl.mediation;

public class MaxErrorImpl {
    public final int code;
    public final String message;

    public MaxErrorImpl(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
