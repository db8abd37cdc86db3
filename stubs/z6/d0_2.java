// Stand-in for Firebase Realtime Database's DataSnapshot, under the name its callers import:
// a(key) is child(key), d() is getValue(); a location's value is a Map of its children or a leaf.
package z6;

import java.util.Map;

public class d0_2 {
    private final Object value;

    public d0_2(Object value) {
        this.value = value;
    }

    public d0_2 a(String key) {
        return new d0_2(value instanceof Map ? ((Map<?, ?>) value).get(key) : null);
    }

    public Object d() {
        return value;
    }
}
