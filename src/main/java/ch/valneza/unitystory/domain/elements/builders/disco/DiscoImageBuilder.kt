/*
 * Renders image elements from the element's template. isElementValid stores the article's imageKey
 * in the builder, and build later uses it to pick the image variant whose src goes into the
 * template. So isElementValid must run first on the same instance, or reading the lateinit field
 * throws.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

class DiscoImageBuilder @Inject constructor(
    ctx: Context
) : DiscoTemplateBasedHtmlBuilder(ctx) {

    /**
     * Holds the key of the last validated article and is used by every later build until the next
     * isElementValid.
     */
    private lateinit var imageKey: String

    override val type = "image"

    private fun getImageVariant(element: DomainArticleElement) = element.image?.variants?.get(imageKey)

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {

        imageKey = article.imageKey

        return element.isValidImage()
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement, positionInParent: Int, elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {

        val imageVariant = getImageVariant(element)
        val isInfographic = (element.style?.imageType == "infographic")

        // Full-screen opening is hidden for images inside a parent article and for infographics;
        // only infographics also get the no-full-screen key.
        val isFullScreenHidden = element.parentUnityArticle != null || isInfographic

        // Caption title, credit and caption prefer the image's own values and fall back to the
        // element's.
        return buildCustomCaption(
            loadArticleElementTemplate(element),
            element.image?.captionTitle ?: element.captionTitle,
            element.image?.credit ?: element.credit,
            element.image?.caption ?: element.caption,
            elementsCallback
        )
            .replaceKey("id", element.image?.id)
            .replaceKey("full_screen_open_style", if (isFullScreenHidden) "style=\" display: none; \"" else "")
            .replaceKey("no-full-screen", if (isInfographic) "no-full-screen" else "")
            .replaceKey("elementId", element.image?.id)
            .replaceKey("src", imageVariant?.src)

    }

}
