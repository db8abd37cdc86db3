package com.applovin.impl.adview.activity.b;

/**
 * Runnable that runs the task selected by {@code kind} on {@code target}.
 */
public final class VideoEndRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public VideoEndRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 expects an a_2.b_2 target; any other kind casts target to f_2 and runs f_2.o.
        switch (kind) {
            case 0:  a_2.b_2.a((a_2.b_2) target); break;
            default: f_2.o((f_2) target); break;
        }
    }
}
