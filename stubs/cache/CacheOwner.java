// Stand-in for the owner of a library's cache (the callers do not name the library): its store
// keeps values by key in memory (nothing here ever puts one).
package cache;

import java.util.HashMap;
import java.util.Map;

import keys.CacheKey;

public class CacheOwner {
    public final Store store = new Store();

    public static class Store {
        private final Map<CacheKey, Object> values = new HashMap<>();

        public synchronized Object lookup(CacheKey key) {
            return values.get(key);
        }

        /** What is kept under the key, read for the first use. */
        public synchronized Object load(CacheKey key) {
            return values.get(key);
        }
    }
}
