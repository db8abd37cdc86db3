package app.ads3;

/** Stands for Google Mobile Ads' device info snapshot: the screen size and density of the context it was built for. */
public final class DeviceInfo {
    public final int widthPixels;
    public final int heightPixels;
    public final float density;

    public DeviceInfo(int widthPixels, int heightPixels, float density) {
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
        this.density = density;
    }
}
