/*
 * On each animation frame, writes the animator's current value into the shape interpolation of the
 * sheet background, so that the sheet's shape redraws while the animator runs.
 */
package app.ui.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import shape.SheetBackgroundDrawable;

public final class SheetShapeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  public final BottomSheetBehavior behavior;

  public SheetShapeAnimatorListener(BottomSheetBehavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The animator must produce float values, otherwise this cast throws ClassCastException.
    Float value = (Float) animation.getAnimatedValue();

    SheetBackgroundDrawable drawable = SheetBackgroundDrawable.of(behavior);
    // A behavior with no background drawable is skipped. When the value has not changed, the
    // drawable is neither marked dirty nor invalidated, so no redraw is requested.
    if (drawable != null) {
      SheetBackgroundDrawable.ShapeState state = drawable.shapeState;
      if (state.interpolation != value) {
        state.interpolation = value;
        drawable.dirty = true;
        drawable.invalidateSelf();
      }
    }
  }
}
