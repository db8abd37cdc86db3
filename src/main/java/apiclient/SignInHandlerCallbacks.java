package apiclient;

import android.os.Handler;

import signinapi.SignInCallbacks;
import signinapi.SignInReply;

/** Sign-in callbacks that handle each reply on their handler's thread. */
public abstract class SignInHandlerCallbacks implements SignInCallbacks {
    /**
     * The field is final, so every reply for these callbacks goes through the same handler for the
     * object's lifetime.
     */
    public final Handler handler;

    public SignInHandlerCallbacks(Handler handler) {
        this.handler = handler;
    }

    public abstract void onSignInReply(SignInReply reply);
}
