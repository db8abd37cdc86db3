// Stand-in for Firebase's default app (com.google.firebase.FirebaseApp). The real SDK takes the
// application context from its FirebaseInitProvider at process start; here it is the process's
// Application, looked up when asked.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * A new object each call, unlike Firebase's single default app.
     */
    public static FirebaseApp getInstance() {
        Object application;
        try {
            application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            application = null;
        }
        if (application == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return new FirebaseApp((Context) application);
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
