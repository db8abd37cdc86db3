/*
 * A client-side binder proxy that asks a remote rewarded-ad creator, named by the interface
 * descriptor, to build a rewarded ad and return its binder.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class RewardedAdCreatorProxy extends RemoteProxyBase {

  public RewardedAdCreatorProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
  }

  public final IBinder createRewardedAd(IObjectWrapper context, String adUnitId,
	  AdapterCreatorBinder adapterCreator) throws RemoteException {
    Parcel request = obtainRequest();
    ParcelHelper.writeInterface(request, context);
    request.writeString(adUnitId);
    ParcelHelper.writeInterface(request, adapterCreator);
    // A fixed integer follows the arguments. The remote side reads the fields in this exact order.
    request.writeInt(234310000);
    // Transaction code 1 selects the create call. The reply is recycled only after the binder has
    // been read from it.
    Parcel reply = transactAndReply(request, 1);
    IBinder rewardedAd = reply.readStrongBinder();
    reply.recycle();
    return rewardedAd;
  }
}
