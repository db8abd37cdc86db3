package shape;

import com.google.android.material.bottomsheet.BehaviorShapes;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * The shape drawable of a bottom sheet, as the sheet's animator changes it: the corner
 * interpolation in its shape state, a dirty flag, and invalidateSelf, which hands a changed
 * interpolation to Material's drawable (which redraws).
 */
public final class SheetBackgroundDrawable {
    public final ShapeState shapeState = new ShapeState();
    /**
     * Must be set by whoever changes shapeState.interpolation; otherwise invalidateSelf writes
     * nothing.
     */
    public boolean dirty;
    private final MaterialShapeDrawable drawable;

    private SheetBackgroundDrawable(MaterialShapeDrawable drawable) {
        this.drawable = drawable;
        // Starts from the drawable's current interpolation, so an untouched state matches what is
        // drawn.
        this.shapeState.interpolation = drawable.getInterpolation();
    }

    /** The sheet's drawable, or null while the behavior has none. */
    public static SheetBackgroundDrawable of(BottomSheetBehavior<?> behavior) {
        // Null when the behavior has no shape drawable; callers must check.
        MaterialShapeDrawable drawable = BehaviorShapes.shapeOf(behavior);
        return drawable == null ? null : new SheetBackgroundDrawable(drawable);
    }

    public void invalidateSelf() {
        // Only a dirty state is written, and the flag is cleared, so repeated calls don't redraw
        // again.
        if (dirty) {
            drawable.setInterpolation(shapeState.interpolation);
            dirty = false;
        }
    }

    /** The drawable's shape settings. */
    public static final class ShapeState {
        public float interpolation;
    }
}
