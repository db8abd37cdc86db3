/*
 * A message builder that starts from the default ConfigMessage instance. The int constructor
 * ignores its argument.
 */
package app.ads3;

public final class DefaultMessageLite extends MessageBuilderBase implements MessageView {
    public DefaultMessageLite() {
        super(ConfigMessage.defaultInstance());
    }

    public DefaultMessageLite(int i) {
        super(ConfigMessage.defaultInstance());
    }
}
