package app.ads3;

/** Stands for Google Mobile Ads' signal strength tracker handed to the network state monitor. */
public interface SignalStrengthTracker {
}
