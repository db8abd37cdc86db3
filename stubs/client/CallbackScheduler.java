package client;

/** Stands for Google Mobile Ads' scheduler that runs listener callbacks. */
public interface CallbackScheduler {
}
