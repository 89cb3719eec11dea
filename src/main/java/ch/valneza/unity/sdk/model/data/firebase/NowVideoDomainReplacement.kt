/*
 * Holds a nullable pattern and replacement string, which Gson fills from the JSON keys named
 * below.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NowVideoDomainReplacement : Serializable {

    @SerializedName("pattern")
    var pattern: String? = null

    /**
     * The JSON key is replacementString, not replacement.
     */
    @SerializedName("replacementString")
    var replacement: String? = null

}
