/*
 * Paywall overlay event with no data; only its type separates it from PaywallOverlayClose.
 */
package ch.valneza.disco.model.analytics

class PaywallOverlayCloseWithContent : PaywallOverlayEvent()
