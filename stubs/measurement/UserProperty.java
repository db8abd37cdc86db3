package measurement;

/** Stands for one Firebase Analytics user property: its name and value. */
public final class UserProperty {
    public final String origin;
    public final String name;
    private final Object value;

    public UserProperty(String origin, String name, Object value) {
        this.origin = origin;
        this.name = name;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
