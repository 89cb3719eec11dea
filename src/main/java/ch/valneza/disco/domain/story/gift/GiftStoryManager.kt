/*
 * Builds the content of the gift-article dialog for the current user and formats the email used to
 * share a gifted article. getGiftInfoModel checks the login and subscription flags in a fixed
 * order. Only a logged-in web subscriber who may share reaches the suspend quota call, and the
 * returned count then picks a closed, limit-reached or allowed model. Message texts can hold a
 * pair of "$" markers, which are removed, and the marked words become a link to the configured
 * info page. The remote GiftConfig is read once per instance and shared by every builder.
 */
package ch.valneza.disco.domain.story.gift

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import ch.valneza.disco.R
import ch.valneza.disco.model.GiftInfoModel
import ch.valneza.disco.model.GiftInfoType
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.model.GiftConfig
import ch.valneza.unity.appreview.R as AppReviewR
import timber.log.Timber
import javax.inject.Inject

@ActivityScope
class GiftStoryManager @Inject constructor(
    private val activity: Activity,
    private val userStatusProvider: UserStatusProvider,
    private val discAppWebNavigator: DiscoAppWebNavigator,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val giftAPIProvider: GiftAPIProvider,
    private val topNavigatorController: TopNavigatorController,
) {

    /** get current GiftConfig **/
    private val config: GiftConfig? by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE does no locking; the first access caches the result, even a
        // null one, for the life of this activity-scoped instance.
        firebaseConfigValuesProvider.giftConfig
    }

    private fun getArticleLeftString(leftAmount: String): CharSequence {
        // The quota string is compared exactly, so only "1" picks the singular text; any other
        // value goes through toInt, which throws on non-numeric input. For example, "3" formats
        // the plural text with 3.
        return if (leftAmount == "1"){
            processLinkFromText(
                activity.getString(R.string.GiftArticleLeft),
                config?.info
            )
        } else {
            processLinkFromText(String.format(activity.getString(R.string.GiftArticlesLeft),
                leftAmount.toInt()
            ), config?.info)
        }
    }

    private fun getMaxCountString(maxCountString: String): String {
        // When the config or its maxSharingCount is null, 0 is passed so the format placeholder
        // still gets a value.
        return String.format(maxCountString, (config?.maxSharingCount) ?: 0)
    }

    private fun getNotLoggedInUserStatus(): GiftInfoModel.GiftInfoModelContent {
        // A logged-out user who subscribed in the app is only asked to sign in; everyone else gets
        // the subscription pitch with both a store button and a sign-in button.
        return if (userStatusProvider.isInAppSubscription) {
            GiftInfoModel.GiftInfoModelContent(GiftInfoType.USER_NOT_LOGGED_IN_BUT_SUBSCRIBER,
                activity.getString(R.string.GiftArticles),
                activity.getString(R.string.GiftLogin),
                activity.getString(R.string.SignIn))
        } else {
            GiftInfoModel.GiftInfoModelContent(GiftInfoType.USER_NOT_LOGGED_IN,
                activity.getString(R.string.SubscribeAndGiveAwayArticles),
                processLinkFromText(
                    getMaxCountString(activity.getString(R.string.GiftSubscription)),
                    config?.info
                ),
                activity.getString(R.string.ToSubscriptionStore),
                activity.getString(R.string.SignIn)
                )
        }
    }

    /* Remove the "$" markers and make the marked part a clickable link **/
    private fun handleSpannableLink(
        indexes: List<String>,
        outText: String,
        link: String
    ): SpannableString {
        // indexes comes from splitting on "$", so element 1 is the text between the first and
        // second marker. For "Read $more$ here" the parts are "Read ", "more", " here", out is
        // "Read more here", and the span covers 5 to 9.
        val spannableString = indexes[1]
        val out = outText.replace("\$", "")
        val s: SpannableString = SpannableString(out)
        // indexOf finds the first occurrence of the marked words in the text after the markers are
        // removed.
        val index = out.indexOf(spannableString)
        if (index != -1) {
            s.setSpan(
                CustomClickableSpan(activity) {
                    discAppWebNavigator.openInternalBrowser(link)
                },
                index, index + spannableString.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return s
    }

    /* Convert String to Span **/
    private fun processLinkFromText(
        text: String,
        link: String?
    ): CharSequence {
        // Plain text is returned unchanged when no info link is configured or the text has no
        // marker, so no span is built.
        if (link == null || !text.contains("\$")) {
            return text
        }
        val result = text.split("\$")
        return if (result.size > 1) {
            handleSpannableLink(result, text, link)
        } else {
            text
        }
    }

    private suspend fun returnStatusBaseOnQuota(): GiftInfoModel {
        val currentLeftValue = giftAPIProvider.getGiftQuota()
        Timber.d("[gsm] LEFT AMOUNT ${currentLeftValue}")
        // A null or empty quota, for example from a failed request, closes the dialog instead of
        // showing a count.
        return if (currentLeftValue.isNullOrEmpty()) {
            GiftInfoModel.GiftInfoModelClose()
        } else if (currentLeftValue == "0") {
            GiftInfoModel.GiftInfoModelContent(
                GiftInfoType.USER_REACHED_MONTHLY_LIMIT,
                activity.getString(R.string.ThanksForSharing),
                processLinkFromText(
                    getMaxCountString(activity.getString(R.string.GiftLimit)),
                    config?.info
                ),
                activity.getString(R.string.OK)
            )

        } else {
            // The last argument is a counter such as "3/5", built from the remaining quota and the
            // configured maximum.
            GiftInfoModel.GiftInfoModelContent(
                GiftInfoType.USER_LOGGED_ALLOWED_TO_SHARE,
                activity.getString(R.string.GiftArticles),
                getArticleLeftString(currentLeftValue),
                activity.getString(R.string.GiftNow),
                null,
                "$currentLeftValue/${config?.maxSharingCount}"
            )
        }
    }

    /** Build the gift info for the current user status, asking the API for the quota if needed **/
    suspend fun getGiftInfoModel(articleId: String, shouldShowProgress: () -> Unit): GiftInfoModel {
        // The branches are checked from top to bottom. A user in a trial period is treated as
        // having no subscription even when the web-subscriber flag is set. Only the final branch
        // calls shouldShowProgress, just before the network quota request.
        return if (!userStatusProvider.isUserLoggedIn) {
            getNotLoggedInUserStatus()
        } else if (userStatusProvider.isUserLoggedIn && (!userStatusProvider.isUserWebSubscriber || userStatusProvider.isUserHasTrialPeriod)) {
            GiftInfoModel.GiftInfoModelContent(
                GiftInfoType.USER_LOGGED_IN_NO_SUBSCRIPTION,
                activity.getString(R.string.SubscribeAndGiveAwayArticles),
                processLinkFromText(
                    getMaxCountString(activity.getString(R.string.GiftSubscription)),
                    config?.info
                ),
                activity.getString(R.string.ToSubscriptionStore)
            )
        } else if (userStatusProvider.isUserLoggedIn && !userStatusProvider.isUserCouldShareGiftArticle) {
            GiftInfoModel.GiftInfoModelContent(
                GiftInfoType.USER_LOGGED_IN_NO_GIFTED,
                activity.getString(R.string.GiftArticles),
                processLinkFromText(
                    getMaxCountString(activity.getString(R.string.GiftUpgradeSubscription)),
                    config?.info
                ),
                activity.getString(R.string.Upgrade)
            )
        } else {
            shouldShowProgress()
            returnStatusBaseOnQuota()
        }
    }

    /** Get unique token with the current article **/
    suspend fun getGiftToken(articleId: String): String? {
        return giftAPIProvider.getGiftToken(articleId)
    }

    /** localized unique share text **/
    fun getShareText(articleTitle: String, shareUrl: String): String {
        // The argument order must match the placeholders in GiftEmailAndroid: website, maximum
        // openings (2 when unset), title, share URL and shop link (empty when unset).
        return String.format(
            activity.getString(R.string.GiftEmailAndroid),
            "${firebaseConfigValuesProvider.webSiteUrl}",
            config?.maxOpenings ?: 2,
            articleTitle,
            shareUrl,
            config?.aboShop ?: ""
        )
    }

    /** localized unique share text **/
    fun getShareTextOld(articleTitle: String, shareUrl: String): String {
        return String.format(
            activity.getString(R.string.GiftEmail),
            "https://${firebaseConfigValuesProvider.webSiteUrl}",
            activity.getString(R.string.app_name),
            config?.maxOpenings ?: 2,
            articleTitle,
            shareUrl,
            shareUrl,
            config?.aboShop ?: ""
        )
    }

    /** localized unique  subject text **/
    fun getShareSubject(): String {
        return String.format(
            activity.getString(R.string.GiftEmailTitle),
            activity.getString(R.string.app_name)

        )
    }

    fun isGiftFeatureEnabled() = giftAPIProvider.isGiftFeatureEnabled()

    fun openAboShop() {
        // A web subscriber is sent to the configured shop URL in the external browser, and nothing
        // happens when that URL is null. Other users get the in-app details screen.
        if (userStatusProvider.isUserWebSubscriber) {
            config?.aboShop?.let {
                discAppWebNavigator.openExternalBrowser(it, true)
            }
        } else {
            topNavigatorController.openInAppDetailsScreen()
        }
    }

    /**
     * The span runs the given lambda on tap and colours the linked words from the app-review
     * resources.
     */
    class CustomClickableSpan(
        private val context: Context,
        private val clickListener: () -> Unit
    ) : ClickableSpan() {
        override fun onClick(widget: View) = clickListener()
        override fun updateDrawState(paint: TextPaint) {
            // The super call applies the default link styling, such as the underline, before the
            // colour is replaced.
            super.updateDrawState(paint)
            paint.color = ContextCompat.getColor(context, AppReviewR.color.greyBlue20)
        }
    }
}
