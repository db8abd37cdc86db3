package signin.internal;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads binder call arguments: a parcelable written after a presence flag, and the check that all data was read. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static <T> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // A zero flag means null was written; otherwise the creator reads the object that follows.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void enforceNoDataAvail(Parcel parcel) {
        // Any unread bytes mean writer and reader disagree on the layout, so it throws rather than
        // ignore them.
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
