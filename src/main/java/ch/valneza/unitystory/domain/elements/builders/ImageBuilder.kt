/*
 * Renders an image element, choosing among four templates by whether a caption and a credit exist,
 * then filling in id, caption, credit and source URL. The variant is looked up with the article's
 * imageKey, which isElementValid stores. isElementValid must therefore run before build, or the
 * lateinit read throws.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.ImageVariant
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.misc.CaptionUtils
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

class ImageBuilder @Inject constructor(
    ctx: Context
) : TemplateBasedHtmlBuilder(ctx) {

    override val type: String = "image"

    /**
     * Set only in isElementValid; holds the variant key of the last article validated.
     */
    private lateinit var imageKey: String

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        imageKey = article.imageKey
        return element.isValidImage()
    }

    override fun getTemplateName(element: DomainArticleElement): String {
        // A caption counts only if it yields at least one HTML element; a null image or a null
        // caption counts as no caption.
        val hasCaption = element.image?.caption?.getHtmlElements()?.isNotEmpty() ?: false
        val hasCredit = !element.image?.credit.isNullOrEmpty()

        return when {
            hasCaption && hasCredit -> "image-caption-credit"
            hasCaption -> "image-caption"
            hasCredit -> "image-credit"
            else -> "image-no-caption"
        }
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        val cations = element.image?.caption?.getHtmlElements() ?: emptyList()
        val imageVariant = getImageVariant(element)
        return loadArticleElementTemplate(element)
            .replaceKey("id", element.image?.id)
            .replaceKey("caption", CaptionUtils.getCaptionList(cations))
            .replaceKey("credit", element.image?.credit)
            .replaceKey("src", imageVariant?.src)
    }

    private fun getImageVariant(element: DomainArticleElement): ImageVariant? =
        element.image?.variants?.get(imageKey)
}
