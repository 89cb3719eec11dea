/*
 * Turns the JSON string of a custom JS event into PianoEventData. The outer object parses to
 * PianoCustomData, and its params carry two more JSON strings. One is parsed into
 * PianoInternalParams for the offer and template ids, and the other into a list of terms, which
 * termindex picks from for the term id and resource rid.
 */
package ch.valneza.unity.piano.misc

import ch.valneza.unity.piano.model.analytics.PianoCustomData
import ch.valneza.unity.piano.model.analytics.PianoEventData
import ch.valneza.unity.piano.model.analytics.PianoInternalParams
import ch.valneza.unity.piano.model.analytics.PianoTerm
import com.google.gson.reflect.TypeToken

class PianoMapper constructor(
    val objectToStringConverter: PianoObjectToStringConverter
) {

    /**
     * Returns null when the input is null, when the outer JSON fails to parse, or when params is
     * missing. A failed inner parse only leaves its fields null.
     */
    internal fun parseJSCustomEventString(eventData: String?): PianoEventData? {
        eventData ?: return null
        val mapType = object : TypeToken<PianoCustomData>() {}.type
        objectToStringConverter.fromString<PianoCustomData>(
            string = eventData,
            type = mapType
        )
            ?.let { pianoCustomData ->

                val params = pianoCustomData.params ?: return null
                // A missing inner params string becomes "", which gives no PianoInternalParams, so
                // the offer and template ids are null.
                val paramsData = params.params ?: ""
                val pianoInternalParams = objectToStringConverter.fromString<PianoInternalParams>(
                    string = paramsData,
                    type = object : TypeToken<PianoInternalParams>() {}.type
                )

                val terms = params.terms
                val pianoTerms = if (!terms.isNullOrEmpty()) {
                    objectToStringConverter.fromString<List<PianoTerm>>(
                        string = terms,
                        type = object : TypeToken<List<PianoTerm>>() {}.type
                    )
                } else null
                val termIndex = params.termindex
                // For example, a termindex of 1 selects the second parsed term. Without a
                // termindex, or without terms, termId and rid are null.
                val termId = if (termIndex != null) pianoTerms?.get(termIndex.toInt())?.termId else null
                val rid = if (termIndex != null) pianoTerms?.get(termIndex.toInt())?.resource?.rid else null

                return PianoEventData(
                    eventName = pianoCustomData.eventName,
                    productCategory = rid,
                    offerId = pianoInternalParams?.offerId,
                    templateId = pianoInternalParams?.templateId,
                    templateVariantId = pianoInternalParams?.templateVariantId,
                    termId = termId,
                    buttonPos = params.position,
                    destLink = params.destlink,
                    eventLabel = params.eventlabel
                )
            }
        return null
    }
}
