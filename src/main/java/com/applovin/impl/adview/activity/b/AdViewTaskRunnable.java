/*
 * Runs one of eight actions on a stored target, chosen by an integer kind fixed at construction.
 * run() casts target to the type that action needs, so a mismatched pair fails with
 * ClassCastException only when run, not when built. Kinds 0 to 6 each call one method on the
 * target. Any other kind wraps a Worker in a WorkerTask and enqueues it.
 */
package com.applovin.impl.adview.activity.b;

import com.applovin.impl.sdk.e.QueuedTask;
import com.applovin.impl.sdk.SessionTracker;

import tasks.Worker;
import tasks.WorkerTask;

/**
 * Runnable that runs the task selected by {@code kind} on {@code target}.
 */
public final class AdViewTaskRunnable implements Runnable {
    /**
     * Values 0 to 6 select a distinct case; every other value, negatives included, falls to the
     * Worker branch.
     */
    public final int kind;
    public final Object target;

    /**
     * Arguments come target first, then kind, the reverse of the field order.
     */
    public AdViewTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((PlayableAdPresenter) target).onPlayableShown();
                break;
            case 1:
                ((com.applovin.impl.adview.AdCloseButton) target).show();
                break;
            case 2:
                com.applovin.impl.adview.AdViewController.destroy((com.applovin.impl.adview.AdViewController) target);
                break;
            case 3:
                com.applovin.impl.sdk.a.ImpressionTracker.stop((com.applovin.impl.sdk.a.ImpressionTracker) target);
                break;
            case 4:
                com.applovin.impl.sdk.a.MeasurementSession.start((com.applovin.impl.sdk.a.MeasurementSession) target);
                break;
            case 5:
                QueuedTask.runWork((QueuedTask) target);
                break;
            case 6:
                SessionTracker.countSession((SessionTracker) target);
                break;
            default:
                // Example: kind 7 or -1 lands here, so target must be a Worker. Each run builds a
                // new WorkerTask, so running twice enqueues two tasks.
                Worker worker = (Worker) target;
                WorkerTask task = new WorkerTask(worker);
                worker.queue.enqueue(task);
                break;
        }
    }
}
