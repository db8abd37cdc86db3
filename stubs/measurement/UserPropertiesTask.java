package measurement;

import java.util.concurrent.atomic.AtomicReference;

/** Stands for Firebase Analytics' worker task that reads the user properties into a waiting reference. */
public final class UserPropertiesTask implements Runnable {
    private final MeasurementHelper helper;
    private final AtomicReference reference;
    private final String origin;
    private final String prefix;
    private final boolean includeInternal;

    public UserPropertiesTask(MeasurementHelper helper, AtomicReference reference, String origin, String prefix, boolean includeInternal) {
        this.helper = helper;
        this.reference = reference;
        this.origin = origin;
        this.prefix = prefix;
        this.includeInternal = includeInternal;
    }

    @Override
    public void run() {
        synchronized (reference) {
            reference.set(helper.userPropertiesOf(origin, prefix, includeInternal));
            reference.notify();
        }
    }
}
