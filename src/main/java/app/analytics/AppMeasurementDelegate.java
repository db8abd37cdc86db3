/*
 * Passes every measurement API call unchanged to a wrapped MeasurementApi and returns whatever it
 * returns. Callers can then hold an AppMeasurementBase regardless of which implementation sits
 * behind it, for example the service-backed adapter.
 */
package app.analytics;

import android.os.Bundle;

import measurement.MeasurementApi;

import java.util.List;
import java.util.Map;

public final class AppMeasurementDelegate extends AppMeasurementBase {
    /**
     * Not checked for null in the constructor, so a null delegate only fails, with
     * NullPointerException, when a method is first called.
     */
    public final MeasurementApi delegate;

    public AppMeasurementDelegate(MeasurementApi api) {
        this.delegate = api;
    }

    @Override
    public final long nextId() {
        return this.delegate.nextId();
    }

    @Override
    public final String getCurrentValue() {
        return this.delegate.getCurrentValue();
    }

    @Override
    public final String getSecondaryName() {
        return this.delegate.getSecondaryName();
    }

    @Override
    public final String getPrimaryName() {
        return this.delegate.getPrimaryName();
    }

    @Override
    public final String getLatestValue() {
        return this.delegate.getLatestValue();
    }

    @Override
    public final int getLimit(String name) {
        return this.delegate.getLimit(name);
    }

    @Override
    public final void endTimed(String name) {
        this.delegate.endTimed(name);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String prefix) {
        return this.delegate.getConditionalUserProperties(origin, prefix);
    }

    @Override
    public final void beginTimed(String name) {
        this.delegate.beginTimed(name);
    }

    @Override
    public final Map getUserProperties(String origin, String prefix, boolean includeInternal) {
        // The delegate's map comes back as is, with no copying, filtering or null handling here.
        return this.delegate.getUserProperties(origin, prefix, includeInternal);
    }

    @Override
    public final void applyBundle(Bundle bundle) {
        this.delegate.applyBundle(bundle);
    }

    @Override
    public final void recordEvent(String origin, String name, Bundle bundle) {
        this.delegate.recordEvent(origin, name, bundle);
    }

    @Override
    public final void forwardEvent(String origin, String name, Bundle bundle) {
        this.delegate.forwardEvent(origin, name, bundle);
    }
}
