/*
 * Sealed root of the paywall overlay events, so a when expression over them can cover every
 * subtype.
 */
package ch.valneza.disco.model.analytics

sealed class PaywallOverlayEvent
