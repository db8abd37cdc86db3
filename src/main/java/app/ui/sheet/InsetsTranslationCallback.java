/*
 * Moves a view vertically in step with a running window-insets animation, so that the view follows
 * the inset while it changes.
 */
package app.ui.sheet;

import android.view.View;

import java.util.List;

import animation.AnimationUtils;
import insets.InsetsAnimationCompat;
import insets.InsetsCompat;

public final class InsetsTranslationCallback extends InsetsAnimationCompat.Callback {

    public final View view;
    public int offsetY;
    public final int[] location = new int[2];
    public int lastOffsetY;

    public InsetsTranslationCallback(View view) {
        this.view = view;
    }

    @Override
    public InsetsCompat onProgress(InsetsCompat insets, List<InsetsAnimationCompat> runningAnimations) {
        // moves the view along with the first running animation of inset type 8
        for (InsetsAnimationCompat animation : runningAnimations) {
            // Only the first matching animation drives the translation. The break stops later
            // matches from overwriting it within the same frame.
            if ((animation.impl.getTypeMask() & 8) != 0) {
                // lastOffsetY is passed as the start and 0 as the end, along with the animation's
                // interpolated fraction. Nothing in this class assigns lastOffsetY, so the caller
                // that sets it decides where the motion begins.
                float translationY =
                        AnimationUtils.lerp(this.lastOffsetY, 0, animation.impl.getInterpolatedFraction());
                this.view.setTranslationY(translationY);
                break;
            }
        }
        // The insets are returned unchanged, so this callback consumes none of them.
        return insets;
    }
}
