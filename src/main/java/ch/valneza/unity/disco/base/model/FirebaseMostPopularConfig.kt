/*
 * Holds an optional title and an on/off flag for each of three most-popular lists (read,
 * commented, shared), read from snake_case JSON keys through Gson's SerializedName mapping.
 */
package ch.valneza.unity.disco.base.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument construction gives enabled lists with null
 * titles.
 */
data class FirebaseMostPopularConfig(
    @SerializedName("most_read_title") val mostReadTitle: String? = null,
    @SerializedName("most_read_enabled") val isMostReadEnabled: Boolean = true,

    @SerializedName("most_commented_title") val mostCommentedTitle: String? = null,
    @SerializedName("most_commented_enabled") val isMostCommentedEnabled: Boolean = true,

    @SerializedName("most_shared_title") val mostSharedTitle: String? = null,
    @SerializedName("most_shared_enabled") val isMostSharedEnabled: Boolean = true
)
