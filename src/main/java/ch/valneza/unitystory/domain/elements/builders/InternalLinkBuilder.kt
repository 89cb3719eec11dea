/*
 * Renders an internal-link element as HTML. It first resolves a URL sub-path from the element,
 * then turns it into a web view story URL through the config values provider, and finally fills
 * the template's url and htmlText keys. The sub-path comes from element.url first, then from
 * tenantUrls keyed by the configured tenant id. The TWELVE_APP group has one more fallback: the
 * tenant-"2" entry with a fixed base prefixed. When nothing resolves, the bare htmlText is
 * returned and no template is loaded.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

import javax.inject.Inject

class InternalLinkBuilder @Inject constructor(
    ctx: Context,
    val unityTargetConfig: UnityTargetConfig,
    val firebaseConfigValuesProvider: UnityFBConfigValuesProvider
) : TemplateBasedHtmlBuilder(ctx) {

    /**
     * Returns element.url when non-empty; "" when tenantUrls is null; otherwise the entry for
     * tenantId, which may be null. Example: tenantId 5, tenantUrls {"2": "/a"}, TWELVE_APP gives
     * the fixed base followed by "/a"; any other group gives null.
     */
    private fun getUrlSubPath(element: DomainArticleElement) = if (!element.url.isNullOrEmpty()) element.url else
        if(element.tenantUrls != null) {
            val urlSubPath = element.tenantUrls?.get(unityTargetConfig.unityDataConfig.tenantId.toString())
            if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.TWELVE_APP && urlSubPath == null) {
                // A missing tenant-"2" entry becomes "", so this branch falls through to the null
                // urlSubPath.
                val twelvePathSuffix = element.tenantUrls?.get(TA_TENANT_ID)?:""
                if (twelvePathSuffix.isNotEmpty())
                    "$TA_TENANT_URL$twelvePathSuffix"
                else urlSubPath
            } else urlSubPath
        } else ""

    /**
     * Only null or empty htmlText makes the element invalid; the URL fields are not checked here.
     */
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle) = !element.htmlText.isNullOrEmpty()

    override val type = "internalLink"

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        val urlPart = getUrlSubPath(element)
        // Both null and "" from getUrlSubPath land here, so the element renders as its plain text
        // without a link.
        if (urlPart.isNullOrEmpty()) {
            return element.htmlText
        }
        val url = firebaseConfigValuesProvider.getStoryUrlForWebView(urlPart)
        return loadArticleElementTemplate(element)
            .replaceKey("url", url)
            .replaceKey("htmlText", element.htmlText)
    }

    /**
     * PROMETHEUS keeps the parent's resource path; every other group, TWELVE_APP included, loads
     * templates from the Disco path.
     */
    override fun getResourceSpecialPath(type: String): String {
        return if(unityTargetConfig.unityTenantsGroup==UnityTenantsGroup.PROMETHEUS){
            super.getResourceSpecialPath(type)
        } else {
            DiscoTemplateBasedHtmlBuilder.DISCO_PATH
        }
    }

    companion object{
        /**
         * Key looked up in tenantUrls only when the TWELVE_APP group has no entry for its own
         * tenant id; its value is appended to TA_TENANT_URL.
         */
        private const val TA_TENANT_ID = "2"
        private const val TA_TENANT_URL = "https://news-tenant.example"
    }
}
