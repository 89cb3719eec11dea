/*
 * Forwards user analytics events to a UnityBrivetroManager and keeps its logged-in state in step
 * with the paywall session. On construction it sets the logged-in state from the OIDC controller's
 * user data. It then registers a paywall listener that updates that state on login and clears it
 * on logout. Bookmark, video, search and share tracking pass their argument straight through.
 * Category tracking is skipped when there is no network item, and push tracking builds a
 * TDAPushNotificationModel from the app start type.
 */
package ch.valneza.disco.domain.analytics

import ch.valneza.disco.model.AppStartType
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListener
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer
import ch.valneza.unity.sdk.model.domain.tda.TDAOpenVideoTrackModel
import ch.valneza.unity.sdk.model.domain.tda.TDAPushNotificationModel
import ch.valneza.unity.sdk.model.domain.tda.TDAShareStoryModel
import ch.valneza.unity.sdk.model.domain.tda.UserPushAction
import ch.valneza.unitysdk.data.model.CategoryItem

import javax.inject.Inject

@ActivityScope
class DiscoTDATracker @Inject constructor(
    private val brivetroManager: UnityBrivetroManager,
    private val paywallStateListenersUpdater: PaywallStateListenersUpdater,
    private val paywallPianoInitializer: PaywallPianoInitializer,
) {
    init {
        // An emergency user token gives a null id, so the manager starts logged out even when user
        // data exists.
        val userId =
            if (!paywallPianoInitializer.provideOIDCController().isEmergencyUserToken()) {
                paywallPianoInitializer.provideOIDCController().oidcUserData?.brivetroId
            } else null

        brivetroManager.toggleLoggedInState(userId)

        paywallStateListenersUpdater.addListener(object : PaywallStateListener {
            override fun onLogin(
                sessionId: String,
                userProfile: UserProfile,
                isRegistration: Boolean,
            ) {
                val userId = paywallPianoInitializer.provideOIDCController().oidcUserData?.brivetroId
                // Unlike at construction, an emergency token here makes no call at all, so the
                // previous logged-in state is kept.
                if (!paywallPianoInitializer.provideOIDCController().isEmergencyUserToken()) {
                    brivetroManager.toggleLoggedInState(userId)
                }
            }

            override fun onLogout(userState: UserState) {
                brivetroManager.toggleLoggedInState(null)
            }
        })
    }

    fun trackBookmark(storyId: String?) {
        brivetroManager.trackStoryBookmark(storyId)
    }

    fun trackCategory(category: DomainCategoryItem, subcategory: CategoryItem?) {
        // A category without a network item is dropped silently; a null subcategory is passed on
        // as is.
        category.networkItem?.let {
            brivetroManager.trackCategory(it, subcategory)
        }
    }

    fun trackOpenVideoEvent(trackModel: TDAOpenVideoTrackModel) {
        brivetroManager.trackOpenVideoEvent(trackModel)
    }

    fun trackPushNotificationInteraction(appStartType: AppStartType) {
        brivetroManager.trackPushNotificationEvent(
            TDAPushNotificationModel(
                pushId = appStartType.pushPayload?.pushId?.toIntOrNull(),
                storyId = appStartType.pushPayload?.storyId,
                text = appStartType.pushPayload?.text,
                userAction =
                if (appStartType == AppStartType.APP_RESUME_PUSH) {
                    UserPushAction.APP_RESUME_PUSH
                } else {
                    UserPushAction.APP_START_PUSH
                },
                resourceType = appStartType.pushPayload?.resourceType,
            )
        )
    }

    fun trackSearch(searchTerms: String?) {
        brivetroManager.trackSearch(searchTerms)
    }

    fun trackShareStory(shareStoryModel: TDAShareStoryModel) {
        brivetroManager.shareStory(shareStoryModel)
    }
}
