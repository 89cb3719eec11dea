/*
 * Recommender settings where Gson maps url_story and ab_test keys onto camelCase properties.
 */
package ch.valneza.unity.disco.base.model

import com.google.gson.annotations.SerializedName

class RecommenderConfig(
    val enabled: Boolean = false,
    val url: String?,
    @SerializedName("url_story")
    val urlStory: String?,
    @SerializedName("ab_test")
    val abTest: String?
)
