package app.ads3;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectHolder;

/**
 * Binder interface for creating rewarded ad instances. RemoteException signals a transport
 * failure.
 */
public interface IRewardedAdCreatorFactory extends IInterface {
	RemoteRewardedAd createAdInstance(ObjectHolder context, AdapterCreatorBinder adapterCreator) throws
			RemoteException;
}
