package measurement;

import java.util.concurrent.atomic.AtomicReference;

/** Stands for Firebase Analytics' worker task that reads the conditional user properties into a waiting reference. */
public final class ConditionalPropertiesTask implements Runnable {
    private final MeasurementHelper helper;
    private final AtomicReference reference;
    private final String origin;
    private final String prefix;

    public ConditionalPropertiesTask(MeasurementHelper helper, AtomicReference reference, String origin, String prefix) {
        this.helper = helper;
        this.reference = reference;
        this.origin = origin;
        this.prefix = prefix;
    }

    @Override
    public void run() {
        synchronized (reference) {
            reference.set(helper.conditionalPropertiesOf(origin, prefix));
            reference.notify();
        }
    }
}
