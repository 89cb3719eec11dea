/*
 * Carries a PianoEventData and an optional UnityArticle as a PaywallOverlayEvent for an overlay
 * close.
 */
package ch.valneza.disco.model.analytics

import ch.valneza.unity.piano.model.analytics.PianoEventData
import ch.valneza.unity.sdk.model.data.UnityArticle

class PaywallOverlayEventClose(val firebasePianoModel: PianoEventData,
                               val unityArticle: UnityArticle?) : PaywallOverlayEvent()
