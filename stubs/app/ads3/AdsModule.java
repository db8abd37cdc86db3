package app.ads3;

/** Stands for a Google Mobile Ads internal dependency module passed to a component builder. */
public final class AdsModule {
}
