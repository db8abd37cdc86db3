// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.utils.u): shows the SDK's short
// messages to the user as a toast.
package com.applovin.impl.sdk.utils;

import android.content.Context;
import android.widget.Toast;

public final class u_2 {
    private u_2() {
    }

    public static void a(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
