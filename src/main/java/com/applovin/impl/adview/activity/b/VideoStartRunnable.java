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
        // Only kind 0 is distinct; every other value runs VideoAdPresenter.onVideoStarted, so target must be a VideoAdPresenter.
        switch (kind) {
            // Kind 0 casts target to FullscreenAdPresenterCallback, so a target of any other type
            // throws ClassCastException when the runnable runs.
            case 0:  FullscreenAdPresenterCallback.proceed((FullscreenAdPresenterCallback) target); break;
            default: VideoAdPresenter.onVideoStarted((VideoAdPresenter) target); break;
        }
    }
}
