// Stand-in for an AppLovin SDK internal (com.applovin.impl.adview): the close button of an AppLovin
// ad. Ads never fill here; its posted step shows the button.
package com.applovin.impl.adview;

import android.view.View;

public class AdCloseButton {
    public View button;

    public void show() {
        if (button != null) {
            button.setVisibility(View.VISIBLE);
        }
    }
}
