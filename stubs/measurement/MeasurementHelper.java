package measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import component.BaseComponent;

/**
 * Stands for Firebase Analytics' event helper: keeps the conditional user properties and user
 * properties it was given, and logs events (nothing is uploaded).
 */
public final class MeasurementHelper extends BaseComponent {
    public final AtomicReference<String> cachedValue = new AtomicReference<>();
    final List<Bundle> conditionalProperties = new ArrayList<>();
    final List<UserProperty> userProperties = new ArrayList<>();

    public MeasurementHelper(MeasurementService owner) {
        super(owner);
    }

    public synchronized void applyBundle(Bundle bundle, long timestampMs) {
        Bundle copy = new Bundle(bundle);
        copy.putLong("creation_timestamp", timestampMs);
        conditionalProperties.add(copy);
    }

    /**
     * Only writes a debug log line and ignores custom and forward, whereas Firebase Analytics
     * itself stores logged events for later upload.
     */
    public void recordEvent(String origin, String name, Bundle params, boolean custom, boolean forward, long timestampMs) {
        Log.d("Measurement", "event " + origin + "/" + name + " " + params + " at " + timestampMs);
    }

    public void forwardEvent(String origin, String name, Bundle params) {
        Log.d("Measurement", "forwarded event " + origin + "/" + name + " " + params);
    }

    synchronized List<Bundle> conditionalPropertiesOf(String origin, String prefix) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle property : conditionalProperties) {
            String name = property.getString("name");
            if ((origin == null || origin.equals(property.getString("origin")))
                    && (prefix == null || (name != null && name.startsWith(prefix)))) {
                found.add(property);
            }
        }
        return found;
    }

    synchronized List<UserProperty> userPropertiesOf(String origin, String prefix, boolean includeInternal) {
        List<UserProperty> found = new ArrayList<>();
        for (UserProperty property : userProperties) {
            if ((origin == null || origin.equals(property.origin))
                    && (prefix == null || property.name.startsWith(prefix))
                    && (includeInternal || !property.name.startsWith("_"))) {
                found.add(property);
            }
        }
        return found;
    }
}
