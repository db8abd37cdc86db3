package app.ads3;

import android.os.IInterface;

/** Stands for Google Mobile Ads' mediation adapter creator binder interface. */
public interface AdapterCreatorBinder extends IInterface {
}
