package com.applovin.impl.adview.activity.b;

import com.applovin.impl.sdk.e.p_2;
import com.applovin.impl.sdk.o_2;

import tasks.Worker;
import tasks.WorkerTask;

/**
 * Runnable that runs the task selected by {@code kind} on {@code target}.
 */
public final class AdViewTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public AdViewTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each kind casts target to its own type; kinds 7 and above all treat target as a Worker.
        switch (kind) {
            case 0:
                ((e_2) target).tj();
                break;
            case 1:
                ((com.applovin.impl.adview.a_2) target).qO();
                break;
            case 2:
                com.applovin.impl.adview.b_2.w((com.applovin.impl.adview.b_2) target);
                break;
            case 3:
                com.applovin.impl.sdk.a.b_2.d((com.applovin.impl.sdk.a.b_2) target);
                break;
            case 4:
                com.applovin.impl.sdk.a.g_2.n((com.applovin.impl.sdk.a.g_2) target);
                break;
            case 5:
                p_2.b((p_2) target);
                break;
            case 6:
                o_2.a((o_2) target);
                break;
            default:
                Worker worker = (Worker) target;
                // A fresh WorkerTask is built on every run, so running this twice queues two tasks
                // on the same worker.
                WorkerTask task = new WorkerTask(worker);
                worker.queue.enqueue(task);
                break;
        }
    }
}
