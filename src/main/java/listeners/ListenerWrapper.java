package listeners;

import ch.dordario.apgconnect.configuration.SettingsStore;

/**
 * Reloads a settings store and hands the new settings to the store's listener, if one is set.
 */
public final class ListenerWrapper {
    private final SettingsStore<?> store;

    public ListenerWrapper(SettingsStore<?> store) {
        this.store = store;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onSettingsChanged() {
        SettingsStore rawStore = store;
        if (rawStore.listener != null) {
            rawStore.listener.onSettingsChanged(rawStore.load());
        }
    }

    public String getKey() {
        return store.key;
    }
}
