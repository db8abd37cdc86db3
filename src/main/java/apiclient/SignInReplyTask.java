package apiclient;

import signinapi.SignInReply;

/** Hands a sign-in reply to its callbacks; posted to the callbacks' handler. */
public final class SignInReplyTask implements Runnable {
    private final SignInHandlerCallbacks callbacks;
    private final int kind;
    private final SignInReply reply;

    public SignInReplyTask(SignInHandlerCallbacks callbacks, int kind, SignInReply reply) {
        this.callbacks = callbacks;
        this.kind = kind;
        this.reply = reply;
    }

    @Override
    public void run() {
        // The callback runs on whichever thread runs this task, so posting the task to
        // callbacks.handler is what puts the reply on that thread.
        callbacks.onSignInReply(reply);
    }
}
