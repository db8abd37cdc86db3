// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.utils): shows the SDK's short
// messages to the user as a toast.
package com.applovin.impl.sdk.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
