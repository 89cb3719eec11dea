/*
 * Paywall overlay event that carries Piano event data, which may be null.
 */
package ch.valneza.disco.model.analytics

import ch.valneza.unity.piano.model.analytics.PianoEventData

class PaywallOverlayCustomJSEvent(val eventData: PianoEventData?) : PaywallOverlayEvent()
