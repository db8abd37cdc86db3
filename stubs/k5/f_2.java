package k5;

/** Stands for Google Mobile Ads' AdSize (obfuscated name); BANNER is the standard 320x50 banner. */
public final class f_2 {
    public static final f_2 BANNER = new f_2(320, 50);

    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
