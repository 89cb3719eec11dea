/*
 * Serializable re-login prompt settings whose Gson keys ok_button and cancel_button map to the
 * button properties.
 */
package ch.valneza.unity.disco.base.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so it starts disabled with null texts.
 */
data class ReLoginCampaign(
    var enabled: Boolean = false,
    var title: String? = null,
    var text: String? = null,
    @SerializedName("ok_button")
    var okButton: String? = null,
    @SerializedName("cancel_button")
    var cancelButton: String? = null
) : Serializable
