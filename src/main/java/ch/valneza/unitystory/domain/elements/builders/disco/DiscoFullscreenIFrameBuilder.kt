/*
 * Renders full-screen iframe elements: build loads the element's template and fills its url key
 * with the element's url as text.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

class DiscoFullscreenIFrameBuilder @Inject constructor(
    ctx: Context,
    val endpointConfigUtils: EndpointConfigUtils
) : DiscoTemplateBasedHtmlBuilder(ctx) {

    companion object {
        const val FULLSCREEN_FRAME_TYPE = "iframe-fullscreen"
    }

    /**
     * Taken from the companion constant, so code comparing against FULLSCREEN_FRAME_TYPE and this
     * builder's type see the same value.
     */
    override val type = FULLSCREEN_FRAME_TYPE

    @WorkerThread
    override fun build(
        element: DomainArticleElement, positionInParent: Int, elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        return loadArticleElementTemplate(element)
            .replaceKey("url", element.url.toString())
    }
}
