/*
 * One class serves four callbacks, and each one casts the single source field to the type it
 * needs. loadAll reads a content source into a map. get builds scheduler settings with a delay
 * policy for each priority. then adjusts app set ID task results. onConsentFormLoadFailure passes
 * a consent form error on. Each instance is only correct for the role it was built for; calling
 * any other method on it throws ClassCastException.
 */
package events;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.metadata.ConfigContentSource;

import appset.AppSetIdFetcher;

import factory.Factory;

import inject.Provider;

import scheduling.DelayConfig;
import scheduling.SchedulerSettings;
import scheduling.SchedulerSettingsImpl;

import time.Clock;

import transportapi.Priority;

public final class ConfigProvider implements Factory, Continuation, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    /**
     * Its type depends on the role: ConfigContentSource, a Provider of Clock, AppSetIdFetcher, or
     * a consent form dismissed listener.
     */
    public final Object source;

    // Reads all key/value rows of the content source into a map.
    public final Object loadAll() {
        Map config;
        ConfigContentSource metadata = (ConfigContentSource) source;
        // Column 0 of each row is read as the key and column 1 as the value.
        Cursor cursor = metadata.resolver.query(metadata.uri, ConfigContentSource.PROJECTION, null, null, null);
        if (cursor != null) {
            try {
                int count = cursor.getCount();
                if (count == 0) {
                    config = Collections.emptyMap();
                } else {
                    // Up to 256 rows go into a compact ArrayMap. Larger results use a HashMap with
                    // load factor 1.0 sized to the row count, so it does not resize while it is
                    // filled. If a key appears more than once, the later row wins.
                    Map map = count <= 256 ? new ArrayMap<>(count) : new HashMap<>(count, 1.0f);
                    while (cursor.moveToNext()) {
                        map.put(cursor.getString(0), cursor.getString(1));
                    }
                    return map;
                }
            } finally {
                // The cursor is closed even on the early return of the filled map.
                cursor.close();
            }
        } else {
            // A null cursor gives an empty map, the same as zero rows, so callers never receive
            // null.
            config = Collections.emptyMap();
        }
        return config;
    }


    @Override
    public final Object get() {
        // The clock is taken before the policies are built. A null clock is only rejected after
        // all three entries are made.
        Clock clock = (Clock) ((Provider) source).get();
        HashMap<Priority, SchedulerSettings.Entry> configs = new HashMap<>();
        Priority defaultPriority = Priority.DEFAULT;
        DelayConfig.Builder defaultBuilder = new DelayConfig.Builder();
        Set<SchedulerSettings.Flag> defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultBuilder.flags = defaultFlags;
        // DEFAULT priority waits 30000 ms (30 s), with a maximum of 86400000 ms (24 h).
        defaultBuilder.delay = 30000L;
        defaultBuilder.maxDelay = 86400000L;
        configs.put(defaultPriority, defaultBuilder.build());
        Priority highestPriority = Priority.HIGHEST;
        DelayConfig.Builder highestBuilder = new DelayConfig.Builder();
        Set<SchedulerSettings.Flag> highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestBuilder.flags = highestFlags;
        // HIGHEST priority waits 1000 ms (1 s), with the same 24 h maximum.
        highestBuilder.delay = 1000L;
        highestBuilder.maxDelay = 86400000L;
        configs.put(highestPriority, highestBuilder.build());
        Priority veryLowPriority = Priority.VERY_LOW;
        DelayConfig.Builder veryLowBuilder = new DelayConfig.Builder();
        Set<SchedulerSettings.Flag> veryLowFlags = Collections.emptySet();
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.flags = veryLowFlags;
        veryLowBuilder.delay = 86400000L;
        veryLowBuilder.maxDelay = 86400000L;
        // VERY_LOW priority waits the full 24 h and replaces its empty flag set with one that
        // requires DEVICE_IDLE.
        SchedulerSettings.Flag[] idleFlags = {SchedulerSettings.Flag.DEVICE_IDLE};
        Set deviceIdleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
        if (deviceIdleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.flags = deviceIdleFlags;
        configs.put(veryLowPriority, veryLowBuilder.build());
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Only three priorities are configured here. If Priority has any more values, get throws
        // IllegalStateException instead of returning partial settings.
        if (configs.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new SchedulerSettingsImpl(clock, configs);
    }


    @Override
    public final Object then(Task task) {
        AppSetIdFetcher fetcher = (AppSetIdFetcher) this.source;
        // Successful and cancelled tasks, and failures that are not ApiException, are returned
        // unchanged.
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                switch (((ApiException) exception).getStatusCode()) {
                    case 15:
                        return Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                    case 17:
                    case 43001:
                    case 43002:
                    case 43003:
                        // For these status codes, a new app set ID request is made on the
                        // fetcher's client and that task replaces the failed one.
                        return fetcher.client.getAppSetIdInfo();
                    case 43000:
                        // Any other ApiException status falls through to return the original
                        // failed task.
                        return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                }
            }
        }
        return task;
    }


    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener = (ConsentForm.OnConsentFormDismissedListener) source;
        // A load failure is reported through the dismissal callback, so one handler sees both
        // outcomes and receives the error.
        onConsentFormDismissedListener.onConsentFormDismissed(formError);
    }

    public ConfigProvider(Object obj) {
        source = obj;
    }
}
