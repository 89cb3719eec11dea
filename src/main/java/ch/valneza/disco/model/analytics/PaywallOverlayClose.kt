/*
 * Paywall overlay event with no data; only its type tells it apart.
 */
package ch.valneza.disco.model.analytics

class PaywallOverlayClose : PaywallOverlayEvent()
