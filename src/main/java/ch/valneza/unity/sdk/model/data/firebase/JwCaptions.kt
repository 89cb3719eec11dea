/*
 * Holds caption styling as mutable nullable properties, each bound by Gson to a JSON key of the
 * same name and left null when that key is absent.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements Serializable so instances can be written with Java object serialization.
 */
class JwCaptions : Serializable {
    @SerializedName("fontSize")
    var fontSize: Int? = null
    @SerializedName("fontName")
    var fontName: String? = null
    @SerializedName("bgColor")
    var bgColor: String? = null
    @SerializedName("bgOpacity")
    var bgOpacity: String? = null
    @SerializedName("windowColor")
    var windowColor: String? = null
    @SerializedName("windowOpacity")
    var windowOpacity: String? = null
    /**
     * Only fontSize is numeric, while colors, opacities and the edge style are held as strings.
     */
    @SerializedName("textColor")
    var textColor: String? = null
    @SerializedName("textOpacity")
    var textOpacity: String? = null
    @SerializedName("edgeStyle")
    var edgeStyle: String? = null
}
