package com.applovin.impl.adview.activity.b;

/**
 * Runnable that runs the task selected by {@code kind} on {@code target}.
 */
public final class VideoStartRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public VideoStartRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only kind 0 is distinct; every other value runs f_2.n, so target must be an f_2.
        switch (kind) {
            case 0:  a_2$3.a((a_2$3) target); break;
            default: f_2.n((f_2) target); break;
        }
    }
}
