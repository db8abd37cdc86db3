package app.ads3;

/** Stands for Google Mobile Ads' state of one ad request; holds the response once it arrives. */
public final class AdRequestState {
    public AdResponse response;
}
