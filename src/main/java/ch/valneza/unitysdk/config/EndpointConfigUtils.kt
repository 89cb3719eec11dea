/*
 * Builds the comment, poll, share and website URLs the SDK calls by joining base URLs from the
 * Firebase config provider with path templates, the tenant id and an environment host prefix taken
 * from preferences. Every value is a getter or a function, so each read reflects the current
 * preferences and config rather than a snapshot taken at injection.
 */
package ch.valneza.unitysdk.config

import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import javax.inject.Inject

class EndpointConfigUtils @Inject constructor(
    private val preferenceUtils: UnityPreferenceUtils,
    private val firebaseConfigValuesProvider: UnityFBConfigValuesProvider
) {

    companion object {
        const val ASSET_ID_TEMPLATE = "%s/%s"
        /**
         * The two placeholders take the tenant id and then the story id, the same pair and order
         * that ASSET_ID_TEMPLATE uses.
         */
        const val GET_COMMENTS = "/comments?type=story&id=%s/%s"

        const val GET_COMMENTS_V1 = "/comment/v1/comments?tenantId=%s&contentId=%s"
        const val GET_COMMENTS_V1_POST = "/comment/v1/reactions"
        const val GET_COMMENTS_V1_REACTION = "/comment/v1/reactions/%s"
        const val POST_NEW_COMMENT = "/anonymous/comments"
    }

    // Host prefix for the staging or demo environment, evaluated on every access
    private val prefix: String
        get() = when {
            // Staging is checked before demo, so when both flags are set the "master.dev." prefix
            // is used.
            preferenceUtils.isUseStagingApi -> "master.dev."
            preferenceUtils.isUseDemoApi -> "demo."
            else -> ""
        }

    fun getAssetID(storyId: String) = ASSET_ID_TEMPLATE.format(preferenceUtils.tenantId, storyId)

    val baseUrl: String
        get() = firebaseConfigValuesProvider.getBaseUrl()
    val historyCommentsUrl: String
        get() = firebaseConfigValuesProvider.getCommentHistoryUrl()
    val webViewTeaserUrl
        get() = firebaseConfigValuesProvider.rootURLsModel?.webviewTeaser
    /**
     * Puts the environment prefix in front of the config host, so with the demo flag set a host
     * "site.ch" becomes "demo.site.ch"; baseWebSiteUrl builds the same value.
     */
    val webSiteEnvUrl: String?
        get() = prefix + webSiteUrl
    val webSiteUrl
        get() = firebaseConfigValuesProvider.webSiteUrl
    val baseWebSiteUrl: String?
        get() = prefix + firebaseConfigValuesProvider.webSiteUrl
    val fullWebSiteUrl
        get() = "https://$webSiteUrl"
    val fullWebSiteEnvUrl
        get() = "https://$webSiteEnvUrl"
    val shareUrl
        get() = firebaseConfigValuesProvider.rootURLsModel?.share
    val pollsUrl
        get() = firebaseConfigValuesProvider.getPollsUrl()
    val pollsVoteUrl
        get() = firebaseConfigValuesProvider.getPollsVoteUrl()

    /**
     * baseUrl is joined to the template first, and format then fills the placeholders in order
     * with the tenant id and then storyId.
     */
    fun getStoryCommentsUrl(storyId: String) =
        "$baseUrl$GET_COMMENTS".format(preferenceUtils.tenantId, storyId)

    fun getStoryCommentsV1Url(storyId: String) =
        "$baseUrl$GET_COMMENTS_V1".format(preferenceUtils.tenantId, storyId)

    val storyCommentsPostRateUrl
        get() = "$baseUrl${GET_COMMENTS_V1_POST}"

    fun getStoryCommentsRateUrl(reactionId: String): String {
        return "$baseUrl$GET_COMMENTS_V1_REACTION".format(reactionId)
    }

    val postNewCommentUrl: String
        get() = "$baseUrl${POST_NEW_COMMENT}"

}
