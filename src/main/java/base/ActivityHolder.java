package base;

/** A name the decompiled code uses for the app's screens; one class with app.ui.ActivityHolder and i.h. */
public class ActivityHolder extends app.ui.ActivityHolder {
}
