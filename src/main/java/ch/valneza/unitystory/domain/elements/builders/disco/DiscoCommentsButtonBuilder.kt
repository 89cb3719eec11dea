/*
 * Renders a comments button whose label is a pluralized comment count and whose link points to the
 * article's comments page on the configured web site, in app-webview mode.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.domain.misc.extensions.getUnityQuantityString
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

class DiscoCommentsButtonBuilder @Inject constructor(val ctx: Context,
                                                     private val endpointConfigUtils: EndpointConfigUtils) :
    DiscoTemplateBasedHtmlBuilder(ctx) {

    /**
     * The count comes from element.quote parsed as an Int, and a null quote gives 0, so the plural
     * form follows that number. For a url of a/b the link becomes the site address followed by
     * /a/b/comments?appwebview=true.
     */
    @WorkerThread
    override fun build(element: DomainArticleElement, positionInParent: Int,
                       elementsCallback: (List<DomainArticleElement>?) -> String
    ) = loadArticleElementTemplate(element)
            .replaceKey("text", ctx.getUnityQuantityString("TotalCommentCountPlural", element.quote?.toInt()
                    ?: 0))
            .replaceKey("url", "${endpointConfigUtils.fullWebSiteUrl}/${element.url}/comments?appwebview=true")


    override val type: String
        get() = "comments-button"
}
