/*
 * Pairs a Material bottom sheet behavior with a boolean flag, both fixed at construction, for use
 * as a sheet callback listener.
 */
package app.ui.sheet;

import util.SheetCallbacks;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetBehaviorCallback implements SheetCallbacks.Listener {
    public final boolean flag;
    public final BottomSheetBehavior behavior;

    public SheetBehaviorCallback(BottomSheetBehavior behavior, boolean flag) {
        this.behavior = behavior;
        this.flag = flag;
    }
}
