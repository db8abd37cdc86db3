package solver;

import java.util.HashMap;
import java.util.Map;

/**
 * The constraint layout solver's system of equations, reduced to what is used here: a variable
 * per anchor, and equalities pinning a variable to a value.
 */
public final class EquationSystem {
    public static final class Variable {
        public int value;
        public boolean fixed;
    }

    private final Map<Object, Variable> variables = new HashMap<>();

    /**
     * One variable per anchor: repeat calls with the same anchor return the same Variable; a null
     * anchor gets null.
     */
    public Object createVariable(Object anchor) {
        if (anchor == null) {
            return null;
        }
        Variable variable = variables.get(anchor);
        if (variable == null) {
            variable = new Variable();
            variables.put(anchor, variable);
        }
        return variable;
    }

    public void addEquality(Object variable, int value) {
        // variable must come from createVariable; anything else throws ClassCastException, and
        // null throws NullPointerException.
        Variable v = (Variable) variable;
        v.value = value;
        v.fixed = true;
    }
}
