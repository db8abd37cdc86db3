package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Stands for Firebase Analytics' conversion of stored conditional properties into bundles for the caller. */
public final class PropertyLists {
    private PropertyLists() {
    }

    public static List convert(List properties) {
        List<Bundle> bundles = new ArrayList<>(properties.size());
        for (Object property : properties) {
            bundles.add(new Bundle((Bundle) property));
        }
        return bundles;
    }
}
