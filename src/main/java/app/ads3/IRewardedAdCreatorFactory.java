/*
 * A binder interface for creating a remote rewarded ad from a wrapped context and an adapter
 * creator. Calls on it may throw RemoteException.
 */
package app.ads3;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IRewardedAdCreatorFactory extends IInterface {
	RemoteRewardedAd createAdInstance(IObjectWrapper context, AdapterCreatorBinder adapterCreator) throws
			RemoteException;
}
