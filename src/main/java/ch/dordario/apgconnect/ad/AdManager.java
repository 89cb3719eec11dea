package ch.dordario.apgconnect.ad;

import android.content.Context;

import ch.dordario.apgconnect.configuration.KeywordStore;

import java.util.Set;

/**
 * Front for reading stored keywords and for hearing when they change.
 */
public class AdManager {

    public final KeywordStore keywordStore;

    /**
     * Each manager opens its own keyword store on the given context.
     */
    public AdManager(Context context) {
        super();
        this.keywordStore = new KeywordStore(context);
    }

    /**
     * Get un set avec la liste de keywords stockés
     *
     * @return un set contenant la liste de keywords
     */
    public Set<String> getKeywords() {
        return keywordStore.getKeywords();
    }


    /**
     * Enregistrer un listener pour changement des keywords
     *
     * @param keywordsListener
     *
     * @see IKeywordsListener
     */
    public void setKeywordsListener(IKeywordsListener keywordsListener) {
        keywordStore.setKeywordsListener(keywordsListener);

    }

}
