/*
 * A base for managers that pair a key class with a primitive class. Subclasses turn a key proto
 * into a primitive object and may throw GeneralSecurityException.
 */
package app.ads3;

import java.security.GeneralSecurityException;

public abstract class KeyTypeManager
{
    public final Class keyClass;
    public final Class primitiveClass;

    public KeyTypeManager(final Class keyClass, final Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    public abstract Object getPrimitive(final KeyProto key) throws GeneralSecurityException;

}
