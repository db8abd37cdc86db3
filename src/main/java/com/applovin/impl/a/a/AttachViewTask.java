/*
 * Captures a helper, a container, a view, a view-tree observer and a layout listener so the work
 * can be posted as a Runnable; run passes all five unchanged to a_2.f. The constructor accepts
 * only a ContainerLayoutListener, though the field holds the wider OnGlobalLayoutListener type.
 */
package com.applovin.impl.a.a;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class AttachViewTask implements Runnable {

    public final a_2 helper;
    public final FrameLayout container;
    public final View view;
    public final ViewTreeObserver observer;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;

    public AttachViewTask(a_2 helper, FrameLayout container, View view, ViewTreeObserver observer, ContainerLayoutListener listener) {
        this.helper = helper;
        this.container = container;
        this.view = view;
        this.observer = observer;
        this.listener = listener;
    }

    @Override
    public final void run() {
        a_2.f(this.helper, this.container, this.view, this.observer, this.listener);
    }
}
