package insets;

import java.util.List;

/**
 * A running window insets animation (AndroidX's {@code WindowInsetsAnimationCompat} in the shape its
 * callers use): the inset types it animates and its interpolated progress.
 */
public final class InsetsAnimationCompat {
    /**
     * Public and final; callers read the mask and the fraction through it.
     */
    public final Impl impl;

    public InsetsAnimationCompat(int typeMask, float interpolatedFraction) {
        this.impl = new Impl(typeMask, interpolatedFraction);
    }

    public static final class Impl {
        private final int typeMask;
        private final float interpolatedFraction;

        Impl(int typeMask, float interpolatedFraction) {
            this.typeMask = typeMask;
            this.interpolatedFraction = interpolatedFraction;
        }

        /**
         * A bitmask of inset types, so one animation can cover several of them.
         */
        public int getTypeMask() {
            return typeMask;
        }

        public float getInterpolatedFraction() {
            return interpolatedFraction;
        }
    }

    /** Told of each step of the running insets animations. */
    public abstract static class Callback {
        /**
         * Called at each animation step with every animation running at that moment.
         */
        public abstract InsetsCompat onProgress(InsetsCompat insets, List<InsetsAnimationCompat> runningAnimations);
    }
}
