package app.ads3;

/** Stands for Google Mobile Ads' cached device info: the snapshot and when it was taken. */
public final class CachedInfo {
    public final DeviceInfo info;
    public final long timestamp;

    public CachedInfo(DeviceInfo info) {
        this.info = info;
        this.timestamp = System.currentTimeMillis();
    }
}
