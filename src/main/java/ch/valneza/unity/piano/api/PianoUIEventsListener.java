package ch.valneza.unity.piano.api;

import android.net.Uri;

import java.io.Serializable;

import ch.valneza.unity.piano.model.analytics.PianoEventData;

/**
 * The actions a Piano template asks the app for from its web view.
 */
public interface PianoUIEventsListener {

    void handleJSCustomEvent(PianoEventData eventData);

    void openRegistrationScreen();

    void openLogin();

    void openInAppPurchase(Uri iapUri);

    void openInAppOffers();

    void userLogout(Uri logoutUri);

    void openReadingHistoryScreen();

    void openBookmarksScreen();

    void closeOverlayWithContentItBlocks(Serializable content);

    void closeOverlay();

    void goToUrl(String url);
}
