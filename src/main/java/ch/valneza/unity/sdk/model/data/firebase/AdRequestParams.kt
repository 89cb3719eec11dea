/*
 * Keeps two raw ampersand-separated parameter strings and turns each into a key-value map when it
 * is read.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

class AdRequestParams(

    @SerializedName("GAM")
    val GAM: String?,
    @SerializedName("Melsadex")
    val melsadex: String?
) {

    /**
     * The map is parsed again on every read, so each access returns a fresh map.
     */
    val gAMParamsMap: Map<String, String>
        get() = getMapOfParams(GAM)

    val melsadexParamsMap: Map<String, String>
        get() = getMapOfParams(melsadex)

    // Parses "key=value&key2=value2"; pairs without a value are skipped.
    private fun getMapOfParams(param: String?): Map<String, String> {
        val paramsMap: MutableMap<String, String> = mutableMapOf()
        if (param.isNullOrEmpty()) {
            return emptyMap()
        } else {

            val paramsPair = param.split("&")

            paramsPair.forEach { paramPair ->

                val listOfStrings = paramPair.split("=")

                // "a=" still splits into two parts and stores an empty value. "c=2=3" keeps only
                // "2". When a key repeats, the last value wins.
                if (listOfStrings.size > 1) {
                    paramsMap[listOfStrings[0]] = listOfStrings[1]
                }
            }

            return paramsMap
        }
    }
}
