/*
 * Paywall overlay event carrying the isFromBusinessLogic flag and optional Piano event data and
 * article.
 */
package ch.valneza.disco.model.analytics

import ch.valneza.unity.piano.model.analytics.PianoEventData
import ch.valneza.unity.sdk.model.data.UnityArticle

class PaywallOverlayBackEvent(
    val isFromBusinessLogic: Boolean,
    val firebasePianoModel: PianoEventData? = null,
    val unityArticle: UnityArticle? = null
) : PaywallOverlayEvent()
