/*
 * Carries a single int result code through a Parcel. writeToParcel writes that int, and CREATOR
 * reads it back in the same position. Any field added later must be written and read in the same
 * order on both sides.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

/** Sent over binder to the sign-in callbacks: the outcome of a connection attempt: its result code. */
public final class ConnectionOutcome implements Parcelable {
    public final int resultCode;

    public ConnectionOutcome(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public int describeContents() {
        // Nothing written here is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
    }

    public static final Parcelable.Creator<ConnectionOutcome> CREATOR = new Parcelable.Creator<ConnectionOutcome>() {
        @Override
        public ConnectionOutcome createFromParcel(Parcel source) {
            return new ConnectionOutcome(source.readInt());
        }

        @Override
        public ConnectionOutcome[] newArray(int size) {
            // Returns an array of nulls, for Parcel code that reads arrays of this type.
            return new ConnectionOutcome[size];
        }
    };
}
