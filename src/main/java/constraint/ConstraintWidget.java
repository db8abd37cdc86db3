package constraint;

import android.view.View;

/**
 * A widget of the constraint layout solver: its anchors, resolved position and size, minimum size
 * and how each axis is sized (dimensionBehaviors: [horizontal, vertical]; 4 = match parent).
 */
public class ConstraintWidget {
    /**
     * Index 0 is horizontal and 1 is vertical; each holds a sizing mode such as 4 (match parent).
     */
    public final int[] dimensionBehaviors = new int[2];
    /**
     * Both start at -1 until a resolution is set.
     */
    public int horizontalResolution = -1;
    public int verticalResolution = -1;
    public final Anchor left = new Anchor();
    public final Anchor top = new Anchor();
    public final Anchor right = new Anchor();
    public final Anchor bottom = new Anchor();
    public final Anchor baseline = new Anchor();
    public int x;
    public int y;
    public int width;
    public int height;
    public int minWidth;
    public int minHeight;
    public int baselineDistance;
    public int visibility;

    /**
     * A GONE widget takes no space, so width and height read 0 while width and height stay as set.
     */
    public int getWidth() {
        return visibility == View.GONE ? 0 : width;
    }

    public int getHeight() {
        return visibility == View.GONE ? 0 : height;
    }
}
