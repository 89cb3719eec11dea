/*
 * Renders an author byline from the author template, filling in the width, the image HTML, a
 * localized "from" label and the author names.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

class AuthorBuilder @Inject constructor(ctx: Context) : TemplateBasedHtmlBuilder(ctx) {

    @WorkerThread
    override fun build(element: DomainArticleElement, positionInParent: Int, elementsCallback: (List<DomainArticleElement>?) -> String): String? {
        // The image markup is taken as is from the element's htmlText and is not built here.
        return loadArticleElementTemplate(element)
                .replaceKey("width", element.width)
                .replaceKey("imagesHtml", element.htmlText)
                .replaceKey("from", context.getUnityString("from"))
                .replaceKey("names", element.author)
    }

    override val type: String = "author"

    /**
     * An element whose author is null or empty is treated as invalid.
     */
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle) = !element.author.isNullOrEmpty()
}
