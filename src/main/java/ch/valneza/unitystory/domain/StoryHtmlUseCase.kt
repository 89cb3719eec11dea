/*
 * Turns story loads from the repository into results ready for display. loadStory maps each
 * Resource the repository emits and fills in a missing id. It uses isNotValidType to decide
 * whether the article can be rendered natively. It then calls toUnityStoryResult, which stamps
 * tenant and image data onto the article and may build HTML through the story assembler. The
 * mapping runs on the io dispatcher, and any exception thrown upstream becomes one final error
 * Resource.
 */
package ch.valneza.unitystory.domain

import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.isDiscoOr12App
import ch.valneza.unity.ui.base.config.isPrometheusApp
import ch.valneza.unity.ui.connectivity.NetworkUtils
import ch.valneza.unity.ui.misc.extensions.model.getImageVariantKey
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.domain.elements.StoryAssembler
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.util.StoryDetailsProfiler
import timber.log.Timber
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@FlowPreview
@ExperimentalCoroutinesApi
class StoryHtmlUseCase @Inject constructor(
    private var deviceConfiguration: DeviceConfiguration,
    private val storyAssembler: StoryAssembler,
    private var unityPreferenceUtils: UnityPreferenceUtils,
    private val unityStoryRepository: UnityRepository,
    private val networkUtils: NetworkUtils,
    private val appDispatchers: AppDispatchers,
    private var fbConfigValuesProvider: UnityFBConfigValuesProvider,
    private var unityTargetConfig: UnityTargetConfig,
    private val userSessionInfo: UnityUserSessionInfo
) {

    /**
     * True when the article must not be rendered natively. Disco or 12 apps exclude only link,
     * ticker or web-view articles. Other apps also exclude types in notValidTypes, which falls
     * back to slideshow and video when null. For example, a "video" type with a null list gives
     * true there but false on Disco or 12. A null article gives false.
     */
    fun isNotValidType(data: UnityArticle?, notValidTypes: List<String>?): Boolean {
        return if (unityTargetConfig.isDiscoOr12App())
            data?.type == "link" || data?.type == "ticker" || data?.isRenderInWebView == true
        else
            (notValidTypes ?: listOf("slideshow", "video")).contains(data?.type) || data?.type == "link" || data?.type == "ticker" || data?.isRenderInWebView == true
    }

    /**
     * Mutates the given article (tenantID, imageKey) before building. The elements list is handed
     * to buildHtml and returned as is, so it stays empty when useHtml is false.
     */
    fun toUnityStoryResult(article: UnityArticle, useHtml: Boolean, isAddNowInfobox: Boolean = false): UnityStoryResult {
        // Read once so that the HTML build and onlineMode see the same network state.
        val isNetworkAvailable = networkUtils.isNetworkAvailable()
        article.tenantID = unityPreferenceUtils.tenantId.toString()
        article.imageKey = fbConfigValuesProvider.getUnityImageSizes().getImageVariantKey(deviceConfiguration.isTablet)

        val elements = mutableListOf<DomainArticleElement>()

        val html = if (useHtml) storyAssembler.buildHtml(
            article,
            unityPreferenceUtils.getStoryDetailsFontSize(),
            isNetworkAvailable,
            elements,
            isAddNowInfobox
        ) else null
        // Called even when no HTML was built.
        StoryDetailsProfiler.onHtmlBuild()

        return UnityStoryResult(
            unityArticle = article,
            storyHtml = html,
            onlineMode = isNetworkAvailable,
            shareUrl = fbConfigValuesProvider.getShareUrl(article.content?.meta?.teaser?.default?.url),
            elements = elements
        )
    }

    suspend fun loadStory(parameters: UnityStoryParameters): Flow<Resource<UnityStoryResult>> {
        val disco12App = unityTargetConfig.isDiscoOr12App()
        // The login state is passed only for the Prometheus app and is null otherwise.
        return unityStoryRepository.loadStory(
            parameters.storyId,
            parameters.storyUrl,
            parameters.categoryId,
            parameters.shouldFetch,
            disco12App,
            if (unityTargetConfig.isPrometheusApp()) userSessionInfo.isLoggedIn else null,
            parameters.giftToken
        ).map { resource ->
            if (resource.data != null && resource.data?.id == null)
                // Backfills a missing id with the requested storyId.
                resource.data?.id = parameters.storyId

            // Branches are checked in order. An ERROR that still carries data takes the article
            // path, so that data is still shown. Only an ERROR without data reaches the next
            // branch.
            when {
                (resource.status == Resource.Status.SUCCESS || resource.status == Resource.Status.ERROR) && resource.data != null -> {
                    StoryDetailsProfiler.onStoryLoadingFinished()

                    if (isNotValidType(resource.data, parameters.notValidTypes)) {
                        // An unrenderable type becomes an error whose message is the type, still
                        // carrying a result without HTML.
                        Resource.error(Exception(resource.data?.type), toUnityStoryResult(resource.data!!, false, parameters.isAddNowInfobox))
                    } else
                        Resource.success(toUnityStoryResult(resource.data!!, true, parameters.isAddNowInfobox))
                }
                resource.status == Resource.Status.ERROR -> {
                    // A missing upstream error is replaced by a plain Exception.
                    Resource.error(resource.error ?: Exception(), null)
                }
                // Any status other than success, error or loading falls to
                // IllegalArgumentException.
                resource.status == Resource.Status.LOADING -> Resource.loading(null)
                else -> Resource.error(IllegalArgumentException(), null)
            }
        }.catch {
            Timber.d(it)
            // Emitting here ends the flow after a single error Resource.
            emit(Resource.error(Exception(it), null))
        }.flowOn(appDispatchers.io)
    }
}
