// Stand-in for the AppLovin SDK's AppLovinAdView (com.applovin.adview), a view showing an AppLovin ad;
// its callers use only the type.
package com.applovin.adview;

import android.content.Context;
import android.widget.RelativeLayout;

public class AppLovinAdView extends RelativeLayout {
    public AppLovinAdView(Context context) {
        super(context);
    }
}
