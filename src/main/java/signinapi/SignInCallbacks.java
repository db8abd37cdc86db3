package signinapi;

/** The callbacks a sign-in service calls back over binder. */
public interface SignInCallbacks {
}
