// Stand-in for an AppLovin SDK internal (com.applovin.impl.adview.a): the close button of an AppLovin
// ad. Ads never fill here; its posted step shows the button.
package com.applovin.impl.adview;

import android.view.View;

public class a_2 {
    public View button;

    public void qO() {
        if (button != null) {
            button.setVisibility(View.VISIBLE);
        }
    }
}
