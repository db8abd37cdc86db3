// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.a): the measurement session of an
// ad. Ads never fill here; its two posted steps start and finish the session.
package com.applovin.impl.sdk.a;

public class MeasurementSession {
    public boolean started;
    public boolean finished;

    public static void start(MeasurementSession session) {
        session.started = true;
    }

    public static void finish(MeasurementSession session) {
        session.finished = true;
    }
}
