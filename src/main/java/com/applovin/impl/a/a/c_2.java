package com.applovin.impl.a.a;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Passes each global layout pass to a_2.a with the view and container it was built with.
 */
public final class c_2 implements ViewTreeObserver.OnGlobalLayoutListener {

    public final a_2 a;
    public final View b;
    public final FrameLayout c;

    public c_2(a_2 helper, View view, FrameLayout container) {
        this.a = helper;
        this.b = view;
        this.c = container;
    }

    @Override
    public final void onGlobalLayout() {
        // Runs on every layout pass while registered, so a_2.a may be called many times.
        a_2.a(this.a, this.b, this.c);
    }
}
