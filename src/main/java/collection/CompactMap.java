package collection;

import androidx.collection.ArrayMap;

/** The short name for AndroidX's {@link ArrayMap}, sized up front. */
public final class CompactMap<K, V> extends ArrayMap<K, V> {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
