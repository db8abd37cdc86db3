/*
 * Carries the result code of recording a user's consent across binder as a single int, which
 * writeToParcel writes and CREATOR reads back.
 */
package signinapi;

import android.os.Parcel;
import android.os.Parcelable;

/** Sent over binder to the sign-in callbacks: the result of recording a user's consent: its result code. */
public final class ConsentRecordResult implements Parcelable {
    public final int resultCode;

    public ConsentRecordResult(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
    }

    public static final Parcelable.Creator<ConsentRecordResult> CREATOR = new Parcelable.Creator<ConsentRecordResult>() {
        @Override
        public ConsentRecordResult createFromParcel(Parcel source) {
            // Mirrors writeToParcel: one int, four bytes, so any new field must be written and
            // read in the same order in both places.
            return new ConsentRecordResult(source.readInt());
        }

        @Override
        public ConsentRecordResult[] newArray(int size) {
            return new ConsentRecordResult[size];
        }
    };
}
