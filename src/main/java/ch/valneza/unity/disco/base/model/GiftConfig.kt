/*
 * Gift settings for Gson; every field is nullable, so an absent key stays null, and three keys are
 * renamed.
 */
package ch.valneza.unity.disco.base.model

import com.google.gson.annotations.SerializedName

class GiftConfig(
    val enabled: Boolean?,
    val info: String?,
    val exchange: String?,
    @SerializedName("aboshop")
    val aboShop: String?,
    val quota: String?,
    val token: String?,
    @SerializedName("max_openings")
    val maxOpenings: Int?,
    @SerializedName("max_number")
    val maxSharingCount: Int?
)
