/*
 * Global-layout callback that forwards the helper, view and container, in that order, to a_2.a
 * each time the observed view tree lays out; it keeps firing until it is removed from the
 * observer.
 */
package com.applovin.impl.a.a;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class ContainerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final a_2 helper;
    public final View view;
    public final FrameLayout container;

    public ContainerLayoutListener(a_2 helper, View view, FrameLayout container) {
        this.helper = helper;
        this.view = view;
        this.container = container;
    }

    @Override
    public final void onGlobalLayout() {
        a_2.a(this.helper, this.view, this.container);
    }
}
