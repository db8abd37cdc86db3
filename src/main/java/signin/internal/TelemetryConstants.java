/*
 * Declares one constant, DEFAULT, equal to zero, on a ConstantsBase subclass.
 */
package signin.internal;

import compat.ConstantsBase;

public final class TelemetryConstants
extends ConstantsBase {
    public static final int DEFAULT = 0;
}
