/*
 * Defines the client telemetry feature, both alone and as a one-element feature array.
 */
package signin.internal;

import common.ApiFeature;

public final class TelemetryApis {
    public static final ApiFeature CLIENT_TELEMETRY_API = new ApiFeature("CLIENT_TELEMETRY");
    public static final ApiFeature[] CLIENT_TELEMETRY_FEATURES = new ApiFeature[]{CLIENT_TELEMETRY_API};
}
