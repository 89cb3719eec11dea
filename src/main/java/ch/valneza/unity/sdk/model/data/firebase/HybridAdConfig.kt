/*
 * Maps the snake_case preload range keys from JSON, and both ranges are nullable with a default of
 * zero.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class HybridAdConfig(
    @SerializedName("preload_range") val preloadRange: Int? = 0,
    @SerializedName("story_preload_range")  val storyPreloadRange: Int? = 0
)
