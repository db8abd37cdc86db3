package constraint;

/** The container widget of the constraint layout solver; its children are solved inside its size. */
public class ConstraintWidgetContainer extends ConstraintWidget {
}
