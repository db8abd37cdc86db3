/*
 * Carries an account authorization's result code across binder as one int, written by
 * writeToParcel and read back by CREATOR; describeContents reports no file descriptors.
 */
package signinapi;

import android.os.Parcel;
import android.os.Parcelable;

/** Sent over binder to the sign-in callbacks: the result of an account authorization: its result code. */
public final class AccountAuthResult implements Parcelable {
    public final int resultCode;

    public AccountAuthResult(int resultCode) {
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

    public static final Parcelable.Creator<AccountAuthResult> CREATOR = new Parcelable.Creator<AccountAuthResult>() {
        @Override
        public AccountAuthResult createFromParcel(Parcel source) {
            // Reads the one int that writeToParcel wrote, so any new field must be written and
            // read in the same order in both.
            return new AccountAuthResult(source.readInt());
        }

        @Override
        public AccountAuthResult[] newArray(int size) {
            return new AccountAuthResult[size];
        }
    };
}
