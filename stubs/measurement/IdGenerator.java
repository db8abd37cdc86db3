package measurement;

import java.util.concurrent.atomic.AtomicLong;

/** Stands for Firebase Analytics' id source: ids increase from a random start. */
public final class IdGenerator {
    private final AtomicLong next = new AtomicLong((long) (Math.random() * Integer.MAX_VALUE));

    public long nextId() {
        return next.getAndIncrement();
    }
}
