/*
 * A horizontal bar of like, comment, share and bookmark buttons for one story, kept in step with
 * the community status held by a view model shared across the activity. setStory stores the
 * article and registers a single observer; each status it receives is written into the article and
 * redrawn on every button, and onDetachedFromWindow removes that observer again. Button clicks are
 * forwarded to a weakly held UnityArticleCommunityEventsHandler, which also decides whether counts
 * are shown. setEventHandler should come before the first status arrives, since checkEnabled reads
 * the handler when it picks between tinting and fading a button.
 */
package ch.valneza.unitystory.ui.actionbar

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback
import ch.valneza.unitystory.R
import ch.valneza.unitystory.databinding.UnityStoryInlineActionBarBinding
import ch.valneza.unitystory.di.UnityStoryInjector
import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler
import ch.valneza.unitystory.misc.extensions.removeBackgroundDrawable
import ch.valneza.unitystory.misc.extensions.setCompatBackgroundTintWithColor
import ch.valneza.unitystory.ui.viewmodel.StoryOverlayViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.lang.ref.WeakReference
import unnamed.setTintColorRes

class InlineActionBarView : LinearLayout {

    private lateinit var binding: UnityStoryInlineActionBarBinding
    private var article: UnityArticle? = null
    private lateinit var viewModel: StoryOverlayViewModel
    /**
     * Held weakly, so once the handler is collected every forwarded click and hideCommunityCount
     * check becomes a no-op.
     */
    private var eventHandler: WeakReference<UnityArticleCommunityEventsHandler>? = null
    /**
     * Guards setStory so the same observer is never registered twice while the view is attached.
     */
    private var isObserving = false
    /**
     * Kept as one instance so removeObserver in onDetachedFromWindow can find exactly what
     * setStory registered.
     */
    private var observer: Observer<StoryCommunityStatus> = Observer {
        applyCommunityStatus(this, it)
    }
    private val btnClickListener = OnClickListener {
        onFinishInflateClick(this, it)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        binding =
            UnityStoryInlineActionBarBinding.inflate(LayoutInflater.from(context), this, true)
        // The view model is scoped to the activity, so every bar in that activity shares it. The
        // cast throws if the context does not lead to a ComponentActivity, and reading value
        // creates the view model at once rather than on first use.
        viewModel = (context.getActivity() as ComponentActivity).viewModels<StoryOverlayViewModel> {
            UnityStoryInjector.appComponent().getViewModelFactory()
        }.value
    }

    private fun onCommunityStatusChanged(communityData: StoryCommunityStatus) {
        // Copies the new numbers into the article only if every link in the chain is non-null;
        // otherwise the buttons are still refreshed below.
        this.article?.content?.meta?.clientdata?.community = communityData.communityData
        updateLike(communityData)
        updateComment(communityData)
        updateShare(communityData)
        updateBookmark(communityData)
    }

    private fun checkEnabled(view: View, value: Boolean) {
        // Tinting applies only when a handler is still alive and says counts are shown. With no
        // handler, null == true is false, so a disabled button falls back to alpha 0.4.
        if (view is FloatingActionButton && eventHandler?.get()?.hideCommunityCount()?.not() == true) {
            view.setCompatBackgroundTintWithColor(
                ContextCompat.getColor(
                    context,
                    if (value) {
                        R.color.unityPrimaryColor
                    } else {
                        R.color.unityFabDisabledColor
                    }
                )
            )
        } else {
            view.alpha = if (value) ENABLED_ALPHA else DISABLED_ALPHA
        }
    }

    private fun String?.formatText(): String? {
        // Null, "" or "  " all become "0"; "12" is returned unchanged.
        return if (this.isNullOrBlank()) "0" else this
    }

    private fun updateLike(communityData: StoryCommunityStatus?) {
        // With no article set, the click listener and enabled state are left untouched, but the
        // tint and count below are still updated.
        this.article?.let {
            if (it.isLikeEnabled) {
                binding.thumbsUp.setOnClickListener(btnClickListener)
            } else {
                binding.thumbsUp.setOnClickListener(null)
            }
            checkEnabled(binding.thumbsUpButton, it.isLikeEnabled)
        }
        binding.thumbsUpButton.setTintColorRes(
            if (communityData?.isLiked == true) {
                R.color.unityLikedColor
            } else {
                R.color.unityActionButtonColor
            }
        )
        // Updated regardless of isLikeEnabled, unlike the comment and share counts.
        binding.thumbsUpCount.text = communityData?.communityData?.likes.formatText()
        disableDarkTheme(binding.thumbsUpCount)
    }

    private fun disableDarkTheme(textView: TextView) {
        // Below API 29 the text is forced to the primary colour instead of following the theme.
        if (Build.VERSION.SDK_INT < 29) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.unityPrimaryColor))
        }
    }

    private fun updateComment(communityData: StoryCommunityStatus?) {
        this.article?.let { story ->
            if (story.isCommentingEnabled) {
                binding.commentsNumber.setOnClickListener(btnClickListener)
                // Only refreshed while commenting is enabled, so a disabled button keeps whatever
                // count it last showed.
                binding.commentsNumberCount.text =
                    communityData?.communityData?.comments.formatText()
                disableDarkTheme(binding.commentsNumberCount)
            } else {
                binding.commentsNumber.setOnClickListener(null)
            }
            checkEnabled(binding.commentsNumberButton, story.isCommentingEnabled)
        }
    }

    private fun updateShare(community: StoryCommunityStatus?) {
        this.article?.let {
            if (it.isSharingEnabled) {
                binding.shareNumberCount.text =
                    community?.communityData?.shares.formatText()
                binding.shareNumber.setOnClickListener(btnClickListener)
                disableDarkTheme(binding.shareNumberCount)
            } else {
                binding.shareNumber.setOnClickListener(null)
            }
            checkEnabled(binding.shareNumberButton, it.isSharingEnabled)
        }
    }

    private fun updateBookmark(communityData: StoryCommunityStatus?) {
        // the bookmark button is always shown disabled once a story is set
        article?.let {
            checkEnabled(binding.bookmarkButton, false)
        }
    }

    private fun onButtonClicked(v: View) {
        v.performHapticFeedback(true)
        // Dispatch goes by view id, so a clicked view whose id matches no branch does nothing
        // beyond the haptic feedback.
        when (v.id) {
            R.id.thumbsUp -> {
                eventHandler?.get()?.likeItem() // forward to outside
            }
            R.id.bookmark -> {
                eventHandler?.get()?.bookmarkItem() // forward to outside
            }
            R.id.commentsNumber -> {
                eventHandler?.get()?.openStoryComments() // forward to outside
            }
            R.id.shareNumber -> {
                eventHandler?.get()?.openShareDialog() // forward to outside
            }
        }
    }

    private fun updateButtonsView() {
        // Only removes counts and backgrounds; a later handler that returns false does not bring
        // them back.
        if (eventHandler?.get()?.hideCommunityCount() == true) {
            binding.thumbsUpCount.beGone()
            binding.commentsNumberCount.beGone()
            binding.bookmarkCount.beGone()
            binding.shareNumberCount.beGone()
            binding.thumbsUpButton.removeBackgroundDrawable()
            binding.commentsNumberButton.removeBackgroundDrawable()
            binding.bookmarkButton.removeBackgroundDrawable()
            binding.shareNumberButton.removeBackgroundDrawable()
        }
    }

    fun hideLikeButton() {
        binding.thumbsUp.beGone()
        // usiabPaddingHolder is made visible when the like button is hidden.
        binding.usiabPaddingHolder.beVisible()
    }

    companion object {
        /**
         * These alpha values mark enabled and disabled buttons whenever checkEnabled does not tint
         * them.
         */
        private const val ENABLED_ALPHA = 1.0f
        private const val DISABLED_ALPHA = 0.4f

        /** A click on one of the bar's buttons. */
        @JvmStatic
        fun onFinishInflateClick(view: InlineActionBarView, clicked: View) {
            view.onButtonClicked(clicked)
        }

        /** New community numbers for the story, as the observer hands them on. */
        @JvmStatic
        fun applyCommunityStatus(view: InlineActionBarView, communityData: StoryCommunityStatus) {
            view.onCommunityStatusChanged(communityData)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Removes only this view's own observer, whatever its owner: other bars of the activity
        // share the view model and keep theirs. A later setStory can register again once
        // isObserving is reset.
        viewModel.communityStatus?.removeObserver(this.observer)
        // If this flag stayed true, the next setStory would skip registration and the bar would
        // stop receiving updates.
        isObserving = false
    }

    fun setEventHandler(handler: UnityArticleCommunityEventsHandler) {
        // Applies the handler's count-hiding choice at once; enabled states are only recomputed on
        // the next status update.
        this.eventHandler = WeakReference(handler)
        updateButtonsView()
    }

    /**
     * Sets the story and starts observing the community status if not observing yet
     */
    fun setStory(article: UnityArticle?, viewLifecycleOwner: LifecycleOwner? = null) {
        // Replacing the article does not redraw the buttons by itself; they change only when the
        // observer delivers a status.
        this.article = article
        if (!isObserving) {
            viewModel.communityStatus?.let {
                it.observe(
                    viewLifecycleOwner
                        ?: context.getActivity() as FragmentActivity, this.observer
                )
            }
            // Set even when communityStatus is null, so no registration is attempted on later
            // calls until the view is detached.
            isObserving = true
        }
    }

    /**
     * Configures the ActionBar for the standalone usage in the slideshow
     */
    fun setupStandaloneSlideshowUsage() {
        binding.thumbsUp.beVisible()
        binding.thumbsUpButton.setImageResource(R.drawable.ic_dislike_like)
        // The listener is attached without checking isLikeEnabled, so a later status update with
        // likes disabled removes it again through updateLike.
        binding.thumbsUp.setOnClickListener(btnClickListener)

        binding.commentsNumber.beGone()
        binding.bookmark.beGone()
        binding.shareNumber.beGone()
    }
}
