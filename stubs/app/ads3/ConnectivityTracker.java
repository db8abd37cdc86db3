package app.ads3;

/** Stands for Google Mobile Ads' connectivity tracker handed to the network state monitor. */
public interface ConnectivityTracker {
}
