package measurement;

import android.content.Context;

/** Stands for Firebase Analytics' resource helper: the package the app's resources are found under. */
public final class AppResources {
    private AppResources() {
    }

    public static String resolvePackageName(Context context) {
        return context.getPackageName();
    }
}
