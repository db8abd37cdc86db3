package text;

/** The short name the decompiled callers use for joining two strings. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
