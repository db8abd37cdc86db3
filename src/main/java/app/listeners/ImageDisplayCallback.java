package app.listeners;

import kotlin.jvm.functions.Function1;

/**
 * Ignores the Boolean it receives and always returns null.
 */
public final class ImageDisplayCallback implements Function1<Object, Object> {

    @Override
    public final Object invoke(Object value) {
        // The boolean result is not used.
        Boolean result = (Boolean) value;
        return null;
    }
}
