/*
 * Renders an embedded comments view by putting the article's comments page URL into the template's
 * url key. The URL is built from the configured web site address and element.url, with
 * appwebview=true.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

class DiscoCommentsIframeBuilder @Inject constructor(ctx: Context, val endpointConfigUtils: EndpointConfigUtils) :
    DiscoTemplateBasedHtmlBuilder(ctx) {

    /**
     * Only the url key is replaced, and it has the same shape as the link the comments button
     * builds; no count text is filled in.
     */
    @WorkerThread
    override fun build(element: DomainArticleElement, positionInParent: Int,
                       elementsCallback: (List<DomainArticleElement>?) -> String
    ) = loadArticleElementTemplate(element)
        .replaceKey("url", "${endpointConfigUtils.fullWebSiteUrl}/${element.url}/comments?appwebview=true")


    override val type: String
        get() = "comments-iframe"
}
