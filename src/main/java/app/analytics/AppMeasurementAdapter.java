/*
 * Implements the measurement API on top of a MeasurementService by routing each call to the
 * service, its helper, its timed tracker or its id generator. The helper is taken once in the
 * constructor, and several methods reach the service back through the helper's owner field. The
 * two property queries block: they refuse to run on the analytics worker thread or the main
 * thread, then hand a task to the service's scheduler with a 5000 ms wait and collect its result
 * through an AtomicReference. A null result is treated as a timeout. Timing calls use elapsed
 * realtime, while bundle and event calls use wall-clock milliseconds.
 */
package app.analytics;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.internal.Preconditions;

import component.BaseComponent;
import measurement.ConditionalPropertiesTask;
import measurement.MeasurementHelper;
import measurement.MeasurementService;
import measurement.NamedEntry;
import measurement.PropertyLists;
import measurement.TimedTracker;
import measurement.UserPropertiesTask;
import measurement.UserProperty;
import util.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class AppMeasurementAdapter extends AppMeasurementBase {

    /**
     * Backing service for the calls; the constructor rejects null, so it is set for the adapter's
     * whole life.
     */
    public final MeasurementService measurement;
    /**
     * Fetched from the service once in the constructor and reused; forwardEvent alone asks the
     * service for its helper again on each call.
     */
    public final MeasurementHelper helper;

    public AppMeasurementAdapter(MeasurementService measurement) {
        Preconditions.checkNotNull(measurement);
        this.measurement = measurement;
        this.helper = measurement.getHelper();
    }

    @Override
    public final long nextId() {
        return this.measurement.getIdGenerator().nextId();
    }

    @Override
    public final String getCurrentValue() {
        // Reads the helper's cached value; getLatestValue reads the same cachedValue reference.
        return (String) helper.cachedValue.get();
    }

    @Override
    public final String getSecondaryName() {
        // Returns null when the entry tracker has no current entry.
        NamedEntry entry = ((MeasurementService) this.helper.owner).getEntryTracker().current;
        if (entry != null) {
            return entry.secondaryName;
        }
        return null;
    }

    @Override
    public final String getPrimaryName() {
        NamedEntry entry = ((MeasurementService) this.helper.owner).getEntryTracker().current;
        if (entry != null) {
            return entry.primaryName;
        }
        return null;
    }

    @Override
    public final String getLatestValue() {
        return (String) helper.cachedValue.get();
    }

    @Override
    public final int getLimit(String name) {
        // Throws if name is null or empty, and otherwise returns 25 for every name; the getClass
        // calls only make a null helper or owner throw NullPointerException here.
        BaseComponent component = this.helper;
        component.getClass();
        Preconditions.checkNotEmpty(name);
        ((MeasurementService) component.owner).getClass();
        return 25;
    }

    @Override
    public final void endTimed(String name) {
        TimedTracker tracker = this.measurement.getTimedTracker();
        this.measurement.clock.getClass();
        // The clock field is only dereferenced; the time comes from SystemClock.elapsedRealtime,
        // which counts from boot and does not jump when the wall clock is changed.
        tracker.end(name, SystemClock.elapsedRealtime());
    }

    @Override
    public final List getConditionalUserProperties(String origin, String prefix) {
        List list;
        MeasurementHelper measurementHelper = this.helper;
        // Blocking read, refused with a warning and an empty list when called on the analytics
        // worker thread or on the main thread.
        if (((MeasurementService) measurementHelper.owner).getScheduler().isWorkerThread()) {
            ((MeasurementService) measurementHelper.owner).getLogger().warning.log("Cannot get conditional user properties from analytics worker thread");
            return new ArrayList(0);
        }
        ((MeasurementService) measurementHelper.owner).getClass();
        if (ViewUtils.isMainThread()) {
            ((MeasurementService) measurementHelper.owner).getLogger().warning.log("Cannot get conditional user properties from main thread");
            return new ArrayList(0);
        }
        // The task stores its list in this reference; runAndWait gets 5000 ms, and a reference
        // still null afterwards is logged as a timeout and yields an empty list.
        AtomicReference atomicReference = new AtomicReference();
        ((MeasurementService) measurementHelper.owner).getScheduler().runAndWait(atomicReference, 5000L, "get conditional user properties", new ConditionalPropertiesTask(measurementHelper, atomicReference, origin, prefix));
        List list2 = (List) atomicReference.get();
        if (list2 == null) {
            ((MeasurementService) measurementHelper.owner).getLogger().warning.logWithArg(null, "Timed out waiting for get conditional user properties");
            list = new ArrayList();
        } else {
            list = PropertyLists.convert(list2);
        }
        return list;
    }

    @Override
    public final void beginTimed(String name) {
        TimedTracker tracker = this.measurement.getTimedTracker();
        this.measurement.clock.getClass();
        tracker.begin(name, SystemClock.elapsedRealtime());
    }

    @Override
    public final Map getUserProperties(String origin, String prefix, boolean includeInternal) {
        Map map;
        MeasurementHelper measurementHelper = this.helper;
        if (((MeasurementService) measurementHelper.owner).getScheduler().isWorkerThread()) {
            ((MeasurementService) measurementHelper.owner).getLogger().warning.log("Cannot get user properties from analytics worker thread");
            return Collections.emptyMap();
        }
        ((MeasurementService) measurementHelper.owner).getClass();
        if (ViewUtils.isMainThread()) {
            ((MeasurementService) measurementHelper.owner).getLogger().warning.log("Cannot get user properties from main thread");
            return Collections.emptyMap();
        }
        AtomicReference atomicReference = new AtomicReference();
        ((MeasurementService) measurementHelper.owner).getScheduler().runAndWait(atomicReference, 5000L, "get user properties", new UserPropertiesTask(measurementHelper, atomicReference, origin, prefix, includeInternal));
        List<UserProperty> list = (List<UserProperty>) atomicReference.get();
        if (list == null) {
            ((MeasurementService) measurementHelper.owner).getLogger().warning.logWithArg(Boolean.valueOf(includeInternal), "Timed out waiting for handle get user properties, includeInternal");
            map = Collections.emptyMap();
        } else {
            // Sized to the returned list; properties whose value is null are dropped, and a
            // repeated name keeps the last value put, so [a=1, b=null, a=2] gives {a=2}.
            ArrayMap properties = new ArrayMap(list.size());
            for (UserProperty property : list) {
                Object value = property.getValue();
                if (value != null) {
                    properties.put(property.name, value);
                }
            }
            map = properties;
        }
        return map;
    }

    @Override
    public final void applyBundle(Bundle bundle) {
        MeasurementHelper measurementHelper = this.helper;
        ((MeasurementService) measurementHelper.owner).clock.getClass();
        // Bundle and event calls stamp wall-clock milliseconds, unlike the timed methods, which
        // use elapsed realtime.
        measurementHelper.applyBundle(bundle, System.currentTimeMillis());
    }

    @Override
    public final void recordEvent(String origin, String name, Bundle bundle) {
        MeasurementHelper measurementHelper = this.helper;
        ((MeasurementService) measurementHelper.owner).clock.getClass();
        measurementHelper.recordEvent(origin, name, bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public final void forwardEvent(String origin, String name, Bundle bundle) {
        this.measurement.getHelper().forwardEvent(origin, name, bundle);
    }
}
