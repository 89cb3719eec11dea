package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * The icon getter yields null only when all three variants, or their sources, are missing.
 */
data class ArticleIcon(
    val id: String? = null,
    val variants: ArticleIconVariants? = null
) : Serializable {
    // Prefers the original variant, then the small one, then the big one
    val icon: String?
        get() = variants?.original?.src ?: variants?.small?.src ?: variants?.big?.src
}
