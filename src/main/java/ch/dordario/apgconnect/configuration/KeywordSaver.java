package ch.dordario.apgconnect.configuration;

import android.content.Context;

import java.util.Set;

public class KeywordSaver {

    public final KeywordStore store;

    public KeywordSaver(Context context) {
        this.store = new KeywordStore(context);
    }

    /**
     * Skips unchanged sets, so listeners fire only on a real change.
     */
    public void saveKeywords(Set<String> keywords) {
        // Save the response in the shared preference storage.
        // Only save if the new data is giving new info
        if (!store.getKeywords().equals(keywords)) {
            store.setKeywords(keywords);
        }
    }

}
