/*
 * Turns an embed element into captioned HTML for a Disco article. Embed code is preferred, and
 * YouTube /embed/ URLs get a fixed iframe. Otherwise the provider's oEmbed endpoint from remote
 * config, plus the element URL, goes to OEmbedManager for placeholder markup. When no endpoint can
 * be formed, handleIframe builds an iframe itself, fixing its source and height and applying any
 * configured wrapper. YouTube and Zattoo use the "embed-video" template, and everything else uses
 * "embed".
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import android.net.Uri

import androidx.annotation.WorkerThread

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.misc.extensions.checkNull
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.fixInstagramEmbedHtml
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class DiscoStoryEmbedBuilder @Inject constructor(
    ctx: Context,
    var serviceLocator: OEmbedManager,
    var unityFBReValuesProvider: UnityFBConfigValuesProvider
) : DiscoTemplateBasedHtmlBuilder(ctx) {

    companion object {
        const val PROVIDER_ZATTOO = "zattoo"
        /**
         * Pixel height for an iframe that states none and has no fallBackHeight option.
         */
        const val DEFAULT_IFRAME_HEIGHT = 300
    }

    override val type: String get() {
        return "embed"
    }

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        val url = element.url
        val embedCode = element.embedCode
        // With a URL the element is valid; without one it needs embed code and a provider that is
        // null or "default".
        return if (url.isNullOrEmpty()) {
            embedCode.isNullOrEmpty().not() && (element.provider == null || element.provider == "default")
        } else true
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        // Embed code wins whenever there is no URL or the provider is youtube, so a YouTube
        // element with both uses its code. Only a YouTube URL containing /embed/ gets the fixed
        // 480 by 270 iframe.
        val oEmbedCode: String? = if ((element.url.isNullOrEmpty() || element.provider == "youtube") && !element.embedCode.isNullOrEmpty()) {
            element.embedCode.fixInstagramEmbedHtml()
        } else if (element.provider == "youtube" && !element.url.isNullOrEmpty() && element.url!!.contains("/embed/")) {
            "<iframe width=\"480\" height=\"270\" src=\"${element.url}\" frameborder=\"0\" allow=\"accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>"
        } else {
            // Without an oEmbed endpoint, handleIframe returns the final HTML and the template
            // choice below is skipped.
            val oEmbedUrl = oEmbedUrlFormat(element) ?: return handleIframe(element, elementsCallback)
            providerHtml(oEmbedUrl, element.provider).fixInstagramEmbedHtml()
        }
        return if (element.provider == "youtube") {
            buildVideo(oEmbedCode ?: "", element, elementsCallback)
        } else {
            build(oEmbedCode ?: "", element, elementsCallback)
        }
    }

    private fun buildVideo(
        html: String,
        element: DomainArticleElement,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        val htmlRaw = loadArticleElementTemplate("embed-video")
        return buildCustomCaption(
            template = htmlRaw,
            captionTitle = element.captionTitle,
            credit = element.credit,
            caption = element.caption,
            elementsCallback = elementsCallback
        )
            .replaceKey(key = "html", value = html)
    }

    /**
     * Differs from buildVideo only in filling the "embed" template.
     */
    @Suppress("SameParameterValue")
    private fun build(
        html: String,
        element: DomainArticleElement,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        val htmlRaw = loadArticleElementTemplate("embed")
        return buildCustomCaption(
            template = htmlRaw,
            captionTitle = element.captionTitle,
            credit = element.credit,
            caption = element.caption,
            elementsCallback = elementsCallback
        )
            .replaceKey(key = "html", value = html)
    }

    // Wraps the embed into the configured wrapper HTML of the first wrapper whose domains occur in it
    private fun checkIframeWrappingRequired(html: String): String {
        var htmlText = html
        val brokenHtmlArray = unityFBReValuesProvider.getBrokenEmbedIframeWrappers()
        brokenHtmlArray?.let { brokenHtmlList ->
            brokenHtmlList.forEach { brokenIframe ->
                var required = false
                var noReplaceHtml = false

                // A wrapper applies when any of its domains occurs in the HTML. The first applying
                // wrapper with non-empty html returns at once, one without html is passed over,
                // and a null list leaves the HTML unchanged.
                brokenIframe.domains.forEach {
                    if (htmlText.contains(it)) required = true
                }
                if (required) {
                    if (brokenIframe.html.isNullOrEmpty()) noReplaceHtml = true
                    if (noReplaceHtml.not()) {
                        htmlText = brokenIframe.html!!.replaceKey("html", htmlText)
                        return htmlText
                    }
                }
            }
        }
        return htmlText
    }

    private fun String.cleanupEmbedString(): String {
        // Strips a Markdown fence, so "```html<iframe></iframe>```" becomes the bare iframe.
        return this.removePrefix("```html")
            .removeSuffix("```")
    }

    private fun handleIframe(
        element: DomainArticleElement,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        val htmlText =
            element.embedCode?.cleanupEmbedString() ?: "<iframe src=\"${element.url}\"></iframe>"

        val srcFixedHtml = htmlText.replace("src=\"//", "src=\"https://")

        // Zattoo always gets a 300px iframe on the URL in the video template, skipping the height
        // fix and the wrapping.
        if (element.provider == PROVIDER_ZATTOO) {
            return buildVideo(
                html = "<iframe src=\"${element.url}\" height=\"300px\" frameborder=\"0\" class=\"embed-zattoo\"></iframe>",
                element = element, elementsCallback = elementsCallback
            )
        }
        // Without " height=" or " height:", each "<iframe" gains a height: `<iframe src="a">` with
        // no fallBackHeight becomes `<iframe height="300px" src="a">`.
        val iframeHeightFix: String = if (srcFixedHtml.contains(" height=") || srcFixedHtml.contains(" height:"))
            srcFixedHtml else srcFixedHtml.replace("<iframe", """<iframe height="${element.options?.fallBackHeight ?: DEFAULT_IFRAME_HEIGHT}px"""")
        val htmlTest = checkIframeWrappingRequired(iframeHeightFix)
        Timber.d("htmlTest $htmlTest")
        return build(htmlTest, element, elementsCallback)
    }

    @Throws
    private fun oEmbedUrlFormat(element: DomainArticleElement): String? {
        return try {
            if (element.provider == null) return null
            val url = unityFBReValuesProvider.getOEmbeedObject()?.get(element.provider?.lowercase(Locale.US))?.asString
            if (url == null) null else url + getUrlWithoutQuery(element.url.checkNull(), element.provider)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    private fun getUrlWithoutQuery(url: String, provider: String?): String {
        return try {
            // Only instagram and facebook URLs are percent-encoded; other providers, and any
            // encoding failure, give the URL unchanged.
            if (provider == "instagram" || provider == "facebook") {
                Uri.encode(url)
            } else url
        } catch (e: Throwable) {
            url
        }
    }

    private fun providerHtml(oEmbedUrl: String?, provider: String?): String {
        return if (oEmbedUrl != null) serviceLocator.getOEmbedPlaceHolder(oEmbedUrl, provider.orEmpty()) else ""
    }
}
