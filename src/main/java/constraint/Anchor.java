package constraint;

/** One side of a layout widget: its margin and the solver variable that holds its position. */
public final class Anchor {
    public int margin;
    /**
     * Typed Object, so the solver's variable type is not fixed here.
     */
    public Object variable;
}
