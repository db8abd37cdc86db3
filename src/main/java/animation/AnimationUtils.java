package animation;

/** Interpolation between two values by a fraction (0 gives the start, 1 the end). */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    public static float lerp(float startValue, float endValue, float fraction) {
        // Fractions outside 0..1 extrapolate: lerp(0, 10, 1.5) gives 15, and lerp(0, 10, -0.5)
        // gives -5.
        return startValue + fraction * (endValue - startValue);
    }
}
