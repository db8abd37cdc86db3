// Stand-in for an AppLovin SDK internal (com.applovin.impl.adview.activity.b.a$3): a callback of the
// full-screen ad presenter; its one step hands control back to the presenter.
package com.applovin.impl.adview.activity.b;

public class a_2$3 {
    public Runnable next;

    public static void a(a_2$3 callback) {
        if (callback.next != null) {
            callback.next.run();
        }
    }
}
