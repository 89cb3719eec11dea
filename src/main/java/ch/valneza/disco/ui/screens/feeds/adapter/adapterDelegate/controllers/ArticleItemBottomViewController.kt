/*
 * Binds the bottom strip of an article teaser row: the time or live/update status, read state,
 * comment count, bookmark, author names, brand logo and video marker. The caller first passes the
 * inflated row to setCurrentView and then calls onBind for each item. onBind resolves the child
 * views from the opinion container, the default time container or the whole row, caches them in
 * fields, then runs the visibility, text, color and margin steps in order. The live and
 * update-following states drive a LiveUpdateAnimator over small indicator views, and updated-at
 * items start an UpdatedAtIconAnimator. Both animators are cancelled at the start of every time
 * update, so a reused row does not keep animating for the previous item.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.controllers

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ch.valneza.disco.R
import ch.valneza.disco.misc.extensions.getActivity
import ch.valneza.disco.misc.extensions.increaseHitArea
import ch.valneza.disco.misc.ui.anim.LiveUpdateAnimator
import ch.valneza.disco.misc.ui.anim.UpdatedAtIconAnimator
import ch.valneza.disco.misc.ui.view.TouchDelegateComposite
import ch.valneza.disco.model.ArticleType
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.isDarkModeEnabled
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback
import ch.valneza.unitystory.misc.extensions.setCompatBackgroundTintWithColor
import unnamed.setTintColor
import unnamed.setTintColorRes

/**
 * Holds cached view references for one row and is reused across binds of that row, since the
 * references are re-resolved only when the opinion/commentary variant changes.
 */
class ArticleItemBottomViewController {

    /**
     * Both callbacks are replaced on every onBind, even with null. The click listeners read these
     * fields when tapped, so a tap after a rebind goes to the latest callback.
     */
    private var commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null
    private var bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null

    /**
     * Created only in the plain-time branch when the updated icon shows, and kept so the next
     * setTimeTextView can cancel it.
     */
    private var updatedAtIconAnimator: UpdatedAtIconAnimator? = null

    /**
     * Set by setCurrentView. getBottomElementsColor and setTimeBaseOnItemState dereference it with
     * !!, so setCurrentView must run before onBind.
     */
    private var currentBottomView: View? = null
    /**
     * The previously bound item, used only to tell whether the opinion/commentary variant changed
     * between binds.
     */
    private var currentItem: UIArticleTeaserModel? = null

    /**
     * These are nullable because a container may lack some of the ids; each use goes through a
     * safe call and is skipped when the view is missing.
     */
    private var iaBookmarkImageView: ImageView? = null
    private var iaCommentValueTextView: TextView? = null
    private var iaCommentImageView: ImageView? = null
    private var iaCommentaryView: ViewGroup? = null
    private var iaAuthorNameTextView: TextView? = null
    private var iaBrandImageView: ImageView? = null
    private var iaTimeTextView: TextView? = null
    private var iaTimeContainerView: ViewGroup? = null
    private var iaReadTextView: TextView? = null
    private var iaReadImageView: ImageView? = null
    private var iaReadStateContainer: ViewGroup? = null
    private var iaUpdatedImageView: ImageView? = null
    private var iaUpdateLaterContrainer: ViewGroup? = null
    private var iaLiveContainerFrameLayout: ViewGroup? = null
    private var iaLiveUpdateView1: View? = null
    private var iaLiveUpdateView2: View? = null
    private var iaLiveUpdateView3: View? = null
    private var iaVideoInContentImageView: ImageView? = null
    private var iaVideoInContentTextView: TextView? = null
    private var iaVideoInContentView: ViewGroup? = null
    private var iaLiveView1: View? = null
    private var iaLiveView2: View? = null
    private var iaCommentarySeparator: View? = null
    private var iaRightActiveElementsContainer: ViewGroup? = null

    /**
     * True when the row holds a separate iaDefaultTimeView, so child views are looked up inside
     * one of two sub-containers rather than in the whole row.
     */
    private var isElementWithDoubleTimeView: Boolean = false

    /**
     * Created on the first time update and shared by all later binds of this controller.
     */
    private val liveUpdateAnimator by lazy { LiveUpdateAnimator() }

    //region Public API

    public fun onBind(
        item: UIArticleTeaserModel,
        commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
        bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null
    ) {
        this.commentsClickCallback = commentsClickCallback

        this.bookmarkClickCallback = bookmarkClickCallback

        // View references are only re-resolved on the first bind or when isOpinionOrCommentary
        // flips, so the cached references always match the container made visible below.
        if (currentItem == null ||
            isOpinionOrCommentary(item) != currentItem?.let { isOpinionOrCommentary(it) }
        ) {
            fillBaseOnCurrentItem(isOpinion = isOpinionOrCommentary(item))
            // Only the container that matches the variant stays visible. For example, binding an
            // opinion item after a default one hides iaDefaultTimeView and shows
            // iaOpinionConstraintContainer.
            currentBottomView?.findViewById<View>(R.id.iaDefaultTimeView)?.beVisibleIf(
                !isOpinionOrCommentary(item)
            )
            currentBottomView?.findViewById<View>(R.id.iaOpinionConstraintContainer)?.beVisibleIf(
                isOpinionOrCommentary(item)
            )
        }
        // Assigned after the check above, so that check always compares against the previous item.
        currentItem = item

        // Visibility has to be set before setVideoInContentViewMargin, which reads whether the
        // read container and time text are visible.
        setBottomElementsVisibility(item)

        setCommentsText(textView = iaCommentValueTextView, item = item)
        setBookmarkView(item = item)
        setBottomElementsTextColor(item = item)
        setVideoInContentViewMargin()
        setAuthorText(item)
        setBrandView(item)
    }

    /**
     * The update-following state wins over live: when both hold, only the update-later container
     * shows. A read, non-live item shows the read container and hides the time container. A read
     * live item hides the read container instead. isTimeContainerHidden == true hides the time
     * container in every case.
     */
    public fun setBottomElementsVisibility(item: UIArticleTeaserModel) {
        setTimeTextView(item)
        val isUpdateLaterVisible = item.isUpdateFollowing()
        iaUpdateLaterContrainer?.beVisibleIf(isUpdateLaterVisible)
        iaLiveContainerFrameLayout?.beVisibleIf(item.isLiveVisible && !isUpdateLaterVisible)
        // The video marker shows only for articles that are not videos themselves but carry a
        // video in their content.
        iaVideoInContentView?.beVisibleIf(!item.isVideo() && item.isVideoInContent)
        val isReadVisible = item.isRead && !item.isLiveVisible
        iaReadStateContainer?.beVisibleIf(isReadVisible)
        // Compared with true because the flag is nullable; null is treated as not hidden.
        if (item.isTimeContainerHidden == true) {
            iaTimeContainerView?.beGone()
        } else {
            iaTimeContainerView?.beGoneIf(isReadVisible)
        }
    }

    /**
     * Only stores the view. The cached references are refreshed in onBind, and only when the
     * variant differs from the last bound item.
     */
    public fun setCurrentView(view: View) {
        currentBottomView = view
        isElementWithDoubleTimeView =
            view.findViewById<View>(R.id.iaDefaultTimeView) != null
    }

    /**
     * With a split layout this searches the default time container; otherwise it searches the
     * whole row.
     */
    public fun <T : View> findViewById(@IdRes id: Int): T? {
        return getCurrentTimeContainer()?.findViewById<T>(id)
    }

    /**
     * Like the overload above, but picks the opinion or default container from the item's variant.
     */
    public fun <T : View> findViewById(
        item: UIArticleTeaserModel,
        @IdRes id: Int
    ): T? {
        return getCurrentTimeContainer(isOpinion = isOpinionOrCommentary(item))
            ?.findViewById<T>(id)
    }

    //endregion

    //region Private helper methods
    private fun fillBaseOnCurrentItem(isOpinion: Boolean = false) {
        getCurrentTimeContainer(isOpinion = isOpinion)?.let {
            fillTimerIdsFromParent(it)
        }
    }

    /**
     * Ids absent from the given container leave their field null.
     */
    private fun fillTimerIdsFromParent(itemView: View) {

        iaCommentValueTextView = itemView.findViewById(R.id.iaCommentValueTextView)
        iaTimeTextView = itemView.findViewById(R.id.iaTimeTextView)
        iaUpdatedImageView = itemView.findViewById(R.id.iaUpdatedImageView)
        iaReadImageView = itemView.findViewById(R.id.iaReadImageView)
        iaReadTextView = itemView.findViewById(R.id.iaReadTextView)
        iaCommentImageView = itemView.findViewById<ImageView?>(R.id.iaCommentImageView)
        iaVideoInContentImageView = itemView.findViewById<ImageView?>(R.id.iaVideoInContentImageView)
        iaVideoInContentTextView = itemView.findViewById<TextView?>(R.id.iaVideoInContentTextView)
        iaLiveUpdateView1 = itemView.findViewById<View?>(R.id.iaLiveUpdateView1)
        iaLiveUpdateView2 = itemView.findViewById<View?>(R.id.iaLiveUpdateView2)
        iaLiveUpdateView3 = itemView.findViewById<View?>(R.id.iaLiveUpdateView3)
        iaLiveView1 = itemView.findViewById<View?>(R.id.iaLiveView1)
        iaLiveView2 = itemView.findViewById<View?>(R.id.iaLiveView2)
        iaCommentaryView = itemView.findViewById<ViewGroup?>(R.id.iaCommentaryView)
        iaBookmarkImageView = itemView.findViewById<ImageView?>(R.id.iaBookmarkImageView)
        // Enlarge the touch areas of the comment and bookmark views
        currentBottomView?.let {
            // The parent used for enlarging hit areas is looked up on the whole row, not on the
            // container, and a new TouchDelegateComposite is built on each call.
            val parentConstraint: View? = it.findViewById(R.id.parentConstraint)
            parentConstraint?.let {
                val touchDelegateComposite = TouchDelegateComposite(parentConstraint)
                iaCommentaryView?.increaseHitArea(it, touchDelegateComposite, 8f, 8f, 8f, 0f)
                iaBookmarkImageView?.increaseHitArea(it, touchDelegateComposite, 0f, 0f, 0f, 10f)
            }
        }
        iaReadStateContainer = itemView.findViewById<ViewGroup?>(R.id.iaReadStateContainer)
        iaTimeContainerView = itemView.findViewById<ViewGroup?>(R.id.iaTimeContainerView)
        iaVideoInContentView = itemView.findViewById<ViewGroup?>(R.id.iaVideoInContentView)
        iaCommentarySeparator = itemView.findViewById<View?>(R.id.iaCommentarySeparator)
        iaAuthorNameTextView = itemView.findViewById<TextView?>(R.id.iaAuthorNameTextView)
        iaBrandImageView = itemView.findViewById<ImageView?>(R.id.iaBrandImageView)
        iaUpdateLaterContrainer = itemView.findViewById<ViewGroup?>(R.id.iaUpdateLaterContrainer)
        iaLiveContainerFrameLayout =
            itemView.findViewById<ViewGroup?>(R.id.iaLiveContainerFrameLayout)
        iaRightActiveElementsContainer =
            itemView.findViewById<ViewGroup?>(R.id.iaRightActiveElementsContainer)
    }

    private fun setAuthorText(item: UIArticleTeaserModel) {
        // Null or empty names are dropped and the rest are joined with ", ". For example, names
        // "A", null and "B" give "A, B"; null authors give an empty string.
        val authorsString = item.authors
            ?.filter { !it.name.isNullOrEmpty() }
            ?.joinToString { it.name!! } ?: ""
        iaAuthorNameTextView?.text = authorsString

        // Author names are centered for opinion or commentary items and start-aligned otherwise.
        if (item.isOpinion || item.articleType == ArticleType.Commentary) {
            iaAuthorNameTextView?.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            iaAuthorNameTextView?.gravity = Gravity.START
        }
    }

    private fun setBookmarkView(item: UIArticleTeaserModel) {
        // Hidden for native ads. The listener is reset on every bind so it captures the current
        // item.
        iaBookmarkImageView?.beVisibleIf(item.articleType != ArticleType.NativeAds)
        iaBookmarkImageView?.setOnClickListener {
            handleBookmarkClick(item, it)
        }

        if (item.isBookmarked) {
            iaBookmarkImageView?.setImageResource(R.drawable.ic_bookmark_teaser_full)
        } else {
            iaBookmarkImageView?.setImageResource(R.drawable.ic_bookmark_teaser)
        }
    }

    private fun setBottomElementsTextColor(
        item: UIArticleTeaserModel
    ) {
        // One color covers every icon, text and the separator tint: grey7d for focus items,
        // articleBottomItemsColor otherwise.
        val color = getBottomElementsColor(item)
        iaUpdatedImageView?.setTintColor(color)
        iaReadImageView?.setTintColor(color)
        iaReadTextView?.setTextColor(color)
        iaCommentImageView?.setTintColor(color)
        iaCommentValueTextView?.setTextColor(color)
        iaVideoInContentImageView?.setTintColor(color)
        iaBookmarkImageView?.setTintColor(color)
        iaAuthorNameTextView?.setTextColor(color)
        iaVideoInContentTextView?.setTextColor(color)
        iaCommentarySeparator?.setCompatBackgroundTintWithColor(color)
    }

    /**
     * The logo tint follows the same focus-based choice as getOpinionTextColor.
     */
    private fun setBrandView(item: UIArticleTeaserModel) {
        val isBrandVisible = item.isBrandVisible()
        iaBrandImageView?.beVisibleIf(isBrandVisible)
        iaBrandImageView?.setTintColorRes(getOpinionTextColor(item))
        // The image is replaced only for these two brand checks, so any other brand keeps whatever
        // image the view already shows. If both checks hold, the second one wins.
        if (item.isDasMagazinBrand()) {
            iaBrandImageView?.setImageResource(R.drawable.ic_logo_das_magazin)
        }

        if (item.isZuritippBrand()) {
            iaBrandImageView?.setImageResource(R.drawable.ic_logo_zuritipp_dark)
        }
    }

    /**
     * Resolves the color against currentBottomView's context, so setCurrentView must have been
     * called.
     */
    private fun getBottomElementsColor(item: UIArticleTeaserModel): Int {
        return if (!item.isFocus) {
            ContextCompat.getColor(currentBottomView!!.context, R.color.articleBottomItemsColor)
        } else {
            ContextCompat.getColor(currentBottomView!!.context, R.color.grey7d)
        }
    }


    private fun handleBookmarkClick(item: UIArticleTeaserModel, view: View) {
        view.performHapticFeedback(true)
        bookmarkClickCallback?.invoke(item)
    }

    /**
     * The click listener is set even when the comment view is hidden, and it captures the item
     * bound at this call.
     */
    private fun setCommentsText(textView: TextView?, item: UIArticleTeaserModel) {
        iaCommentaryView?.beVisibleIf(item.isCommentsVisible())
        textView?.text = item.comments
        iaCommentaryView?.setOnClickListener {
            it.performHapticFeedback(true)
            commentsClickCallback?.invoke(item)
        }
    }

    /**
     * Without a split layout, isOpinion is ignored and the whole row is returned.
     */
    private fun getCurrentTimeContainer(isOpinion: Boolean = false): View? {
        if (isElementWithDoubleTimeView) {
            if (isOpinion) {
                return currentBottomView?.findViewById<View>(R.id.iaOpinionConstraintContainer)
            } else {
                return currentBottomView?.findViewById<View>(R.id.iaDefaultTimeView)
            }
        }

        return currentBottomView
    }

    /**
     * Has an effect only for opinion/commentary items. In ConstraintLayout, 0 is the parent id and
     * -1 means unset.
     */
    private fun setRightViewConstraint(item: UIArticleTeaserModel, showLastElement: Boolean) {
        if (isOpinionOrCommentary(item)) {
            // Without a time or read element, the container is pinned to both parent edges, so it
            // is centered at the default bias.
            if (!showLastElement) {
                iaRightActiveElementsContainer?.let {
                    val params = it.layoutParams as ConstraintLayout.LayoutParams
                    params.leftToLeft = 0
                    params.leftToRight = -1
                    params.rightToRight = 0
                    it.setLayoutParams(params)
                }
            } else {
                // With a time or read element, the container sits right of the separator and its
                // right-to-parent constraint is cleared.
                iaRightActiveElementsContainer?.let {
                    val params = it.layoutParams as ConstraintLayout.LayoutParams
                    params.leftToRight = R.id.iaCommentarySeparator
                    params.leftToLeft = -1
                    params.rightToRight = -1
                    it.setLayoutParams(params)
                }
            }
        }
    }


    public fun isOpinionOrCommentary(item: UIArticleTeaserModel): Boolean {
        return item.isOpinion || item.articleType == ArticleType.Commentary
    }

    /**
     * Returns a color resource id, not a resolved color, so callers pass it to resource-based
     * setters such as setTintColorRes.
     */
    public fun getOpinionTextColor(item: UIArticleTeaserModel): Int {
        return if (item.isFocus) {
            R.color.greyBlue20Fixed
        } else {
            R.color.optionTextColor
        }
    }

    /**
     * Both animators are cancelled first, before the visibility checks.
     */
    private fun setTimeTextView(item: UIArticleTeaserModel) {
        liveUpdateAnimator.cancelAnimation()
        updatedAtIconAnimator?.cancel()
        (iaTimeTextView)?.let {
            it.beVisibleIf(item.isTimeVisible)
            setRightViewConstraint(item, item.isTimeVisible || item.isRead)
            iaCommentarySeparator?.beVisibleIf(item.isTimeVisible || item.isRead)
            iaUpdatedImageView?.beVisibleIf(isUpdatedVisible(item))

            // A read, non-live item keeps its old time text and starts no animation;
            // setBottomElementsVisibility hides its time container anyway.
            if (item.isRead && !item.isLiveVisible) return
            setTimeBaseOnItemState(item)
        }
    }

    /**
     * For example, time visible, updated-at visible, unread and not live gives true; any read or
     * live item gives false.
     */
    private fun isUpdatedVisible(
        item: UIArticleTeaserModel
    ): Boolean {
        return item.isTimeVisible &&
                item.isUpdatedAtVisible &&
                !item.isRead &&
                !item.isLiveVisible
    }

    private fun setTimeBaseOnItemState(
        item: UIArticleTeaserModel
    ) {
        // Priority order: update following first, then live, then the plain time.
        when {
            item.isUpdateFollowing() -> {
                iaTimeTextView?.let {
                    it.text = it.context?.getString(R.string.UpdateLater)
                    it.setTextColor(
                        ContextCompat.getColor(
                            it.context,
                            if (item.isFocus) R.color.greyBlue20Fixed else R.color.greyBlue20
                        )
                    )
                    it.letterSpacing = 0.1f
                }

                // Because && binds tighter than ||, Visual articles always get white dots. Other
                // items get white only in dark mode when not focused. A focused Visual item is
                // still white, while a focused item in dark mode gets blue20.
                val color =
                    if (item.articleType == ArticleType.Visual ||
                        (currentBottomView!!.context.getActivity()?.isDarkModeEnabled() == true) &&
                        !item.isFocus
                    ) {
                        R.drawable.circle_update_white
                    } else {
                        R.drawable.circle_update_blue20
                    }

                // Three dots with a 300 ms step, using the grey drawable as the inactive state.
                liveUpdateAnimator.init(
                    activeResource = color,
                    inactiveResource = R.drawable.circle_update_grey,
                    views = listOfNotNull(iaLiveUpdateView1, iaLiveUpdateView2, iaLiveUpdateView3),
                    animTime = 300L,
                    isSupportFullNonActiveState = true
                )
            }
            item.isLiveVisible -> {
                iaTimeTextView?.let {
                    it.text = it.context?.getString(R.string.Live)
                    it.letterSpacing = 0.1f
                    it.setTextColor(
                        ContextCompat.getColor(
                            it.context,
                            if (item.isFocus) R.color.greyBlue20Fixed else R.color.greyBlue20
                        )
                    )
                }

                // The newsticker cell type uses a white active color regardless of focus. Other
                // types switch on focus.
                liveUpdateAnimator.init(
                    activeResource = when (item.cellType) {
                        "newsticker" -> R.color.white
                        else -> if (item.isFocus) R.color.greyBlue20Fixed else R.color.live_status
                    },
                    inactiveResource = if (item.isFocus) R.color.white else R.color.yellowff,
                    views = listOfNotNull(iaLiveView1, iaLiveView2)
                )
            }
            else -> {
                // Letter spacing is reset to 0 here because the live and update branches set 0.1
                // on the same reused view.
                iaTimeTextView?.setTextColor(getBottomElementsColor(item))
                iaTimeTextView?.letterSpacing = 0f
                iaTimeTextView?.text = item.time

                // A new animator is built each time; the previous one was already cancelled in
                // setTimeTextView.
                if (isUpdatedVisible(item)) {
                    iaUpdatedImageView?.let {
                        updatedAtIconAnimator = UpdatedAtIconAnimator(it).apply {
                            init()
                        }
                    }
                }
            }
        }
    }


    /**
     * Adds an 8 dp left margin, converted to pixels, to the video marker when the read container
     * or time text is visible, and 0 otherwise.
     */
    private fun setVideoInContentViewMargin() {
        val layoutParams = iaVideoInContentView?.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val rightMarginViewStateMargin = when {
                iaReadStateContainer?.isVisible() == true || iaTimeTextView?.isVisible() == true -> {
                    iaReadStateContainer?.context?.convertDpToPixels(VIDEO_IN_CONTENT_VIEW_MARGIN_DP)
                }
                else -> 0
            }

            layoutParams.leftMargin = rightMarginViewStateMargin!!

        }
    }
    //endregion

    companion object {
        /**
         * Left margin of the video marker, in dp, used when a time or read element precedes it.
         */
        private const val VIDEO_IN_CONTENT_VIEW_MARGIN_DP = 8
    }
}
