package com.applovin.impl.adview.activity.b;

/**
 * Runnable that runs the task selected by {@code kind} on {@code target}.
 */
public final class VideoEndRunnable implements Runnable {
    /**
     * Both fields are final and set only here, so the task a runnable performs is fixed when it is
     * built and is the same on every run.
     */
    public final int kind;
    public final Object target;

    public VideoEndRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 expects a FullscreenAdPresenter.Countdown target; any other kind casts target to
        // VideoAdPresenter and runs onVideoCompleted.
        switch (kind) {
            case 0:  FullscreenAdPresenter.Countdown.onFinished((FullscreenAdPresenter.Countdown) target); break;
            default: VideoAdPresenter.onVideoCompleted((VideoAdPresenter) target); break;
        }
    }
}
