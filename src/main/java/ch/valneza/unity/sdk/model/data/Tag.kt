/*
 * Holds one tag, identified by its required id.
 */
package ch.valneza.unity.sdk.model.data

data class Tag(
    val id: Long,
    val name: String? = null,
    val title: String? = null,
    val active: Boolean? = true,
    val description: String? = null,
    val image: ArticleContent.Image? = null

) {
    /**
     * Yields the "fix512x410px" image variant, or null when image or its variants are null.
     */
    val tagImage
        get() = image?.variants?.let { it["fix512x410px"] }

}
