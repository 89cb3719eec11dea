/*
 * Returns the client reference from the geo manager as the publisher-provided id, or null when
 * absent.
 */
package ch.valneza.unity.domain.usecases.ads

import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager

class PublisherProvidedIdProvider(
    private val tdaManager: UnityBrivetroManager,
) {
    fun getPublisherProvidedId(): String? = tdaManager.clientRef
}
