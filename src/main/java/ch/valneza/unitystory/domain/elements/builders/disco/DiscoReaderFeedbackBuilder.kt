/*
 * Builds the reader-feedback block of an article from an HTML template, filled with localized
 * feedback texts and the article's title and URL. Unlike its Disco siblings it extends
 * TemplateBasedHtmlBuilder and chooses the template folder itself from the configured tenants
 * group.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context

import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

import javax.inject.Inject

class DiscoReaderFeedbackBuilder @Inject constructor(
    val ctx: Context,
    val unityTargetConfig: UnityTargetConfig
) : TemplateBasedHtmlBuilder(ctx) {
    /**
     * Only the element decides validity: the article argument is ignored, and an element with
     * feedback disabled is skipped.
     */
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        return element.isFeedbackEnabled
    }

    override val type: String get() {
        return "reader-feedback"
    }

    // Only the PROMETHEUS tenants group uses the default template path; all others use the Disco templates
    override fun getResourceSpecialPath(type: String): String {
        return if (unityTargetConfig.unityTenantsGroup != UnityTenantsGroup.PROMETHEUS) {
            DiscoTemplateBasedHtmlBuilder.DISCO_PATH
        } else super.getResourceSpecialPath(type)
    }

    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        // The template comes from the element-based overload, whose path follows
        // getResourceSpecialPath above. The four keys are then filled in order, and the link text
        // placeholder takes the string resource named ReaderFeedbackLink.
        val html = loadArticleElementTemplate(element)
        return html.replaceKey("ReaderFeedbackText", ctx.getUnityString("ReaderFeedbackText"))
            .replaceKey("ReaderFeedbackLinkText", ctx.getUnityString("ReaderFeedbackLink"))
            .replaceKey("title", element.articleTitle)
            .replaceKey("url", element.url)
    }
}
