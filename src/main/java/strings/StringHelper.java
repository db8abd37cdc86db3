package strings;

/** String building as the compiled code calls it. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
