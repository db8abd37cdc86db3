package com.applovin.impl.mediation.debugger.ui.clicks;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it is given; kind 4, the only one given, is the privacy dialog's back button.
 */
public final class CloseDialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CloseDialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Whatever kind is, a click dismisses; a target that is not a Dialog throws ClassCastException
     * here.
     */
    @Override
    public void onClick(View view) {
        ((Dialog) target).dismiss();
    }
}
