/*
 * Renders a "videocms" article element by filling its template with the first media element's
 * video id, a tenant-dependent description display, the caption, caption title, credit and an
 * optional padding class. isElementValid guards build: build reads the first entry of the content
 * elements, and first() throws on an empty list, so that list must be non-empty before build runs.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.misc.CaptionUtils
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

class VideoBuilder @Inject constructor(
    ctx: Context, val unityTargetConfig: UnityTargetConfig
) : TemplateBasedHtmlBuilder(ctx) {

    override val type: String
        get() = "videocms"

    /**
     * Adds padding only when the parent article's style is an infobox. A missing parent, a missing
     * style or a false flag all give an empty class.
     */
    private fun paddingClass(element: DomainArticleElement) =
        if (element.parentUnityArticle?.style?.isInfobox == true) {
            "container-video-padding"
        } else {
            ""
        }

    @WorkerThread
    override fun build(element: DomainArticleElement, positionInParent: Int,
                       elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        val mediaElement = element.content?.elements?.first()
        val caption = element.caption
        val captionList = caption?.getHtmlElements() ?: emptyList()
        // The description block is shown ("block") only for the PROMETHEUS tenant group and is
        // hidden ("none") for every other group. With no caption, an empty list is passed to
        // CaptionUtils.
        return loadArticleElementTemplate(element)
                .replaceKey("id", mediaElement?.video_id.toString())
                .replaceKey("videocmsDescriptionDisplay",
                        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) "block" else "none")
                .replaceKey("captionTitle", element.captionTitle)
                .replaceKey("caption", CaptionUtils.getCaptionList(captionList))
                .replaceKey("credit", element.credit)
                .replaceKey("extraStyleClasses", paddingClass(element))
    }

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        // True only when content and its elements list both exist and the list holds at least one
        // entry; a null at any step gives false.
        return element.content?.elements?.let {
            it.size > 0
        } ?: false
    }
}
