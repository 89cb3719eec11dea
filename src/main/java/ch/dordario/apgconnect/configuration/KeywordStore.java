package ch.dordario.apgconnect.configuration;

import android.content.Context;
import android.content.SharedPreferences;

import ch.dordario.apgconnect.ad.IKeywordsListener;
import ch.dordario.apgconnect.logging.Logger;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps keywords as a string set in plain shared preferences.
 */
public class KeywordStore {

    /*package*/ static final String KEY_KEYWORDS = "apg_keywords";

    public final SharedPreferences prefs;
    public WeakReference<IKeywordsListener> listenerRef;
    private SharedPreferences.OnSharedPreferenceChangeListener prefsListener;

    public KeywordStore(Context context) {
        // Open/create a shared preference confuguration file.
        prefs = context.getSharedPreferences("ch.apgsda.settings.keywords", 0);
    }

    public Set<String> getKeywords() {
        // Load the current keywords from the configuration.
        Set<String> kw = new HashSet<>();
        // A missing or null entry yields a new empty set, never null.
        if (prefs.contains(KEY_KEYWORDS)) {
            Set<String> preference = prefs.getStringSet(KEY_KEYWORDS, null);
            kw = preference != null ? preference : new HashSet<String>();
        }
        // return a set if available
        return kw;
    }

    public void setKeywords(Set<String> keywords) {
        SharedPreferences.Editor prefs_editor = prefs.edit();
        // apply writes in the background; change listeners still fire for this key.
        prefs_editor.putStringSet(KEY_KEYWORDS, keywords);
        prefs_editor.apply();
    }

    /**
     * Listener used to set the delegate to recieve the keywords
     */
    public void setKeywordsListener(IKeywordsListener listener) {
        // Each call registers one more preference listener; earlier ones are not removed.
        listenerRef = new WeakReference<>(listener);
        // Shared preferences keep change listeners only weakly, so the latest one is held
        // in a field to keep it firing.
        SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = (sharedPreferences, key) -> {
            if (key.equals(KEY_KEYWORDS)) {
                Logger.logDebug(Logger.LogCategory.STORAGE, "didUpdateKeywords");
                if (listenerRef.get() != null) {
                    listenerRef.get().didUpdateKeywords(getKeywords());
                } else {
                    Logger.logDebug(Logger.LogCategory.STORAGE, "mKeywordDelegate was null");
                }
            }
        };
        prefsListener = preferenceListener;
        prefs.registerOnSharedPreferenceChangeListener(preferenceListener);
    }

}
