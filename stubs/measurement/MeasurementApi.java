package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** Stands for the Firebase Analytics measurement API that the app measurement adapters implement. */
public interface MeasurementApi {
    long nextId();

    String getCurrentValue();

    String getSecondaryName();

    String getPrimaryName();

    String getLatestValue();

    int getLimit(String name);

    void endTimed(String name);

    List getConditionalUserProperties(String origin, String prefix);

    void beginTimed(String name);

    Map getUserProperties(String origin, String prefix, boolean includeInternal);

    void applyBundle(Bundle bundle);

    void recordEvent(String origin, String name, Bundle params);

    void forwardEvent(String origin, String name, Bundle params);
}
