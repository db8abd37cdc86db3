package com.google.android.material.bottomsheet;

import com.google.android.material.shape.MaterialShapeDrawable;

/** Reaches the shape drawable a bottom sheet behavior draws its sheet with (a package-private getter). */
public final class BehaviorShapes {
    /**
     * Holds only a static helper, so it is never instantiated.
     */
    private BehaviorShapes() {
    }

    /**
     * Sits in the material package so it can call the package-private getter.
     */
    public static MaterialShapeDrawable shapeOf(BottomSheetBehavior<?> behavior) {
        return behavior.getMaterialShapeDrawable();
    }
}
