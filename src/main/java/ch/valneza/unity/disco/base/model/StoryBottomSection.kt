/*
 * Story bottom section that can nest another section as its fallback.
 */
package ch.valneza.unity.disco.base.model

import com.google.gson.annotations.SerializedName

/**
 * Only available_to is renamed; count defaults to zero and identifier to null.
 */
data class StoryBottomSection(
    val id: Int,
    val title: String,
    val count: Int = 0,
    val type: String,
    val identifier: String? = null,
    @SerializedName("available_to")
    val availableTo: List<String>?,
    val fallbackSection: StoryBottomSection?
)
