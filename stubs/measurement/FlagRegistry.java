package measurement;

import java.util.ArrayList;
import java.util.List;

/** Stands for Firebase Analytics' registry of the flags it has declared. */
public final class FlagRegistry {
    private FlagRegistry() {
    }

    public static final List<Object> flags = new ArrayList<>();
}
