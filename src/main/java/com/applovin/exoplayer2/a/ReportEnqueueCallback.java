/*
 * One captured target is used by four callbacks, which treat it as a crash report controller, an
 * analytics session holder, a report source or an analytics event time. The continuation path logs
 * the outcome of enqueuing a crash report and returns whether it succeeded. Each of the other
 * paths forwards the target to a single call.
 */
package com.applovin.exoplayer2.a;

import util.CrashlyticsLogger;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import app.task.TaskRunner;

import events.BundleListener;

import analytics.AnalyticsSessionHolder;

import store.ReportSource;

import reports.CrashReportController;
import reports.CrashReportResult;

import java.io.File;

public final class ReportEnqueueCallback implements com.applovin.exoplayer2.l.ListenerSet.Event, Continuation, TaskRunner.Job, BundleListener {
    public final Object target;

    public ReportEnqueueCallback(Object target) {
        this.target = target;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        ((CrashReportController) this.target).getClass();
        // The cast above only checks the target's type. The result depends on the task alone: true
        // on success and false on failure.
        boolean enqueued;
        if (task.isSuccessful()) {
            CrashReportResult result = (CrashReportResult) task.getResult();
            CrashlyticsLogger logger = CrashlyticsLogger.INSTANCE;
            logger.debug(new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ")
                    .append(result.getId()).toString());
            File file = result.getFile();
            // A report file that cannot be deleted is logged as a warning, but the report still
            // counts as enqueued.
            if (file.delete()) {
                logger.debug(new StringBuilder("Deleted report file: ").append(file.getPath()).toString());
            } else {
                logger.warn(new StringBuilder("Crashlytics could not delete report file: ")
                        .append(file.getPath()).toString(), null);
            }
            enqueued = true;
        } else {
            // The task's exception is passed to the log, so the failure cause is kept alongside
            // the message.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                    task.getException());
            enqueued = false;
        }
        return enqueued;
    }

    @Override // events.BundleListener
    public void onBundle(Bundle bundle) {
        ((AnalyticsSessionHolder) this.target).listener.onBundle(bundle);
    }

    @Override // app.task.TaskRunner.Job
    public Object execute() {
        // The job's result is whatever the report source loads.
        return ((ReportSource) this.target).load();
    }

    @Override // com.applovin.exoplayer2.l.ListenerSet.Event
    public void invoke(Object listener) {
        // Only the event time is captured, and the listener supplied at dispatch receives it.
        AnalyticsCollector.notifyDrmKeysLoaded((AnalyticsListener.EventTime) this.target, (AnalyticsListener) listener);
    }
}
