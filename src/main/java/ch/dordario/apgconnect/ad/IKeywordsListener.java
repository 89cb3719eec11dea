package ch.dordario.apgconnect.ad;

import java.util.Set;

/**
 * Told when the ad keywords of the user were updated.
 */
public interface IKeywordsListener {
    void didUpdateKeywords(Set<String> keywords);
}
