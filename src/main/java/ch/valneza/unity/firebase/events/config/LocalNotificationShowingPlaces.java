package ch.valneza.unity.firebase.events.config;

import java.util.HashSet;
import java.util.Set;

/**
 * Contains key events in a part of the app UI where it is possible to display messages
 */
public class LocalNotificationShowingPlaces {
    public static final String AFTER_ARTICLE_READ = "afterArticleRead";
    public static final String AFTER_PAYWALL = "afterPaywall";
    public static final String AFTER_OPEN_APP  = "afterOpenApp";
    /**
     * Empty string stands for an unmatched place and is deliberately left out of availablePlaces.
     */
    public static final String UNKNOWN_PLACE = "";
    /**
     * Set content is mutable despite the final reference; membership decides which places are
     * accepted.
     */
    public static final Set<String> availablePlaces = new HashSet<>();

    static {
        availablePlaces.add(LocalNotificationShowingPlaces.AFTER_ARTICLE_READ);
        availablePlaces.add(LocalNotificationShowingPlaces.AFTER_PAYWALL);
        availablePlaces.add(AFTER_OPEN_APP);
    }


}
