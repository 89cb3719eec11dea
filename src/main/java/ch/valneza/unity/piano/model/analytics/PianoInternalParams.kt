/*
 * Immutable optional offer and template identifiers, all defaulting to null.
 */
package ch.valneza.unity.piano.model.analytics

class PianoInternalParams(
    val offerId: String? = null,
    val templateId: String? = null,
    val templateVariantId: String? = null
)
