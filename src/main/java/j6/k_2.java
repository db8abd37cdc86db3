package j6;

import com.google.android.gms.common.internal.Objects;

/** The short name the compiled client code uses for Play services' {@link Objects} helpers. */
public final class k_2 {
    private k_2() {
    }

    public static boolean a(Object first, Object second) {
        return Objects.equal(first, second);
    }
}
