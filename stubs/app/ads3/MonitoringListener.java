package app.ads3;

/** Stands for a Google Mobile Ads monitoring listener interface (no members). */
public interface MonitoringListener {
}
