package ch.valneza.unity.piano.model.analytics

/**
 * One term of a template's terms list, as Gson reads it: its id and the resource it grants.
 */
class PianoTerm(
    val termId: String? = null,
    val resource: Resource? = null
) {
    class Resource(val rid: String? = null)
}
