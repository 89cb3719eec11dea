package ch.valneza.unity.paywall.ui;

import ch.valneza.unity.disco.base.model.PaywallFeed;

/**
 * What the paywall/login overlay reports back to the screen that opened it. The last close status
 * is a reason code (for example back, close, offers opened, purchase) that the screens act on.
 */
public interface LoginFragmentListener {

    void closePaywallOverlay();

    int getLastCloseStatus();

    /** feed is null when the overlay was not opened for an article. */
    void onBackButtonPressed(PaywallFeed feed);

    void onUserPurchasedAbo();

    void openAboScreen();
}
