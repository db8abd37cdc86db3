/*
 * Abstract base for the measurement API implementations; it adds no members.
 */
package app.analytics;

import measurement.MeasurementApi;

public abstract class AppMeasurementBase implements MeasurementApi {}
