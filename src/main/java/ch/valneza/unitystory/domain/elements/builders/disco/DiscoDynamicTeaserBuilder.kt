/*
 * Renders a dynamic teaser box as an HTML string from templates. build fills the box template: the
 * optional header image and box title are rendered through the caller's elementsCallback, and each
 * area is hidden with an inline display:none style when it comes back empty. The teaser list
 * repeats one element template per TenantTeaser. Whether a header image exists decides, for every
 * teaser, whether the teaser's own image is rendered or dropped.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.sdk.model.data.TenantTeaser
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

class DiscoDynamicTeaserBuilder @Inject constructor(
    private val ctx: Context,
    private val endpoints: EndpointConfigUtils
) : DiscoTemplateBasedHtmlBuilder(ctx) {

    companion object {
        const val PREMIUM_OBJECT = "<span class=\"DynamicTeaserPremiumIndicator\">%s</span>"
    }

    override val type = "dynamicTeaser"

    /**
     * Fills one copy of the teaser element template for the teaser at position index. The link is
     * endpoints.fullWebSiteEnvUrl joined to teaser.url by plain string concatenation. A null title
     * or title header becomes an empty string, and a null or empty title header also hides its box
     * through title_headerbox_style.
     */
    private fun buildTenantTeaserElement(
        template: String,
        teaser: TenantTeaser,
        index: Int,
        isTeaserHeaderImage: Boolean
    ): String {
        val id = teaser.metadataID
        val url = endpoints.fullWebSiteEnvUrl + teaser.url
        val title = teaser.title
        val headerText = teaser.titleHeader
        val hasHeaderText = headerText != null && headerText.isNotEmpty()
        val isPremium = teaser.premiumArticle == true
        val premiumIndicator = if (isPremium)
            String.format(PREMIUM_OBJECT, ctx.getUnityString("Abo")).toString()
        else ""

        val dividerTemplate = "<div class=\"DynamicTeaserDivider\"></div>"

        // Besides choosing the HTML, this branch writes null into the caller's teaser object, so
        // the change outlasts this call.
        val image = if (isTeaserHeaderImage) {
            // The box already shows a header image, so the teaser images are left out.
            teaser.image = null
            ""
        } else {
            getImageHtml(teaser.imageUrl)
        }

        // Only teasers after the first get a divider; with three teasers, indices 1 and 2 each get
        // one, giving two dividers.
        val divider = if (index != 0) dividerTemplate else ""

        return template.replaceKey("article_url", url)
            .replaceKey("dynamic_teaser_image", image)
            .replaceKey("divider", divider)
            .replaceKey("article_id", id.toString())
            .replaceKey("title_headerbox_style", if (hasHeaderText) "" else "style=\" display: none; \"")
            .replaceKey("premium", premiumIndicator)
            .replaceKey("dynamic_teaser_title_header", teaser.titleHeader ?: "")
            .replaceKey("dynamic_teaser_title", title ?: "")
    }

    /**
     * Null or empty URLs give no markup; otherwise a fixed 60 by 60 lazily loaded image is wrapped
     * in a container span.
     */
    private fun getImageHtml(imageUrl: String?): String {
        return if (imageUrl == null || imageUrl.isEmpty()) {
            ""
        } else {
            "<span class=\"TeaserHeaderImageContainer\"><img class=\"TeaserResponsiveImage\" height=\"60\" width=\"60\" src=\"$imageUrl\" loading=\"lazy\"/></span>"
        }
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {

        // A non-blank wrapper both reveals the image wrapper area and makes every teaser drop its
        // own image.
        val imageWrapper = buildImageWrapper(element, elementsCallback)
        val isTeaserHeaderImage = imageWrapper.isNotBlank()
        val imageWrapperStyle = if (imageWrapper.isBlank())
            "style=\" display: none; \"" else ""

        val boxTitleText = buildDynamicTeaserTitleText(element, elementsCallback)
        val boxTitleTextStyle = if (boxTitleText.isNotEmpty())
            "" else "style=\" display: none; \""

        return loadArticleElementTemplate(element)
            .replaceKey("dynamic_teaser_style", boxTitleTextStyle)
            .replaceKey("box_title_text", buildDynamicTeaserTitleText(element, elementsCallback))
            .replaceKey("image_wrapper_style", imageWrapperStyle)
            .replaceKey("image_wrapper_content", imageWrapper)
            .replaceKey("list_content", buildDynamicTeaserList(element, isTeaserHeaderImage))

    }

    /**
     * Wraps the title in a one-item list for elementsCallback to render; a null title gives an
     * empty string without calling the callback.
     */
    private fun buildDynamicTeaserTitleText(
        element: DomainArticleElement,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String {
        return if (element.title != null) {
            elementsCallback(element.title?.let { mutableListOf(it) }!!)
        } else ""
    }

    /**
     * Same pattern for teaserImage; an empty result is what build treats as having no header
     * image.
     */
    private fun buildImageWrapper(
        element: DomainArticleElement,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String {
        return if (element.teaserImage != null) {
            elementsCallback(element.teaserImage?.let { mutableListOf(it) }!!)
        } else ""
    }

    private fun buildDynamicTeaserList(
        element: DomainArticleElement,
        isTeaserHeaderImage: Boolean
    ): String {

        if (element.teasers.isNullOrEmpty()) {
            return ""
        }

        val template = loadArticleElementTemplate("dynamicteaser-element")
        val elementsString = StringBuilder()
        // Post-increment hands 0 to the first teaser, which is what suppresses its divider.
        var index = 0

        element.teasers?.forEach { teaser ->
            elementsString.append(buildTenantTeaserElement(template, teaser, index++, isTeaserHeaderImage))
        }

        return elementsString.toString()
    }
}
