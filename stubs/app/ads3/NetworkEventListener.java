package app.ads3;

/** Stands for Google Mobile Ads' listener of network events. */
public interface NetworkEventListener {
}
