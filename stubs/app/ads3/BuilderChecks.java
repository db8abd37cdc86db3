package app.ads3;

/** Stands for Google Mobile Ads' generated-builder checks: a required value must have been set. */
public final class BuilderChecks {
    private BuilderChecks() {
    }

    public static void requireSet(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
