/*
 * Dispatches incoming sign-in callback transactions by code. System codes go to the Binder
 * superclass; all others must carry the matching interface token, and each code's arguments are
 * then read from the parcel in order. Only code 8 does work, posting its SignInReply to the
 * handler of the SignInHandlerCallbacks this object must be. Every recognised code then replies
 * with a success header.
 */
package signin.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import apiclient.SignInHandlerCallbacks;
import apiclient.SignInReplyTask;

import common.ConnectionOutcome;

import signinapi.AccountAuthResult;
import signinapi.ConsentRecordResult;
import signinapi.SignInCallbacks;
import signinapi.SignInReply;

public class SignInCallbacksStub
extends Binder
implements IInterface {
    @Override
    public final boolean onTransact(int callType, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are framework transactions such as interface queries;
        // if the superclass declines one, the switch below falls to default and returns false.
        if (callType > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(callType, data, reply, flags)) {
                return true;
            }
        } else {
            // Rejects parcels whose leading interface token differs from the descriptor attached
            // in the constructor; enforceInterface throws instead of returning.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        // These casts throw ClassCastException unless the concrete subclass implements
        // SignInCallbacks and, for code 8, extends SignInHandlerCallbacks.
        SignInCallbacks callbacks = (SignInCallbacks)this;
        switch (callType) {
            case 8: {
                SignInReply signInReply = ParcelHelper.createParcelable(data, SignInReply.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                SignInHandlerCallbacks handlerCallbacks = (SignInHandlerCallbacks)callbacks;
                // Posting moves delivery off the binder thread onto the handler's thread, so the
                // caller may be acknowledged before the task runs.
                handlerCallbacks.handler.post(new SignInReplyTask(handlerCallbacks, 0, signInReply));
                break;
            }
            case 7: {
                Status status = ParcelHelper.createParcelable(data, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = ParcelHelper.createParcelable(data, GoogleSignInAccount.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                break;
            }
            case 6: {
                Status status = ParcelHelper.createParcelable(data, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                break;
            }
            case 4: {
                Status status = ParcelHelper.createParcelable(data, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                break;
            }
            case 3: {
                ConnectionOutcome connectionOutcome = ParcelHelper.createParcelable(data, ConnectionOutcome.CREATOR);
                AccountAuthResult accountAuthResult = ParcelHelper.createParcelable(data, AccountAuthResult.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                break;
            }
            case 9: {
                ConsentRecordResult consentRecordResult = ParcelHelper.createParcelable(data, ConsentRecordResult.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                break;
            }
            default: {
                return false;
            }
        }
        // Writes the no-exception header that the calling proxy reads; no result values follow for
        // any code.
        reply.writeNoException();
        return true;
    }

    public SignInCallbacksStub() {
        // Registering the descriptor lets same-process lookups return this object directly and
        // supplies the token checked in onTransact.
        this.attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
