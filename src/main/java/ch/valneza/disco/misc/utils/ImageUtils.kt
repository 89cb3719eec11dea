/*
 * Loads teaser and author images into an ArticleFocusImageView with a color placeholder. When a
 * focus point exists, it applies that point as the crop offset. The variants differ only in which
 * URL and focus point they choose, and a null view makes every call do nothing.
 */
package ch.valneza.disco.misc.utils

import ch.valneza.disco.misc.ui.widgets.ArticleFocusImageView
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder

object ImageUtils {
    fun loadArticleCrop(
        imageView: ArticleFocusImageView?,
        imageUrl: String?,
        imageColor: String?,
        focusPoint: ArticleContent.FocusPoint?,
    ) {
        imageView?.loadImageWithPlaceholder(
            url = imageUrl,
            colorString = imageColor
        )

        focusPoint?.let { fp ->
            imageView?.setCropOffset(fp.x, fp.y)
        }
    }

    fun loadArticleCropImage(
        imageView: ArticleFocusImageView?,
        item: UIArticleTeaserModel,
        isBig: Boolean = false,
    ) {
        loadArticleCrop(
            imageView,
            item.imageUrl,
            item.imageColor,
            item.focusPoint
        )
    }

    fun loadAuthorCropImage(
        imageView: ArticleFocusImageView?,
        item: UIArticleTeaserModel,
    ) {

        // Falls back to the article image URL when there is no author image. The crop always uses
        // the article's focus point.
        val authorImage = item.authorImage ?: item.imageUrl

        imageView?.loadImageWithPlaceholder(
            url = authorImage,
            colorString = item.imageColor
        )

        item.focusPoint?.let { fp ->
            imageView?.setCropOffset(fp.x, fp.y)
        }
    }

    fun loadAuthorImage(
        imageView: ArticleFocusImageView?,
        item: UIArticleTeaserModel
    ) {
        // Unlike loadAuthorCropImage, nothing is loaded when the author image is null or empty, so
        // the view keeps what it showed. The author's own focus point is preferred over the
        // article's.
        if (item.authorImage.isNullOrEmpty()) return
        loadArticleCrop(
            imageView,
            item.authorImage,
            item.imageColor,
            item.authorImageFocusPoint ?: item.focusPoint
        )
    }
}
