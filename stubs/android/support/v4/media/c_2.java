// Stand-in for a helper R8 put into the support library's media package
// (android.support.v4.media.c): it starts a message's StringBuilder with the given text.
package android.support.v4.media;

public final class c_2 {
    private c_2() {
    }

    public static StringBuilder e(String text) {
        return new StringBuilder().append(text);
    }
}
