package wrapper;

import android.os.IInterface;

/** Stands for Google Play services' object wrapper passed over binder (IObjectWrapper). */
public interface ObjectHolder extends IInterface {
}
