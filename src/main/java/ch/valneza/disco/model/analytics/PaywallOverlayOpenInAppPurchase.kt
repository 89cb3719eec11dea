/*
 * A PaywallOverlayEvent holding one Android Uri, passed in already built.
 */
package ch.valneza.disco.model.analytics

import android.net.Uri

class PaywallOverlayOpenInAppPurchase(val uri: Uri) : PaywallOverlayEvent()
