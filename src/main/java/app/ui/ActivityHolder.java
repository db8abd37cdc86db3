package app.ui;

/** A name the decompiled code uses for the app's screens; one class with base.ActivityHolder and i.h. */
public class ActivityHolder extends i.h {
}
