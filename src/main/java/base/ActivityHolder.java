package base;

/** The base of the app's result screens (an app.ui.ActivityHolder). */
public class ActivityHolder extends app.ui.ActivityHolder {
}
