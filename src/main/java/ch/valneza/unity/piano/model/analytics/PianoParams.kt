package ch.valneza.unity.piano.model.analytics

/**
 * The params of a template's custom JS event, as Gson reads them. params and terms are JSON
 * strings of their own; termindex picks one entry of terms. Any of them may be missing.
 */
class PianoParams(
    val params: String? = null,
    val terms: String? = null,
    val termindex: String? = null,
    val position: String? = null,
    val destlink: String? = null,
    val eventlabel: String? = null
)
