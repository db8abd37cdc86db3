package app.analytics;

import android.os.Bundle;

import measurement.MeasurementApi;

import java.util.List;
import java.util.Map;

/**
 * Forwards every call unchanged to the supplied API, adding no thread checks, waits or time
 * stamps.
 */
public final class AppMeasurementDelegate extends AppMeasurementBase {
    public final MeasurementApi delegate;

    /**
     * The API is not checked for null here, so a null one fails only on the first call.
     */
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
    public final int getLimit(String str) {
        return this.delegate.getLimit(str);
    }

    @Override
    public final void endTimed(String str) {
        this.delegate.endTimed(str);
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        return this.delegate.getConditionalUserProperties(str, str2);
    }

    @Override
    public final void beginTimed(String str) {
        this.delegate.beginTimed(str);
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        return this.delegate.getUserProperties(str, str2, z);
    }

    @Override
    public final void applyBundle(Bundle bundle) {
        this.delegate.applyBundle(bundle);
    }

    @Override
    public final void recordEvent(String str, String str2, Bundle bundle) {
        this.delegate.recordEvent(str, str2, bundle);
    }

    @Override
    public final void forwardEvent(String str, String str2, Bundle bundle) {
        this.delegate.forwardEvent(str, str2, bundle);
    }
}
