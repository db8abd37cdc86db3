package app.ads3;

import android.os.IInterface;
import android.os.Parcel;

/** Stands for Google Mobile Ads' parcel helper: writes a binder interface (or null) into a parcel. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
