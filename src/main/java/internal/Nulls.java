package internal;

import java.util.Objects;

/** Null checks. */
public final class Nulls {
    private Nulls() {
    }

    public static <T> T requireNonNull(T value) {
        return Objects.requireNonNull(value);
    }
}
