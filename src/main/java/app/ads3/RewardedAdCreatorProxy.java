package app.ads3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Client-side Binder proxy. The descriptor string must match the remote interface exactly.
 */
public final class RewardedAdCreatorProxy extends RemoteProxyBase {

  public RewardedAdCreatorProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
  }

  public final IBinder createRewardedAd(IObjectWrapper context, String adUnitId,
	  AdapterCreatorBinder adapterCreator) throws RemoteException {
    // The write order must match the remote side's read order: context, ad unit id, adapter
    // creator, then a fixed integer.
    Parcel createParcel = obtainRequest();
    ParcelHelper.writeInterface(createParcel, context);
    createParcel.writeString(adUnitId);
    ParcelHelper.writeInterface(createParcel, adapterCreator);
    createParcel.writeInt(234310000);
    // Transaction code 1 selects the create call on the remote interface.
    Parcel transactParcel = transactAndReply(createParcel, 1);
    IBinder ads = transactParcel.readStrongBinder();
    // The binder is read out before the reply parcel is recycled.
    transactParcel.recycle();
    return ads;
  }
}
