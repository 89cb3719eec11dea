/*
 * Opens the Android share sheet for articles and plain links, then reports which target app the
 * user picked. Each share builds a plain-text ACTION_SEND intent inside a chooser whose callback
 * PendingIntent sends a broadcast; the receiver's LiveData hands the chosen component back to
 * onShareComponentSelected. Before that, share stores a pending story model, and
 * shareGiftedArticle also stores a gifted model. handleShareComponent reports each stored model
 * once with a platform name and then clears it. The observer is registered only when the activity
 * is a LifecycleOwner; otherwise the pending models are never reported.
 */
package ch.valneza.disco.misc.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import ch.valneza.disco.domain.analytics.DiscoTDATracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.domain.firebaseEvents.DiscoFirebaseEventsController
import ch.valneza.disco.domain.sharing.ShareIntentBroadcastReceiver
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.tda.TDAShareStoryModel
import ch.valneza.unity.ui.base.misc.extensions.fromHtml
import javax.inject.Inject

@ActivityScope
class ShareUtils @Inject constructor(
    private val activity: Activity,
    private val configValuesProvider: FirebaseConfigValuesProvider,
    private val discoTDATracker: DiscoTDATracker,
    private val firebaseTracker: FirebaseEventsTracker,
    private val discoFirebaseEventsController: DiscoFirebaseEventsController,
    private val shareIntentBroadcastReceiver: ShareIntentBroadcastReceiver,
) {

    /**
     * Observing with the activity as owner ties delivery of chosen components to the activity's
     * lifecycle.
     */
    init {
        if (activity is LifecycleOwner)
            shareIntentBroadcastReceiver.clickedShareComponent.observe(activity, ::onShareComponentSelected)
    }

    /**
     * Every share call sets this, and the first reported component clears it. A second share
     * before any selection overwrites an unreported model.
     */
    private var tdaShareStoryModel: TDAShareStoryModel? = null
    /**
     * Only shareGiftedArticle sets this, after share has returned.
     */
    private var pendingShareGiftedArticleModel: ShareGiftedArticle? = null

    /**
     * Matches substrings of the short "{package/class}" form in order, so the first hit wins. For
     * example, "{com.google.android.gm/...}" yields "email".
     */
    private fun getSharingPlatform(component: ComponentName): String {
        val comp = component.toShortString()
        return when {
            comp.contains(PN_WHATS_APP) -> "whatsapp"
            comp.contains(PN_FACEBOOK) -> "facebook"
            comp.contains(PN_SAMSUNG_EMAIL) || comp.contains(PN_GMAIL) -> "email"
            comp.contains("clipboard") -> "copyLink"
            comp.contains(PN_TWITTER) -> "twitter"
            comp.contains(PN_INSTAGRAM) -> "instagram"
            comp.contains(PN_GOOGLE_MESSAGE) -> "sms"
            else -> "other"
        }
    }

    /**
     * Each model is nulled after tracking, so a repeated broadcast does not count the same share
     * twice.
     */
    private fun handleShareComponent(cn: ComponentName) {
        tdaShareStoryModel?.let { model ->
            model.sharingPlatform = getSharingPlatform(cn)
            discoTDATracker.trackShareStory(model)
            tdaShareStoryModel = null
        }

        pendingShareGiftedArticleModel?.run {
            firebaseTracker.trackGiftedArticleClick(
                getSharingPlatform(cn),
                unityArticle,
                articleLength
            )
            pendingShareGiftedArticleModel = null
        }
    }

    /**
     * A null component is ignored, and any pending models stay in place.
     */
    private fun onShareComponentSelected(cn: ComponentName?) {
        if (cn != null) {
            handleShareComponent(cn)
        }
    }

    /**
     * skipFirebaseTracking suppresses only trackShare; the story model and onArticleShare are
     * handled either way.
     */
    private fun share(
        subject: String?,
        text: String,
        article: UnityArticle?,
        sharingUrl: String?,
        articleLength: Int?,
        skipFirebaseTracking: Boolean = false,
    ) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND

        subject?.let {
            val formatedSubject = subject.fromHtml().toString()
            intent.putExtra(Intent.EXTRA_SUBJECT, formatedSubject)
        }
        // fromHtml removes markup, so the receiving app gets plain text.
        val formatedText = text.fromHtml()
        intent.putExtra(Intent.EXTRA_TEXT, formatedText.toString())

        intent.type = "text/plain"

        // The broadcast reports which share target the user picked in the chooser
        val pendingIntent = PendingIntent.getBroadcast(
            activity,
            11,
            Intent("shareIntentAction").setPackage(activity.packageName),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT,
        )
        // The fixed request code 11 with FLAG_UPDATE_CURRENT makes every share reuse one
        // broadcast. From Android 12 it must be mutable so the system can add the chosen component
        // to it.
        val chooserIntent =
            Intent.createChooser(intent, null, pendingIntent.intentSender)
        activity.startActivity(chooserIntent)

        // startActivity returns before the user picks a target, so this model is in place when the
        // broadcast arrives.
        tdaShareStoryModel = TDAShareStoryModel(article?.id, sharingUrl, null)

        if (!skipFirebaseTracking) {
            firebaseTracker.trackShare(sharingUrl, article, articleLength)
        }
        discoFirebaseEventsController.onArticleShare()
    }

    /**
     * Joins the configured share root and the article's meta url directly, with no separator
     * added.
     */
    fun getShareUrl(unityArticle: UnityArticle): String =
        configValuesProvider.rootURLsModel?.share + unityArticle.content?.meta?.url

    /**
     * Uses the article title if it is non-empty. The teaser title is used only when there is no
     * article section at all, so an article with an empty title gives null.
     */
    fun getTeaserTitle(unityArticle: UnityArticle): String? {
        return unityArticle.content?.article?.title.takeUnless { it.isNullOrEmpty() }
            ?: if (unityArticle.content?.article != null) null else unityArticle.content?.meta?.teaser?.default?.title.takeUnless { it.isNullOrEmpty() }
    }

    /**
     * The teaser title is the subject, or empty if there is none, and the share URL is the body
     * text.
     */
    fun shareArticle(unityArticle: UnityArticle, articleLength: Int?) =
        share(
            getTeaserTitle(unityArticle).orEmpty(),
            getShareUrl(unityArticle),
            unityArticle,
            unityArticle.content?.meta?.url,
            articleLength
        )

    fun shareGiftedArticle(
        subject: String?,
        extraText: String,
        unityArticle: UnityArticle,
        articleLength: Int?,
    ) {
        // Generic share tracking is skipped here; the gifted click is tracked in
        // handleShareComponent once the target is known.
        share(subject, extraText, unityArticle, unityArticle.content?.meta?.url, articleLength, true)
        pendingShareGiftedArticleModel = ShareGiftedArticle(unityArticle, articleLength)
    }

    /**
     * A link share still stores a story model, with a null id and url.
     */
    fun shareLink(link: String) = share(null, link, null, null, null)

    companion object {
        private const val PN_WHATS_APP = "com.whatsapp"
        private const val PN_FACEBOOK = "com.facebook.katana"
        private const val PN_GMAIL = "com.google.android.gm"
        private const val PN_SAMSUNG_EMAIL = "com.samsung.android.email.provider"
        private const val PN_TWITTER = "com.twitter.android"
        private const val PN_INSTAGRAM = "com.instagram.android"
        private const val PN_GOOGLE_MESSAGE = "com.google.android.apps.messaging"
    }

    /**
     * Keeps the gifted article and its length until the chosen share target is known.
     */
    class ShareGiftedArticle(val unityArticle: UnityArticle?, val articleLength: Int?)
}
