package vd;

import kotlin.text.StringsKt;

/** The short name the decompiled callers use for Kotlin's string functions. */
public final class e_2 {
    private e_2() {
    }

    public static boolean l(String first, String second) {
        return StringsKt.equals(first, second, false);
    }

    public static String o(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean p(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
