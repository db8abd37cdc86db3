/*
 * A monitoring listener that adds no behaviour beyond what its interface already provides.
 */
package app.ads3;

public final class NoopListener implements MonitoringListener {
}
