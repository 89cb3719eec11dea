/*
 * Loads embed data by id in the background and turns a loaded embed into a single feed teaser.
 * loadElement marks the id in the shared map and builds an endpoint from a remote-config base URL
 * plus the id. It then either stores the fetched result and notifies the listener, or drops the
 * entry. Map writes inside the coroutine are guarded by the shared lock. createDiscoFeedElements
 * later renders a stored model with a cached HTML template.
 */
package ch.valneza.disco.domain.feeds

import ch.valneza.disco.data.DiscoApiRepository
import ch.valneza.disco.model.DiscoEmbedTeaser
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.data.EmbedsModel
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class EmbedsFeedsItemNetworkProcessor @Inject constructor(
    private val discoApiRepository: DiscoApiRepository,
    private val assetsDataManager: AssetsDataManager,
    private val unityFBConfigValuesProvider: FirebaseConfigValuesProvider
) : BaseFeedsItemNetworkProcessor<EmbedsModel>() {

    companion object {
        const val EMBED_TEMPLATE = "article_teaser_iframe_template.html"
    }

    override val prefix: String
        get() = "embed-"

    override fun loadElement(id: String) {
        // The id is entered with a null value before the request starts.
        loadedEmbedsMap[id] = null

        GlobalScope.launch {
            // Without a configured base URL the entry is removed and the listener is never called.
            val baseUrl = unityFBConfigValuesProvider.getEmbedUrl() ?: run {
                synchronized(lock) {
                    loadedEmbedsMap.remove(id)
                }
                return@launch
            }
            // This is plain concatenation with no separator added: base "a/" and id "7" give
            // "a/7".
            val endpoint = "$baseUrl$id"
            val loadedEmbeds = discoApiRepository.requestEmbeds(endpoint)

            Timber.d("EDL $baseUrl$id")

            loadedEmbeds ?: synchronized(lock) {
                loadedEmbedsMap.remove(id)
            }

            if (loadedEmbeds != null) {
                synchronized(lock) {
                    loadedEmbedsMap[id] = loadedEmbeds
                }
                // The listener runs outside the lock, and only when the request returned data.
                loadingListener?.invoke(id)
            }
        }
    }

    override fun createDiscoFeedElements(element: EmbedsModel, index: Int): List<DiscoFeedItem> {
        val template = assetsDataManager.getValueFromCache(EMBED_TEMPLATE)

        val embedTeaser = ExternalLinkTeaser(
            webTemplate = template,
            url = element.url,
            embedHeight = element.mobileHeight?.toString(),
            useEmbeddedUrl = true
        )
        val title = element.title
        val description = element.description
        val ctaButtonTitle = element.ctaButtonText
        val ctaButtonLink = element.ctaLink
        val marginBottomSize = element.marginBottomSize
        val ctaLinkType = element.ctaLinkType

        // True only for a non-empty title past the first position: index 0 gives false, and so
        // does a null or empty title at any index.
        val showBrandLabel = !title.isNullOrEmpty() && index != 0

        return listOf(
            DiscoEmbedTeaser(
                linkedElement = embedTeaser,
                title = title,
                description = description,
                ctaButtonText = ctaButtonTitle,
                ctaButtonLink = ctaButtonLink,
                marginBottomSize = marginBottomSize,
                ctaLinkType = ctaLinkType,
                isTopSeparatorVisible = showBrandLabel
            )
        )
    }
}
