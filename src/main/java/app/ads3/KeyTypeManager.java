package app.ads3;

import java.security.GeneralSecurityException;

/**
 * Pairs a key class with the primitive class that getPrimitive produces from it.
 */
public abstract class KeyTypeManager
{
    public final Class to_class;
    public final Class primitiveClass;

    public KeyTypeManager(final Class class1, final Class primitiveClass) {
        this.to_class = class1;
        this.primitiveClass = primitiveClass;
    }

    /**
     * Implementations throw GeneralSecurityException for keys they cannot turn into a primitive.
     */
    public abstract Object getPrimitive(final KeyProto p0) throws GeneralSecurityException;

}
