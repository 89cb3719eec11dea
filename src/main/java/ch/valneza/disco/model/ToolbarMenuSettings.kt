/*
 * Serializable toolbar menu state: commenting, sharing, comment count, and premium flag defaulting
 * false.
 */
package ch.valneza.disco.model

import java.io.Serializable

data class ToolbarMenuSettings(
    val isCommentingEnabled: Boolean,
    val commentCount: String,
    val isSharingEnabled: Boolean,
    val isPremiumArticle: Boolean = false
): Serializable
