package prefs;

/**
 * Hands out the one PrefsStore over PreferenceStore's preferences; the accessors are one call
 * under the names the screens use.
 */
public final class PrefsHolder {
    private static PrefsStore store;

    private PrefsHolder() {
    }

    /**
     * Synchronized so concurrent first callers build a single store; PreferenceStore is
     * initialized before its preference field is read.
     */
    public static synchronized PrefsStore get() {
        if (store == null) {
            PreferenceStore.PreferenceHelper.INSTANCE.ensureInitialized();
            store = new PrefsStore(PreferenceStore.preference);
        }
        return store;
    }

    public static PrefsStore getInstance() {
        return get();
    }

    public static PrefsStore instance() {
        return get();
    }

    public static PrefsStore current() {
        return get();
    }

    public static PrefsStore getPrefs() {
        return get();
    }

    public static PrefsStore getStore() {
        return get();
    }

    public static PrefsStore getEditor() {
        return get();
    }
}
