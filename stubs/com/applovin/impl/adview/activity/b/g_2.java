// Stand-in for an AppLovin SDK internal (com.applovin.impl.adview.activity.b.g): the presenter of
// ads shown in a web view. Ads never fill here; its posted step marks the ad as rendered.
package com.applovin.impl.adview.activity.b;

public class g_2 extends a_2 {
    public boolean rendered;

    public static void k(g_2 presenter) {
        presenter.rendered = true;
    }
}
