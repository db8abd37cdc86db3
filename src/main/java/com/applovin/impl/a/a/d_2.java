package com.applovin.impl.a.a;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Deferred call to a_2.f with the captured container, view, observer and layout listener.
 */
public final class d_2 implements Runnable {

    public final a_2 a;
    public final FrameLayout b;
    public final View c;
    public final ViewTreeObserver d;
    /**
     * Stored as the generic listener type so it can be handed to the observer calls made in a_2.f.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener n;

    public d_2(a_2 helper, FrameLayout container, View view, ViewTreeObserver observer, c_2 listener) {
        this.a = helper;
        this.b = container;
        this.c = view;
        this.d = observer;
        this.n = listener;
    }

    @Override
    public final void run() {
        a_2.f(this.a, this.b, this.c, this.d, this.n);
    }
}
