/*
 * Drives the gift bottom sheet. initWithData saves the article id and length, then fetches a
 * GiftInfoModel from GiftStoryManager on the IO dispatcher and publishes it through giftLiveData.
 * onActionButtonClick maps each GiftInfoType to an action: close the sheet, open the shop or
 * login, or share a gift link. Sharing reads the id and length saved by initWithData, so
 * initWithData must run first.
 */
package ch.valneza.disco.ui.screens.gift

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.valneza.disco.domain.story.gift.GiftStoryManager
import ch.valneza.disco.misc.utils.ShareUtils
import ch.valneza.disco.model.GiftInfoModel
import ch.valneza.disco.model.GiftInfoType
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.story.misc.StoryUnityArticleDetailsProvider
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class BottomSheetGiftInfoViewModel @Inject constructor(
    private val giftStoryManager: GiftStoryManager,
    private val appDispatchers: AppDispatchers,
    private val topNavigatorController: TopNavigatorController,
    private val shareUtils: ShareUtils,
    private val storyUnityArticleDetailsProvider: StoryUnityArticleDetailsProvider
) {
    /**
     * Every write uses postValue, so observers receive loading states, results and share progress
     * on the main thread, whichever thread posted them.
     */
    private val _giftLiveData = MutableLiveData<GiftInfoModel?>()
    val giftLiveData = _giftLiveData as LiveData<GiftInfoModel?>

    /**
     * Coroutines launched here start on appDispatchers.io, and UI work switches to a main
     * dispatcher inside each block.
     */
    val coroutineScope = CoroutineScope(appDispatchers.io)

    /**
     * Stays null until initWithData runs. In that case the share flow only closes the sheet.
     */
    private var articleId: String? = null
    private var articleLength: Int? = null

    fun initWithData(articleId: String, articleLength: Int?) {
        this.articleId = articleId
        this.articleLength = articleLength
        Timber.d("init with data $articleId")
        coroutineScope.launch {
            val giftModel =
                giftStoryManager.getGiftInfoModel(articleId, shouldShowProgress = {
                    launch(Dispatchers.Main) {
                        _giftLiveData.postValue(GiftInfoModel.GiftInfoModelLoading())
                    }
                })
            launch(Dispatchers.Main) {
                _giftLiveData.postValue(giftModel)
            }
        }
    }

    fun onActionButtonClick(giftInfoType: GiftInfoType) {
        // Four types close the sheet and open the shop. The monthly limit only closes it, the
        // subscriber who is not logged in goes to login, and any unlisted type does nothing.
        when (giftInfoType) {
            GiftInfoType.USER_NOT_LOGGED_IN -> {
                topNavigatorController.onBackNavigation(true)
                giftStoryManager.openAboShop()
            }
            GiftInfoType.USER_NOT_LOGGED_IN_BUT_SUBSCRIBER -> {
                onLoginActionClicked()
            }
            GiftInfoType.USER_NOT_LOGGED_BUT_NO_RIGHT_SUBSCRIPTION -> {
                topNavigatorController.onBackNavigation(true)
                giftStoryManager.openAboShop()
            }
            GiftInfoType.USER_LOGGED_IN_NO_SUBSCRIPTION -> {
                topNavigatorController.onBackNavigation(true)
                giftStoryManager.openAboShop()
            }
            GiftInfoType.USER_LOGGED_IN_NO_GIFTED -> {
                topNavigatorController.onBackNavigation(true)
                giftStoryManager.openAboShop()
            }
            GiftInfoType.USER_REACHED_MONTHLY_LIMIT -> {
                topNavigatorController.onBackNavigation(true)
            }
            GiftInfoType.USER_LOGGED_ALLOWED_TO_SHARE -> {
                handleAllowedToShareCase()
            }
            else -> {

            }
        }
    }

    /**
     * gift flow
     * */
    private fun handleAllowedToShareCase() {
        // Copied into a local so the null check smart-casts it for the coroutine below.
        val articleId = this.articleId
        if (articleId == null) {
            topNavigatorController.onBackNavigation(true)
        } else {
            val details = storyUnityArticleDetailsProvider.getArticleDetailsInfo(articleId)

            // With no details nothing is posted or navigated, and the sheet stays open.
            if (details != null) {
                // Shows progress while the token request runs on the IO dispatcher.
                _giftLiveData.postValue(GiftInfoModel.GiftInfoModelLoading())
                coroutineScope.launch {
                    val token = giftStoryManager.getGiftToken(articleId)

                    Timber.d("[gsm] TOKEN !!! $token")

                    launch(appDispatchers.main) {
                        // A null token skips sharing, but the sheet still closes on the next line.
                        token?.let {
                            // The token is appended as a gift_token query parameter to the
                            // article's share URL. The resulting link goes into the share text.
                            val url = Uri.parse(shareUtils.getShareUrl(details)).buildUpon()
                            url.appendQueryParameter("gift_token", it)

                            shareUtils.shareGiftedArticle(
                                giftStoryManager.getShareSubject(),
                                giftStoryManager.getShareText(
                                    shareUtils.getTeaserTitle(details).orEmpty(),
                                    url.build().toString()
                                ),
                                details,
                                articleLength
                            )
                        }
                        topNavigatorController.onBackNavigation(true)
                    }
                }
            }
        }
    }

    /**
     * Also reached from onActionButtonClick for USER_NOT_LOGGED_IN_BUT_SUBSCRIBER. It closes the
     * sheet before requesting the login screen.
     */
    fun onLoginActionClicked() {
        topNavigatorController.onBackNavigation(true)
        topNavigatorController.openLoginFragment()
    }
}
