package app.ads3;

import android.os.IInterface;

/** Stands for Google Mobile Ads' remote rewarded ad binder interface. */
public interface RemoteRewardedAd extends IInterface {
}
