package app.listeners;

import app.functions.OneArgFunction;

/**
 * Ignores the Boolean it receives and always returns null.
 */
public final class ImageDisplayCallback implements OneArgFunction {

    @Override
    public final Object invoke(Object value) {
        // The boolean result is not used.
        Boolean result = (Boolean) value;
        return null;
    }
}
