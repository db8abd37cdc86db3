/*
 * Carries a sign-in request's reply code across binder as a single int; writeToParcel and CREATOR
 * must write and read the same fields in the same order.
 */
package signinapi;

import android.os.Parcel;
import android.os.Parcelable;

/** Sent over binder to the sign-in callbacks: the reply to a sign-in request: its result code. */
public final class SignInReply implements Parcelable {
    public final int resultCode;

    public SignInReply(int resultCode) {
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

    public static final Parcelable.Creator<SignInReply> CREATOR = new Parcelable.Creator<SignInReply>() {
        @Override
        public SignInReply createFromParcel(Parcel source) {
            // Reads back the one int written by writeToParcel.
            return new SignInReply(source.readInt());
        }

        @Override
        public SignInReply[] newArray(int size) {
            return new SignInReply[size];
        }
    };
}
