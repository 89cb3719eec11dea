/*
 * Turns an embed element into HTML along one of three paths chosen in build. A YouTube URL that
 * already contains /embed/ becomes a screen-sized iframe directly. Any other element with a URL,
 * or with no embed code at all, first tries to build an oEmbed request URL from a per-provider
 * template in remote config. It renders OEmbedManager's placeholder when that succeeds, or falls
 * back to handleIframe when it returns null. Embed code without a URL is inserted as it is.
 * Caption and credit keys are filled except on the handleIframe fallback.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import android.net.Uri

import androidx.annotation.WorkerThread

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.misc.extensions.getScreenWidthDP
import ch.valneza.unity.ui.misc.extensions.checkNull
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.fixInstagramEmbedHtml
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.Locale

import javax.inject.Inject

import kotlin.math.roundToInt

class StoryEmbedBuilder @Inject constructor(
        ctx: Context,
        var serviceLocator: OEmbedManager,
        var unityFBReValuesProvider: UnityFBConfigValuesProvider
        ) : TemplateBasedHtmlBuilder(ctx) {

    /**
     * Only Instagram URLs lose their query string; a URL ending in ?utm_source=app drops that
     * suffix. Other providers, or a parse failure, return the URL unchanged.
     */
    private fun getUrlWithoutQuery(url : String? , provider : String?): String? {
        try {
            return if (provider == "instagram") {
                Uri.parse(url).buildUpon()
                        .clearQuery()
                        .build()
                        .toString()
            } else url
        } catch (ignored: Throwable) {
        }
        return url

    }

    private fun handleIframe(element: DomainArticleElement): String {
        val embedCode = element.embedCode ?: "<iframe src=\"${element.url}\"></iframe>"
        // Zattoo elements ignore any embed code and fill only the URL key of the zattoo-embed
        // template.
        if (element.provider == PROVIDER_ZATTOO){
           return loadArticleElementTemplate("zattoo-embed").replaceKey("URL", element.url)
        }
        var newEmbedCode = embedCode.replace("src=\"//", "src=\"https://")
        // For this one form URL, the inline min-height and inherited height are removed, and
        // height="820" is added after width="100%".
        if (element.url == "https://www.123formbuilder.com/my-contact-form-5412670.html"){
            newEmbedCode = newEmbedCode.replace("min-height:300px; height:inherit;", "")
                    .replace("width=\"100%\"", "width=\"100%\" height=\"820\"")
        }
        // A fallback height from the options then sets min-height through replaceIframeMinHeight.
        // For example, 400 turns min-height:300px; into min-height:400px;.
        element.options?.fallBackHeight?.let {
            newEmbedCode = replaceIframeMinHeight(newEmbedCode, it)
        }
        return loadArticleElementTemplate("default-embed")
                .replaceKey("html", newEmbedCode)
    }

    /**
     * Returns null when the provider is missing, when remote config has no oEmbed object or no
     * template under the lower-cased provider key, or when anything throws. Otherwise it returns
     * the template with the encoded URL appended.
     */
    private fun oEmbedUrlFormat(element: DomainArticleElement): String? {
        try {
            if (element.provider == null) return null
            val jsonObject = unityFBReValuesProvider.getOEmbeedObject() ?: return null
            var oEmbedTemplate = jsonObject[element.provider?.toLowerCase(Locale.US)]?.asString
                    ?: return null
            // For YouTube, maxwidth=480 and maxheight=270 become the screen width in dp and its
            // 16:9 height. For example, 360 dp gives maxwidth=360 and maxheight=203 (202.5
            // rounded).
            if (element.provider == "youtube") {
                val screenWidth = context.getScreenWidthDP()
                oEmbedTemplate = oEmbedTemplate
                        .replace("maxwidth=480", "maxwidth=${(screenWidth).roundToInt()}")
                        .replace("maxheight=270", "maxheight=${(screenWidth * 9 / 16f).roundToInt()}")
            } else if (element.provider == "instagram") {
                // A null flag leaves captions alone. Any other value that is not a
                // case-insensitive "true" inserts hidecaption=true& before url=.
                if (element.showProviderCaption?.toBoolean() == false) {
                    oEmbedTemplate = oEmbedTemplate.replace("url=", "hidecaption=true&url=")
                }
            }
            val url = getUrlWithoutQuery(element.url.checkNull() , element.provider)
            // The encoded URL is appended directly after the template, so it becomes the value of
            // whatever parameter the template ends with. ':' and '/' become %3A and %2F. A null
            // URL encodes as an empty string.
            return oEmbedTemplate + if (Charset.isSupported("UTF-8")) URLEncoder.encode(url ?: "", "UTF-8") else URLEncoder.encode(url ?: "")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    private fun providerHtml(oEmbedUrl: String?, provider: String?): String {
        if (oEmbedUrl != null)
            return serviceLocator.getOEmbedPlaceHolder(oEmbedUrl, provider.orEmpty())
        else
            return ""
    }

    /**
     * Uses the first min-height match, which ends at the next ';'. If there is none, it
     * prepends min-height into an existing style attribute, or else adds a style to the iframe
     * tag.
     */
    private fun replaceIframeMinHeight(html: String, minHeight : Int): String {
        // String.replace swaps every occurrence of the matched text, so each identical min-height
        // declaration, each style=" and each <iframe gets the change, not only the first.
        val matchResult = "min-height:[^;]*;".toRegex().find(html)
        return when {
            matchResult != null -> {
                html.replace(matchResult.value, "min-height:${minHeight}px;")
            }
            html.contains("style=\"") -> {
                html.replace("style=\"", "style=\"min-height:${minHeight}px; ")
            }

            else -> {
                html.replace("<iframe", "<iframe style=\"min-height:${minHeight}px; \"")
            }
        }
    }


    @WorkerThread
    override fun build(element: DomainArticleElement,
                       positionInParent: Int,
                       elementsCallback: (List<DomainArticleElement>?) -> String): String {
            // This branch runs when there is a URL, or when there is neither a URL nor embed code.
            // Only embed code without a URL reaches the last branch.
            return if (!element.url.isNullOrEmpty() || element.embedCode.isNullOrEmpty()){
                if (element.provider == "youtube" && element.url != null && element.url!!.contains("/embed/")){
                    val screenWidth = context.getScreenWidthDP()
                    // The width is the screen width in dp and the height keeps 16:9. For example,
                    // 411 dp gives width 411 and height 231.
                    val html = "<iframe width=\"${(screenWidth).roundToInt()}\" height=\"${(screenWidth * 9 / 16f).roundToInt()}\" src=\"${element.url}\" frameborder=\"0\" allow=\"accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>"
                    loadArticleElementTemplate(element)
                            .replaceKey("html", html)
                            .replaceKey("captionTitle", element.captionTitle)
                            .replaceKey("caption", element.caption?.captionText)
                            .replaceKey("credit", element.credit)
                }else{
                    // A null oEmbed URL means no usable provider template. The raw embed code or a
                    // bare iframe is then rendered through default-embed, without caption or
                    // credit.
                    val url = oEmbedUrlFormat(element)
                    if (url == null) handleIframe(element) else
                        loadArticleElementTemplate(element)
                                .replaceKey("html", providerHtml(url, element.provider).fixInstagramEmbedHtml())
                                .replaceKey("captionTitle", element.captionTitle)
                                .replaceKey("caption", element.caption?.captionText)
                                .replaceKey("credit", element.credit)
                }
            }else{
                loadArticleElementTemplate(element)
                        .replaceKey("html", element.embedCode.fixInstagramEmbedHtml())
                        .replaceKey("captionTitle", element.captionTitle)
                        .replaceKey("caption", element.caption?.captionText)
                        .replaceKey("credit", element.credit)
            }
    }

    override val type: String = "embed"

    /**
     * An element with a URL is always valid. Without one, it needs embed code and a provider that
     * is null or "default", so provider-specific embed code without a URL is rejected.
     */
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean =
            if (!element.url.isNullOrEmpty()) {
                true
            }else{
                if (element.embedCode.isNullOrEmpty() || (element.provider != null && element.provider != "default")){
                    false
                }else{
                    true
                }
            }

}
