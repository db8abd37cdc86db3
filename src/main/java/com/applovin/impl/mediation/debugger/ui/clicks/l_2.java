package com.applovin.impl.mediation.debugger.ui.clicks;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener R8 placed under AppLovin's name; kind 4, the only one given (the privacy dialog's
 * back button), closes its dialog.
 */
public final class l_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((Dialog) target).dismiss();
    }
}
