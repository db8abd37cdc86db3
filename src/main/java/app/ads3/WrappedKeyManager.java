/*
 * A key parser adapter that passes a key type id to its base and hands each serialized key to the
 * wrapped parser.
 */
package app.ads3;

import java.security.GeneralSecurityException;

public final class WrappedKeyManager extends KeyParserBase {
  public final KeyParser keyManager;

  public WrappedKeyManager(KeyParser manager, KeyTypeId factory) {
    super(factory);
    keyManager = manager;
  }

  @Override
  public final KeyProto getPrimitive(SerializedKey proto) throws GeneralSecurityException {
    return keyManager.parse(proto);
  }
}
