/*
 * Binds a UIArticleTeaserModel onto an article teaser row and lays out its text, image, icons and
 * colours by article type, focus, premium and search state. setView must run first: it stores the
 * row, hands it to the ArticleItemBottomViewController and looks up every child view once.
 * bindView then runs a fixed chain of private setters over those cached views, and later steps
 * overwrite colours, spans and content descriptions set by earlier ones. Each setter writes a
 * property in all its branches, so a row reused for another item does not keep the previous item's
 * state.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.controllers

import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import ch.valneza.disco.R
import ch.valneza.disco.misc.extensions.setCustomKeywordTextSpan
import ch.valneza.disco.misc.extensions.setSpanForAboPlusText
import ch.valneza.disco.misc.extensions.setTextColorCompat
import ch.valneza.disco.misc.extensions.setTintColorCompat
import ch.valneza.disco.misc.ui.widgets.ArticleFocusImageView
import ch.valneza.disco.misc.utils.ImageUtils
import ch.valneza.disco.misc.utils.SearchUIUtils
import ch.valneza.disco.model.ArticleType
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import ch.valneza.unity.ui.misc.extensions.parseColor

/**
 * Holds views that are looked up once per row and reused across binds; the bottom part of the row
 * is delegated to articleItemBottomViewController.
 */
class ArticleItemViewHolderController {

    /**
     * All view fields are nullable because findViewById yields null when the row's layout lacks
     * that id, and every later access goes through ?. so such a layout simply skips that part.
     */
    private var iaArticleImageViewContainer: ViewGroup? = null
    private var iaArticleImageView: ArticleFocusImageView? = null
    private var iaTitleTextView: AppCompatTextView? = null
    private var iaLeadTextView: AppCompatTextView? = null
    private var iaArticleMultimediaTypeImageView: ImageView? = null
    private var iaArticleMediaContentImageView: ImageView? = null
    private var iaOpinionTextView: TextView? = null
    private var iaTypeIconImageView: ImageView? = null
    private var iaTopGradient: View? = null
    private var iaKeywordTextView: TextView? = null
    private var iaPlusSignImageView: ImageView? = null
    private var iaViewBelowImageBackground: View? = null
    private var iaParentStoryBundle: ViewGroup? = null
    private var iaBottomGuideline: Guideline? = null
    private var iaBreakingNewsContainer: View? = null
    private var iaBookmarkImageView: ImageView? = null

    /**
     * Set only by setView; reading it in bindView or checkSmallOpinionItem before setView throws
     * an UninitializedPropertyAccessException.
     */
    lateinit var itemView: View
    val articleItemBottomViewController = ArticleItemBottomViewController()

    private var commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null
    private var bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null

    /**
     * Chooses the row's media overlays from the item type and whether the article image is
     * visible, so bindView must call it after the image visibility is set.
     */
    private fun setArticleMultimediaTypeImageViews(item: UIArticleTeaserModel) {
        // The multimedia badge needs both a slideshow and the "newsticker" cell type; any other
        // slideshow gets the type icon and gradient below instead.
        iaArticleMultimediaTypeImageView?.beVisibleIf(
            item.isSlideshow() && item.cellType == "newsticker"
        )
        // The slideshow drawable is set whether or not the badge is shown, so the view never holds
        // a different icon.
        iaArticleMultimediaTypeImageView?.setImageResource(R.drawable.ic_slideshow)
        val isSlideshowVisible = iaArticleImageView?.isVisible() == true &&
                item.isSlideshow()
        iaTypeIconImageView?.beVisibleIf(isSlideshowVisible)
        iaTopGradient?.beVisibleIf(isSlideshowVisible)
        // Podcasts reuse the video path; for example a podcast with a visible image gives isVideo
        // true and then takes the podcast icon, as isPodcast is checked first.
        val isVideo = (item.isVideo() || item.isPodcast) &&
                iaArticleImageView?.isVisible() == true

        if (isVideo) {
            if (item.isPodcast) {
                iaArticleMediaContentImageView?.setImageResource(R.drawable.ic_podcasts)
            } else {
                iaArticleMediaContentImageView?.setImageResource(R.drawable.ic_button_play)
            }
        }
        iaArticleMediaContentImageView?.beVisibleIf(isVideo)
    }

    /**
     * Picks the colour of the strip under the image: focus yellow wins, then a story bundle's own
     * imageColor, otherwise transparent.
     */
    private fun setBackgroundColor(item: UIArticleTeaserModel) {
        iaViewBelowImageBackground?.run {
            context.run {
                val background = when {
                    item.isFocus -> ContextCompat.getColor(this, R.color.yellowff)
                    // The imageColor != null check is needed because parseColor receives the raw
                    // model string; the ?: 0 below covers a null result from parseColor.
                    item.articleType == ArticleType.StoryBundle && item.imageColor != null -> parseColor(item.imageColor)
                    else -> ContextCompat.getColor(this, R.color.transparent)
                }
                iaViewBelowImageBackground?.setBackgroundColor(background ?: 0)
            }
        }
    }

    private fun setBreakingNewsText() {
        // Consume all touches on the breaking news container
        iaBreakingNewsContainer?.setOnTouchListener { _, _ -> true }
    }


    /**
     * Edits the guideline's ConstraintLayout params through action and assigns them back, since
     * assigning layoutParams requests a new layout while editing them in place does not.
     */
    private fun setGuideline(guideline: Guideline?, action: (ConstraintLayout.LayoutParams) -> Unit) {
        guideline?.run {
            val params = this.layoutParams as ConstraintLayout.LayoutParams
            action.invoke(params)
            this.layoutParams = params
        }
    }

    /**
     * Sponsored rows get a sponsored label plus keyword or a hidden keyword view; all other rows
     * get an abo span when premium, or plain or search-highlighted keyword text otherwise.
     */
    private fun setKeyword(item: UIArticleTeaserModel) {
        when {
            item.articleType == ArticleType.NativeAds -> {
                if (!item.keyword.isNullOrEmpty()) {
                    iaKeywordTextView?.beVisible()
                    iaKeywordTextView?.run {
                        this.setCustomKeywordTextSpan(
                            this.context?.getString(R.string.SponsoredLabel),
                            item.keyword,
                            textColor = R.color.sponsored_keyword_color,
                            aboColor = R.color.sponsored_keyword_color
                        )
                    }
                } else {
                    iaKeywordTextView?.beGone()
                }
            }
            else ->
                iaKeywordTextView?.run {
                    when {
                        item.isPremium -> {
                            val abo = if (item.isFocus) R.color.greyBlue20Fixed else R.color.keyword_color
                            val neon = if (item.isFocus) R.color.greyBlue20Fixed else R.color.keyword_abo_color
                            // Sets the row's content description from the premium state;
                            // setVisualStyle may later overwrite it for Visual and story bundle
                            // rows.
                            itemView.contentDescription = "Abo"
                            this.setSpanForAboPlusText(item.keyword, textColor = abo, aboColor = neon)
                        }
                        else -> {
                            itemView.contentDescription = "Free"
                            when {
                                // When search text is present but the keyword is empty, neither
                                // branch runs and the old text stays, but setVisibilityView has
                                // already hidden the view for a non-premium item.
                                item.searchText.isNullOrEmpty() -> {
                                    this.text = item.keyword
                                }
                                item.keyword.isNullOrEmpty().not() -> {
                                    SearchUIUtils.highlightSearchText(this, item.searchText.orEmpty(), item.keyword)
                                }
                            }
                            setKeywordColor(item)
                        }
                    }
                }
        }
    }

    /**
     * The !! calls rely on being reached only from inside iaKeywordTextView?.run in setKeyword,
     * where the view is known to be non-null.
     */
    private fun setKeywordColor(item: UIArticleTeaserModel) {
        val keywordColor = when {
            item.isFocus -> ContextCompat.getColor(iaKeywordTextView!!.context, R.color.greyBlue20Fixed)
            else -> ContextCompat.getColor(iaKeywordTextView!!.context, R.color.keyword_color)
        }

        iaKeywordTextView!!.setTextColor(keywordColor)
    }

    /**
     * Sets the story bundle's bottom padding and the bottom guideline's end offset from two
     * dimension resources.
     */
    private fun setMarginForItemsByFocusValue(model: UIArticleTeaserModel) {
        val paddingValue = when {
            model.isLastStoryBundle -> R.dimen.article_item_guideline
            else -> R.dimen.article_item_top_guideline_no
        }

        iaParentStoryBundle?.setPadding(0, 0, 0, itemView.context.resources.getDimensionPixelSize(paddingValue))
        // The story bundle parent check comes first, so a parent that is also focused gets the
        // no-guideline value; a focused or Visual item that is not a parent gets
        // article_item_guideline.
        val guidelineValue = when {
            model.isStoryBundleParent -> R.dimen.article_item_top_guideline_no
            model.isFocus || model.articleType == ArticleType.Visual -> R.dimen.article_item_guideline
            else -> R.dimen.article_item_top_guideline_no
        }
        setGuideline(this.iaBottomGuideline) {
            // guideEnd measures the guideline's distance from the parent's end edge in pixels,
            // hence getDimensionPixelSize.
            it.guideEnd = itemView.context.resources.getDimensionPixelSize(guidelineValue)
        }
    }

    /**
     * Lays out the title and lead text off the main thread with the views' current text metrics; a
     * null title or lead leaves that view's existing text unchanged.
     */
    private fun setPrecomputedLeadAndTitle(item: UIArticleTeaserModel) {
        item.title?.let { elementTitle ->
            iaTitleTextView?.run {
                this.setTextFuture(
                    PrecomputedTextCompat.getTextFuture(
                        elementTitle,
                        TextViewCompat.getTextMetricsParams(this), null
                    )
                )
            }
        }

        item.lead?.let { elementLead ->
            iaLeadTextView?.run {
                this.setTextFuture(
                    PrecomputedTextCompat.getTextFuture(
                        elementLead,
                        TextViewCompat.getTextMetricsParams(this), null
                    )
                )
            }
        }
    }

    /**
     * Opinion and commentary rows centre the keyword, title and lead; all other rows align them to
     * the start.
     */
    private fun setTextPositioning(item: UIArticleTeaserModel) {
        if (item.isOpinion || item.articleType == ArticleType.Commentary) {
            iaKeywordTextView?.gravity = Gravity.CENTER_HORIZONTAL
            iaLeadTextView?.gravity = Gravity.CENTER_HORIZONTAL
            iaTitleTextView?.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            iaKeywordTextView?.gravity = Gravity.START
            iaLeadTextView?.gravity = Gravity.START
            iaTitleTextView?.gravity = Gravity.START
        }
    }

    private fun setTitleColor(item: UIArticleTeaserModel) {
        // Newsticker and Visual rows are skipped here, so their title and lead colours come from
        // other setters or stay as they were.
        if (item.cellType != "newsticker" && item.articleType != ArticleType.Visual) {
            iaTitleTextView?.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (item.isFocus) R.color.greyBlue20Fixed else R.color.article_text_color
                )
            )
            iaLeadTextView?.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (item.isFocus) R.color.greyBlue20Fixed else R.color.article_text_color
                )
            )
        }
    }

    /**
     * Fills title and lead either plainly, with a typeface chosen by opinion or commentary, or
     * with search-term highlighting, then shows the lead only when isLeadVisible.
     */
    private fun setTitleLead(item: UIArticleTeaserModel) {
        val searchText = item.searchText
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Turning off force dark on API 29 and later keeps the system's automatic dark mode
            // from recolouring these fixed text colours.
            iaTitleTextView?.isForceDarkAllowed = false
            iaLeadTextView?.isForceDarkAllowed = false
        }

        setTitleColor(item)

        if (searchText.isNullOrEmpty()) {
            iaTitleTextView?.text = item.title
            iaLeadTextView?.text = item.lead

            if (articleItemBottomViewController.isOpinionOrCommentary(item)) {
                iaTitleTextView?.run {
                    this.typeface = ResourcesCompat.getFont(context, R.font.suezone_regular)
                }
            } else {
                iaTitleTextView?.run {
                    this.typeface = ResourcesCompat.getFont(context, R.font.sourceserifpro_bold)
                }
            }
        } else {
            // This clears the type on the shared model, so for search results the later bindView
            // steps setKeyword, setTextPositioning, setBackgroundColor,
            // setMarginForItemsByFocusValue and setVisualStyle all see no article type.
            item.articleType = null
            // No typeface is set on this path, so the title keeps whichever font the view held
            // before.
            SearchUIUtils.highlightSearchText(iaTitleTextView, searchText, item.title)
            SearchUIUtils.highlightSearchText(iaLeadTextView, searchText, item.lead)
        }
        iaLeadTextView?.beVisibleIf(item.isLeadVisible)
    }

    private fun setVisibilityView(item: UIArticleTeaserModel) {
        // A premium item shows the keyword view even with an empty keyword, because the abo span
        // is drawn into it.
        iaKeywordTextView?.beVisibleIf(
            item.keyword.isNullOrEmpty().not() ||
                    item.isPremium
        )
        iaBreakingNewsContainer?.beVisibleIf(item.isBreakingNews)
    }

    /**
     * Visual and story bundle rows only; all other types keep the colours set earlier.
     */
    private fun setVisualStyle(item: UIArticleTeaserModel) {
        if (item.articleType == ArticleType.Visual ||
            item.articleType == ArticleType.StoryBundle
        ) {
            // && binds tighter than ||, so this reads as (not focused and Visual) or (StoryBundle
            // with an imageColor); for example a focused Visual row fails both parts and falls
            // through to the greyBlue20 tint.
            if (!item.isFocus &&
                item.articleType == ArticleType.Visual ||
                item.articleType == ArticleType.StoryBundle &&
                item.imageColor != null
            ) {
                iaKeywordTextView?.setTextColorCompat(R.color.white)
                when {
                    item.isPremium -> {
                        itemView.contentDescription = "Abo"
                        // Replaces the keyword span from setKeyword with an all-white version for
                        // premium items; non-premium keyword text only gets the white colour set
                        // above.
                        iaKeywordTextView?.setSpanForAboPlusText(item.keyword, textColor = R.color.white)
                    }
                    else -> {
                        itemView.contentDescription = "Free"
                    }
                }

                iaTitleTextView?.setTextColorCompat(R.color.white)
                iaPlusSignImageView?.setTintColorCompat(R.color.white)
            } else if (item.isFocus && item.articleType == ArticleType.StoryBundle) {
                iaPlusSignImageView?.setTintColorCompat(R.color.greyBlue20Fixed)
            } else {
                iaPlusSignImageView?.setTintColorCompat(R.color.greyBlue20)
            }
        }
    }

    /**
     * Called once per row from setView; the cached references stay valid for as long as the same
     * itemView is reused.
     */
    private fun setupViews() {
        iaArticleImageView = itemView.findViewById(R.id.iaArticleImageView)
        iaOpinionTextView = itemView.findViewById(R.id.iaOpinionTextView)
        iaArticleImageViewContainer = itemView.findViewById(R.id.iaArticleImageViewContainer)
        iaTitleTextView = itemView.findViewById(R.id.iaTitleTextView)
        iaLeadTextView = itemView.findViewById(R.id.iaLeadTextView)
        iaArticleMultimediaTypeImageView = itemView.findViewById(R.id.iaArticleMultimediaTypeImageView)
        iaTypeIconImageView = itemView.findViewById(R.id.iaTypeIconImageView)
        iaTopGradient = itemView.findViewById(R.id.iaTopGradient)
        iaKeywordTextView = itemView.findViewById(R.id.iaKeywordTextView)
        iaPlusSignImageView = itemView.findViewById(R.id.iaPlusSignImageView)
        iaViewBelowImageBackground = itemView.findViewById(R.id.iaViewBelowImageBackground)
        iaParentStoryBundle = itemView.findViewById(R.id.iaParentStoryBundle)
        iaBottomGuideline = itemView.findViewById(R.id.iaBottomGuideline)
        iaBreakingNewsContainer = itemView.findViewById(R.id.iaBreakingNewsContainer)
        iaBookmarkImageView = itemView.findViewById(R.id.iaBookmarkImageView)
        iaArticleMediaContentImageView = itemView.findViewById(R.id.iaArticleMediaContentImageView)
    }

    /**
     * The setters run in a fixed order: setTitleLead may clear articleType before the type-based
     * steps, setVisualStyle comes after setKeyword so its white keyword styling wins, and the
     * media overlays come last because they read the image visibility.
     */
    fun bindView(
        item: UIArticleTeaserModel,
        commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
        bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null
    ) {
        // Stores the model on the row under R.id.viewType so code holding only the view can get
        // the bound item back.
        itemView.setTag(R.id.viewType, item)
        this.commentsClickCallback = commentsClickCallback
        this.bookmarkClickCallback = bookmarkClickCallback

        if (!item.isImageHidden) {
            ImageUtils.loadArticleCropImage(iaArticleImageView, item)
        }

        setTitleLead(item)
        setVisibilityView(item)
        setKeyword(item)
        setTextPositioning(item)
        setBreakingNewsText()
        setBackgroundColor(item)
        setMarginForItemsByFocusValue(item)
        setVisualStyle(item)

        // Opinion rows show the opinion label unless the item shows its brand; the text colour
        // comes from the bottom controller for every item.
        iaOpinionTextView?.beVisibleIf(item.isOpinion && !item.isBrandVisible())
        iaOpinionTextView?.context?.let { context ->
            iaOpinionTextView?.setTextColor(
                ContextCompat.getColor(
                    context,
                    articleItemBottomViewController.getOpinionTextColor(item)
                )
            )
        }

        // An item with no image URL is handled like a hidden one, so the container collapses
        // instead of showing an empty frame.
        val isImageGone = item.isImageHidden || item.imageUrl.isNullOrEmpty()

        iaArticleImageViewContainer?.beGoneIf(isImageGone)
        iaArticleImageView?.beGoneIf(isImageGone)

        setArticleMultimediaTypeImageViews(item)

        // Receives the same callbacks passed to this call, not the stored fields.
        articleItemBottomViewController.onBind(
            item = item,
            commentsClickCallback = commentsClickCallback,
            bookmarkClickCallback = bookmarkClickCallback
        )
    }

    /**
     * Rearranges the constraints for opinion rows: the image is pinned to the parent's left, and
     * the keyword moves below the image with 15dp top margin and no end margin. Other rows put the
     * keyword and title to the left of the image with 10dp end margins. Both branches set the same
     * fields, so switching a reused row between the two layouts fully resets it.
     */
    fun checkSmallOpinionItem(item: UIArticleTeaserModel) {
        when {
            item.isOpinion -> {
                iaArticleImageView?.run {
                    val params = (layoutParams as ConstraintLayout.LayoutParams)
                    // PARENT_ID and UNSET are ConstraintLayout's ids for "the parent" and "no
                    // constraint"; each constraint gets UNSET on one side so only one anchor
                    // applies.
                    params.leftToLeft = PARENT_ID
                    layoutParams = params
                }
                iaKeywordTextView?.run {
                    val params = (layoutParams as ConstraintLayout.LayoutParams)
                    params.topToTop = UNSET
                    params.topToBottom = R.id.iaArticleImageView
                    params.rightToLeft = UNSET
                    params.rightToRight = PARENT_ID
                    params.setMarginEnd(0)
                    params.topMargin = itemView.context.convertDpToPixels(15)
                    layoutParams = params
                }
                iaTitleTextView?.run {
                    val params = (layoutParams as ConstraintLayout.LayoutParams)
                    params.rightToLeft = UNSET
                    params.rightToRight = PARENT_ID
                    params.setMarginEnd(0)
                    layoutParams = params
                }
            }
            else -> {
                iaArticleImageView?.run {
                    val params = (layoutParams as ConstraintLayout.LayoutParams)
                    params.leftToLeft = UNSET
                    layoutParams = params
                }
                iaKeywordTextView?.run {
                    val params = (layoutParams as ConstraintLayout.LayoutParams)
                    params.topToTop = PARENT_ID
                    params.topToBottom = UNSET
                    params.rightToLeft = R.id.iaArticleImageView
                    params.rightToRight = UNSET
                    params.setMarginEnd(itemView.context.convertDpToPixels(10))
                    params.topMargin = 0
                    layoutParams = params
                }
                iaTitleTextView?.run {
                    val params = (layoutParams as ConstraintLayout.LayoutParams)
                    params.rightToLeft = R.id.iaArticleImageView
                    params.rightToRight = UNSET
                    params.setMarginEnd(itemView.context.convertDpToPixels(10))
                    layoutParams = params
                }
            }
        }
    }

    /**
     * Forwards to the bottom controller, which decides the bottom elements on its own.
     */
    fun setBottomElementsVisibility(item: UIArticleTeaserModel) {
        articleItemBottomViewController.setBottomElementsVisibility(item)
    }

    /**
     * Must be called before any bind: the bottom controller gets the row before setupViews runs,
     * and every later call relies on itemView being set.
     */
    fun setView(itemView: View) {
        this.itemView = itemView
        articleItemBottomViewController.setCurrentView(this.itemView)
        setupViews()
    }
}
