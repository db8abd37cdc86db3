package transportapi;

/** The encoding an event payload is stored with, by name (for example "proto"). */
public final class DatabaseLock {
    public final String name;

    public DatabaseLock(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseLock && name.equals(((DatabaseLock) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
