/*
 * Builds lists of string tags for an article or a category and hands them, with the entitlement
 * loading parameters from PianoPaywallUtils, to the shared PianoComposeController, whose result
 * reaches the caller's callback. The article path adds its tags in a fixed order. If the network
 * is down it reports the article to pianoErrorListener instead of running the composer. Listener
 * registration and purchase tracking are passed straight through to the shared controller.
 */
package ch.valneza.unity.paywall.domain.piano

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.paywall.misc.utils.PianoPaywallUtils
import ch.valneza.unity.piano.domain.piano.PianoComposeController
import ch.valneza.unity.piano.model.composer.PianoPurchaseTrackingModel
import ch.valneza.unity.piano.model.entitlement.Entitlement
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.connectivity.NetworkUtils
import ch.valneza.unitysdk.data.model.article.ContentData
import io.piano.android.composer.model.Event
import io.piano.android.composer.model.events.ShowTemplate
import javax.inject.Inject

@ActivityScope
class DiscoPianoComposeController @Inject constructor(
    val pianoComposeController: PianoComposeController,
    private val pianoPaywallUtils: PianoPaywallUtils,
    private val networkUtils: NetworkUtils,
    private val configValuesProvider: FirebaseConfigValuesProvider
) {

    /**
     * Receives the article when it is offline or when composer execution fails; only
     * executeForArticle uses it, and when null such failures go unreported.
     */
    var pianoErrorListener: ((UnityArticle) -> Unit)? = null

    fun executeForArticle(
        teaser: UnityArticle,
        additionalTags: List<String>?,
        specialEntitlement: Entitlement?,
        callback: (Event<ShowTemplate>) -> Unit
    ) {
        // Null tag names are dropped, and missing content gives an empty start. Final order: meta
        // tags, docType, CONTENT, id, URL, then additionalTags.
        val tagList = teaser.content?.meta?.tags?.mapNotNull { it.name }?.toMutableList() ?: mutableListOf()
        teaser.content?.paywall?.docType?.let {
            tagList.add(it)
        }
        tagList.add(CONTENT)
        teaser.id?.let {
            tagList.add(it)
        }

        // Use the article link if present, otherwise build the share URL from the meta path
        teaser.content?.link?.url.takeIf { !it.isNullOrEmpty() }?.let {
            tagList.add(teaser.content?.link?.url.toString())
        } ?: run {
            teaser.content?.meta?.url?.let {
                // The share root from remote config is prefixed to the meta path, so root "R" and
                // path "p" give the tag "Rp".
                tagList.add(configValuesProvider.rootURLsModel?.share + it)
            }
        }

        additionalTags?.let {
            tagList.addAll(it)
        }

        // The tags are built before this check, but offline the composer never runs and callback
        // is not invoked; only the error listener fires.
        if (!networkUtils.isNetworkAvailable()) {
            pianoErrorListener?.invoke(teaser)
            return
        }

        // Execution errors go to the same listener as the offline case, carrying the same teaser.
        pianoComposeController.executeWithTags(tagList,
            null,
            specialEntitlement,
            pianoPaywallUtils.providerEntitlementLoadingParameters(),
            callback,
            errorCallback = { pianoErrorListener?.invoke(teaser) }
        )
    }

    fun executeForCategory(
        contentData: ContentData?,
        isFrontCategory: Boolean = false,
        callback: (Event<ShowTemplate>) -> Unit
    ) {
        // Category tags are LIST, then FRONT when requested, then the category number. Unlike the
        // article path, there is no network check and no error callback.
        val tagList = mutableListOf<String>()
        tagList.add(LIST)

        if (isFrontCategory) {
            tagList.add(FRONT)
        }

        contentData?.category?.let {
            // The category goes through toInt(), so the tag is always an integer's decimal form,
            // for example "12".
            tagList.add(it.toInt().toString())
        }

        pianoComposeController.executeWithTags(
            tagList,
            null,
            null,
            pianoPaywallUtils.providerEntitlementLoadingParameters(),
            callback
        )
    }

    /**
     * Replaces the listener on the shared controller; passing null removes it.
     */
    fun setPianoComposeCustomVarsListener(pianoComposeCustomVarsListener: ((Map<String, String>?) -> Unit)?) {
        pianoComposeController.customVarsSendingListener = pianoComposeCustomVarsListener
    }

    fun trackPurchase(model: PianoPurchaseTrackingModel? = null, successCallback: ((Boolean) -> Unit)?) {
        pianoComposeController.trackPurchase(model, successCallback)
    }

    /**
     * These are fixed tag values appended by the two execute methods.
     */
    companion object {
        const val CONTENT = "content"
        const val FRONT = "front"
        const val LIST = "list"
    }
}
