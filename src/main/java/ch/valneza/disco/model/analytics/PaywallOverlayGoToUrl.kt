/*
 * A PaywallOverlayEvent holding a single non-null URL string, with no parsing or validation.
 */
package ch.valneza.disco.model.analytics

class PaywallOverlayGoToUrl(val url: String) : PaywallOverlayEvent()
