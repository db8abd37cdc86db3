package app.ads3;

import android.content.Context;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

/** Stands for Google Mobile Ads' view signals: the ad view's size, position and visibility as JSON. */
public final class ViewSignals {
    private ViewSignals() {
    }

    public static Object collect(Context context, View view, AdConfig adConfig) {
        JSONObject signals = new JSONObject();
        if (view == null) {
            return signals;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float density = context.getResources().getDisplayMetrics().density;
        try {
            signals.put("x", (int) (location[0] / density));
            signals.put("y", (int) (location[1] / density));
            signals.put("width", (int) (view.getWidth() / density));
            signals.put("height", (int) (view.getHeight() / density));
            signals.put("visible", view.isShown());
        } catch (JSONException e) {
            // put only throws for non-finite numbers, which these are not
        }
        return signals;
    }
}
