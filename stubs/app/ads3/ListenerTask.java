package app.ads3;

import client.CallbackScheduler;

/** Stands for Google Mobile Ads' listener task base: a listener, the scheduler it runs on and its kind. */
public abstract class ListenerTask {
    public final NetworkEventListener listener;
    public final CallbackScheduler scheduler;
    public final int kind;

    public ListenerTask(NetworkEventListener listener, CallbackScheduler scheduler, int kind) {
        this.listener = listener;
        this.scheduler = scheduler;
        this.kind = kind;
    }
}
