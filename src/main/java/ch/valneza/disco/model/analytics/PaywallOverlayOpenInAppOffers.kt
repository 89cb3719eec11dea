/*
 * A PaywallOverlayEvent with no fields, so only its class tells it apart.
 */
package ch.valneza.disco.model.analytics

class PaywallOverlayOpenInAppOffers : PaywallOverlayEvent()
