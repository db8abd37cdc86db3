package common;

/** A named feature of a Play services API that a client may require. */
public final class ApiFeature {
    public final String name;

    public ApiFeature(String name) {
        this.name = name;
    }

    /**
     * Returns the bare name, so logs and messages show the feature as named.
     */
    @Override
    public String toString() {
        return name;
    }
}
