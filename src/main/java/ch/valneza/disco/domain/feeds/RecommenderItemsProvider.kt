/*
 * Fetches recommender article maps through DiscoApiRepository from URL templates in remote config,
 * filling in two placeholder tokens before each request. It caches two results: the general map
 * from reloadRecommended and the story-details map. The story-details lookup falls back to the
 * cached general map when its own request returns null.
 */
package ch.valneza.disco.domain.feeds

import ch.valneza.disco.data.DiscoApiRepository
import ch.valneza.disco.model.data.RecommenderMapObject
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import javax.inject.Inject

@ActivityScope
class RecommenderItemsProvider @Inject constructor(
    private val remoteConfigValues: FirebaseConfigValuesProvider,
    private val unityTdaManager: UnityBrivetroManager,
    private val targetHardcodedValues: TargetHardcodedValues,
    private val discoApiRepository: DiscoApiRepository
) {

    var recommenderMap: RecommenderMapObject? = null
        private set

    var storyDetailsRecommenderMap: RecommenderMapObject? = null
        private set

    /**
     * Replaces every occurrence of both placeholder tokens; a template that lacks them is returned
     * unchanged.
     */
    private fun constructRecommenderUrl(urlBase: String): String {
        return urlBase
            .replace("<beagle_id>", unityTdaManager.clientRef)
            .replace("<tenant>", targetHardcodedValues.getServicesId())
    }

    suspend fun getRecommendedForStoryDetails(defaultUrl: String? = null): RecommenderMapObject? {
        storyDetailsRecommenderMap = discoApiRepository.requestRecommenderArticles(
            getStoryRecommenderUrl(defaultUrl)
        )
        // A null response falls back to the last general map, which stays null until
        // reloadRecommended has stored one.
        return storyDetailsRecommenderMap ?: recommenderMap
    }

    fun getStoryRecommenderUrl(defaultUrl: String? = null): String {
        val url = defaultUrl
            ?: (remoteConfigValues.recommenderConfig?.urlStory ?: (remoteConfigValues.recommenderConfig?.url ?: ""))
        return constructRecommenderUrl(url)
    }

    suspend fun reloadRecommended(): RecommenderMapObject? {
        // With no configured url, no request is made and the cached map is returned as it is.
        val url = remoteConfigValues.recommenderConfig?.url ?: return recommenderMap
        // A null response overwrites the previously cached map.
        recommenderMap = discoApiRepository.requestRecommenderArticles(
            constructRecommenderUrl(url)
        )
        return recommenderMap
    }
}
