/*
 * Gson model mapping the JSON field "support_mail" to supportMail, which stays null when absent.
 */
package ch.valneza.unity.settings.model

import com.google.gson.annotations.SerializedName

class ImpressumConfigModel(
    @SerializedName("support_mail")
    val supportMail: String? = null
)
