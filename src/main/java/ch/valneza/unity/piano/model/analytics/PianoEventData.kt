/*
 * Mutable analytics event record; every field is optional and defaults to null, so callers set
 * only what applies.
 */
package ch.valneza.unity.piano.model.analytics

class PianoEventData(
    var eventName: String? = null,
    var productCategory: String? = null,
    var offerId: String? = null,
    var templateId: String? = null,
    var templateVariantId: String? = null,
    var termId: String? = null,
    var buttonPos: String? = null,
    var destLink: String? = null,
    var eventLabel: String? = null
)
