/*
 * Forwards equals, replace and startsWith to Kotlin's string functions with ignoreCase false, so
 * every comparison and match here is case-sensitive.
 */
package vd;

/** Kotlin's string functions ({@link kotlin.text.StringsKt}), as the listeners call them. */
public final class StringsKt {
    private StringsKt() {
    }

    public static boolean equals(String first, String second) {
        return kotlin.text.StringsKt.equals(first, second, false);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // Replaces every occurrence, not just the first.
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }
}
