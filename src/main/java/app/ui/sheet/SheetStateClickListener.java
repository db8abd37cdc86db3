/*
 * Click handler that moves a bottom sheet to the state given at construction.
 */
package app.ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import command.ViewClickCallback;

public final class SheetStateClickListener implements ViewClickCallback {
  public final BottomSheetBehavior sheetBehavior;
  public final int targetState;

  public SheetStateClickListener(BottomSheetBehavior behavior, int state) {
    this.sheetBehavior = behavior;
    this.targetState = state;
  }

  @Override
  public final boolean onViewClick(View view) {
    // Returns true on every click after it requests the state change.
    sheetBehavior.setState(targetState);
    return true;
  }
}
