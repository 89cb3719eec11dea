/*
 * Runs the story-details toolbar: back navigation, comments, bookmark, share and gift buttons.
 * `init` attaches the click listeners, sets the title, applies optional menu settings and looks up
 * the bookmark state. `setArticle` then stores the article, fills the title if it is still blank,
 * refreshes which buttons are visible and looks up the bookmark state again. `isBookmarked` is the
 * shared bookmark state: a lookup result sets it, a successful click flips it, and undo flips it
 * back. The share and gift buttons do nothing until `setArticle` has supplied an article.
 */
package ch.valneza.disco.ui.screens.custom

import androidx.fragment.app.Fragment
import ch.valneza.disco.R
import ch.valneza.disco.databinding.FragmentStoryDetailsContainerBinding
import ch.valneza.disco.domain.analytics.DiscoTDATracker
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager
import ch.valneza.disco.domain.bookmark.BookmarkConfirmationProvider
import ch.valneza.disco.domain.feeds.LabelBrandsUtils
import ch.valneza.disco.misc.utils.NetworkUtils
import ch.valneza.disco.misc.utils.UrlUtils
import ch.valneza.disco.model.ToolbarMenuSettings
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback
import java.util.Locale

class ShareToolbarComponent(
    val fragment: Fragment,
    val binding: FragmentStoryDetailsContainerBinding,
    private val bookmarkManager: RemoteBookmarksManager,
    private val discoTDATracker: DiscoTDATracker,
    private val topNavigatorController: TopNavigatorController,
    private val urlUtils: UrlUtils,
    private val bookmarkAccessManager: BookmarkAccessManager,
    private val bookmarkConfirmationProvider: BookmarkConfirmationProvider,
    private val networkUtils: NetworkUtils
) {
    private var commentsSectionPosition = -1
    private var article: UnityArticle? = null
    private var isWebPage = false

    /**
     * Receives the new state and the article after each click or undo that goes through
     * `updateBookmark`, but not after a lookup in `setBookmark`.
     */
    var bookmarkCallback: ((Boolean, UnityArticle) -> Unit)? = null
    var openCommentsCallback: (() -> Unit)? = null

    private var isBookmarked = false

    var giftCallback: ((UnityArticle) -> Unit)? = null
    var shareCallback: ((UnityArticle) -> Unit)? = null

    private var isGiftFeatureEnabled = false

    /**
     * With null settings the comments and share views keep their current visibility. Comments show
     * only if they are enabled and the network is up, so enabled but offline hides both comment
     * views.
     */
    private fun applySettings(settings: ToolbarMenuSettings? = null) {
        settings?.let {
            updateCommentsCount(
                isCommentingEnabled = it.isCommentingEnabled && networkUtils.isNetworkAvailable,
                commentsCount = it.commentCount
            )
            binding.fsdcCommentsImageView.beVisibleIf(it.isCommentingEnabled && networkUtils.isNetworkAvailable)
            binding.fsdcShareImageView.beVisibleIf(it.isSharingEnabled)
        }
    }

    private fun handleBackPress() {
        if (fragment.isAdded) fragment.activity?.onBackPressed()
    }

    private fun handleCommentClick() {
        // The `return` inside `let` leaves `handleCommentClick` entirely. A null id therefore
        // neither opens comments nor fires `openCommentsCallback`, while a null article skips the
        // screen but still fires the callback.
        article?.let { topNavigatorController.openCommentsFragment(urlUtils.buildArticleCommentsUrl(it.id ?: return)) }
        openCommentsCallback?.invoke()
    }

    private fun initOptions() {
        binding.fsdcCommentsImageView.setOnClickListener { handleCommentClick() }
        binding.fsdcCommentsCountTextView.setOnClickListener { handleCommentClick() }
        binding.vstBookmarkImageView.setOnClickListener { view ->
            view.performHapticFeedback(true)
            // The success callback flips the state before showing the confirmation. Undo then
            // calls `updateBookmark` again, so the reverted state is also saved and reported
            // through `bookmarkCallback`.
            bookmarkAccessManager.tryToBookmarkArticle(
                successCallback = {
                    isBookmarked = !isBookmarked
                    // undo flips the bookmark state back
                    bookmarkConfirmationProvider.showConfirmation(isBookmarked, cancelCallback = {
                        isBookmarked = !isBookmarked
                        updateBookmark()
                    })
                    updateBookmark()

                })
        }
        binding.fsdcShareImageView.setOnClickListener {
            article?.let { article -> shareCallback?.invoke(article) }
        }
        binding.fsdcGiftImageView.setOnClickListener {
            article?.let { article ->
                giftCallback?.invoke(article)
            }
        }
        binding.fsdcBackButton.setOnClickListener { handleBackPress() }
        binding.fsdcTextView.setOnClickListener { handleBackPress() }
    }

    private fun setBookmark(articleId: String?) {
        articleId?.let {
            // The result arrives through a callback and only redraws the icon, so loading the
            // state never writes back to the manager or fires `bookmarkCallback`.
            bookmarkManager.isBookmarked(it) {
                this.isBookmarked = it
                updateBookmarkView()
            }
        }
    }

    private fun trackBookmark() {
        discoTDATracker.trackBookmark(article?.id)
    }

    private fun updateBookmark() {
        updateBookmarkView()
        // Tracking happens only when the new state is bookmarked, so removals and undos that leave
        // it unbookmarked go untracked.
        if (isBookmarked) trackBookmark()
        article?.let { article ->
            bookmarkManager.setBookmark(article, isBookmarked)
            bookmarkCallback?.invoke(isBookmarked, article)
        }
    }

    private fun updateBookmarkView() {
        if (isBookmarked) {
            binding.vstBookmarkImageView.setImageResource(R.drawable.ic_bookmark_full)
            binding.vstBookmarkImageView.contentDescription = "filled"
        } else {
            binding.vstBookmarkImageView.setImageResource(R.drawable.ic_bookmark)
            binding.vstBookmarkImageView.contentDescription = "empty"
        }
    }

    private fun updateCommentsCount(isCommentingEnabled: Boolean, commentsCount: String?) {
        binding.fsdcCommentsCountTextView.beVisibleIf(isCommentingEnabled)
        binding.fsdcCommentsImageView.beVisibleIf(isCommentingEnabled)
        // The count text is hidden for null, empty or "0" even when commenting is enabled, while
        // the icon stays visible. This must run after the `beVisibleIf` above, which may just have
        // shown it: "12" is displayed as text, but "0" hides it.
        if (commentsCount.isNullOrEmpty() || commentsCount == "0")
            binding.fsdcCommentsCountTextView.beGone()
        else
            binding.fsdcCommentsCountTextView.text = commentsCount
    }

    /**
     * Call this before `setArticle`, which reads `isGiftFeatureEnabled` and relies on the title
     * set here. Each call attaches the listeners again.
     */
    fun init(
        categoryName: String,
        articleId: String?,
        settings: ToolbarMenuSettings? = null,
        isGiftFeatureEnabled: Boolean
    ) {
        initOptions()
        // Brand names get a drawable instead of uppercase text. `setArticle` checks for compound
        // drawables, so a brand label is not overwritten there.
        if (LabelBrandsUtils.isBrandName(categoryName)) {
            LabelBrandsUtils.setLeftDrawable(binding.fsdcTextView, binding.fsdcTextView.context, categoryName)
        } else {
            binding.fsdcTextView.text = categoryName.uppercase(Locale.getDefault())
        }
        applySettings(settings)
        setBookmark(articleId)
        this.isGiftFeatureEnabled = isGiftFeatureEnabled

        // Null settings count as not premium, which keeps the gift button hidden until
        // `setArticle` decides from the article.
        binding.fsdcGiftImageView.beVisibleIf(isGiftFeatureEnabled && (settings?.isPremiumArticle ?: false))
    }

    fun setArticle(article: UnityArticle, isWebPage: Boolean = false) {
        this.article = article
        this.isWebPage = isWebPage
        // The title is filled from the article only when `init` left neither text nor drawable,
        // for example when it got an empty non-brand category name.
        if (binding.fsdcTextView.text.isEmpty() && binding.fsdcTextView.compoundDrawables.filterNotNull().isEmpty()) {
            binding.fsdcTextView.text = article.content?.meta?.mainCategoryName?.uppercase(Locale.getDefault())

        }
        // Overrides the gift visibility set in `init`, now using the article's own premium flag.
        binding.fsdcGiftImageView.beVisibleIf(isGiftFeatureEnabled && article.isPremium)
        updateCommentsCount(
            article.isCommentingEnabled && networkUtils.isNetworkAvailable,
            article.content?.meta?.clientdata?.community?.comments
        )
        binding.fsdcShareImageView.beVisibleIf(article.isSharingEnabled)
        // Looks up the state again with the article's id, which may differ from the `articleId`
        // passed to `init`. A null id leaves `isBookmarked` as it was.
        setBookmark(article.id)
    }

    fun setCommentsSectionPosition(pos: Int) {
        commentsSectionPosition = pos
    }
}
