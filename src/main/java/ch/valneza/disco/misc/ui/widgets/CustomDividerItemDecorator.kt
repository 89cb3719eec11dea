/*
 * Decorates an ArticleAdapter feed: getItemOffsets sets the top gap around embed teasers, and
 * onDrawOver draws a divider along the bottom edge of each visible child unless its item type or
 * flags exclude it. Offsets look items up by adapter position in the adapter's items list. Drawing
 * reads the item stored on each child under the R.id.viewType tag, so filtering only applies to
 * children whose binding set that tag; an untagged child passes every check and gets the default
 * divider. Drawables and dimensions are loaded once during construction.
 */
package ch.valneza.disco.misc.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import ch.valneza.disco.R
import ch.valneza.disco.model.ArticleType
import ch.valneza.disco.model.DateItem
import ch.valneza.disco.model.DiscoAuthorItem
import ch.valneza.disco.model.DiscoEmbedTeaser
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoMostPopularHeader
import ch.valneza.disco.model.DiscoNewsTickerLightModel
import ch.valneza.disco.model.DiscoNewsletterItem
import ch.valneza.disco.model.DiscoReadMoreItem
import ch.valneza.disco.model.DiscoStubElement
import ch.valneza.disco.model.DiscoTagItem
import ch.valneza.disco.model.NewstickerButtonItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.UISectionItem
import ch.valneza.disco.ui.screens.feeds.adapter.ArticleAdapter
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment

class CustomDividerItemDecorator(private val context: Context, private val defaultMargin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // -1 is RecyclerView.NO_POSITION, returned for views no longer or not yet bound; their
        // offsets stay as super left them.
        var position = parent.getChildAdapterPosition(view)
        if(position == -1) {
            return
        }

        // With any adapter other than ArticleAdapter, all three lookups are null, and the when
        // below then leaves outRect unchanged.
        val currentItem = (parent.adapter as? ArticleAdapter)
            ?.items
            ?.getOrNull(position)

        val prevItem = (parent.adapter as? ArticleAdapter)
            ?.items
            ?.getOrNull(position-1)

        val nextItem = (parent.adapter as? ArticleAdapter)
            ?.items?.getOrNull(position+1)

        // For example, an embed following another embed gets embedMarginSmall if its own
        // marginBottomSize is "small", otherwise embedMarginBig. An embed following any other item
        // gets embedMarginBig with a top separator, otherwise 2 dp.
        when(currentItem) {
            is DiscoEmbedTeaser -> {
                outRect.top =
                    if (prevItem is DiscoEmbedTeaser) {
                        if(currentItem.marginBottomSize == "small") {
                            embedMarginSmall
                        } else {
                            embedMarginBig
                        }
                    } else {
                        if(currentItem.isTopSeparatorVisible) {
                            embedMarginBig
                        } else {
                            noHeaderTopEmbedMargin
                        }
                    }
            }
            else -> if (prevItem is DiscoEmbedTeaser) {
                // Any non-embed item directly below an embed gets no top gap.
                outRect.top = 0
            }
        }
    }

    /**
     * Left empty, so nothing is painted beneath items; all dividers come from onDrawOver.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        drawVertical(canvas, parent)
    }

    private var mDivider: Drawable = ContextCompat.getDrawable(context, R.drawable.divider)!!
    private val mBounds: Rect = Rect()

    private var mDividerSmallDarkNight: Drawable = ContextCompat.getDrawable(context, R.drawable.divider_small)!!
    /**
     * newDrawable().mutate() gives each copy its own state, so tinting it does not recolour
     * mDividerSmallDarkNight; the !! throws if the drawable has no constant state.
     */
    private var mDividerSmallWhite: Drawable = mDividerSmallDarkNight.constantState?.newDrawable()?.mutate()!!
    private var mDividerSmallGreyBlue: Drawable = mDividerSmallDarkNight.constantState?.newDrawable()?.mutate()!!

    private var embedMarginBig = context.resources.getDimensionPixelSize(R.dimen.embed_margin_big)
    private var embedMarginSmall = context.resources.getDimensionPixelSize(R.dimen.embed_margin_small)

    /**
     * 2 dp gap used above an embed that has no top separator and no embed before it.
     */
    private var noHeaderTopEmbedMargin = context.convertDpToPixels(2)

    /**
     * Runs after the property initializers above, because Kotlin executes them in textual order,
     * so the copies already exist when tinted.
     */
    init {
        DrawableCompat.setTint(
            DrawableCompat.wrap(mDividerSmallWhite),
            ContextCompat.getColor(context, R.color.white)
        )
        DrawableCompat.setTint(
            DrawableCompat.wrap(mDividerSmallGreyBlue),
            ContextCompat.getColor(context, R.color.greyBlue20Fixed)
        )
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        // The save/restore pair keeps any canvas state changes inside this pass.
        canvas.save()
        // Dividers are inset by the padding plus defaultMargin on each side; with width 1080, no
        // padding and margin 48, they span 48 to 1032.
        val left = parent.paddingLeft + defaultMargin
        val right: Int = parent.width - parent.paddingRight - defaultMargin
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            // The bounds include decoration offsets and margins, and translationY is added so
            // dividers follow children during item animations.
            val bottom: Int = mBounds.bottom + Math.round(child.translationY)

            val item: DiscoFeedItem? = child.getTag(R.id.viewType) as DiscoFeedItem?

            when (item) {
                is UISectionItem -> continue
                is DiscoReadMoreItem -> continue
                is UIArticleTeaserModel -> {
                    // Within a story bundle only the last element gets a divider
                    if(item.articleType == ArticleType.StoryBundle) {
                        // With three bundle items, only the one flagged isLastStoryBundle reaches
                        // the later checks; the other two are skipped.
                        if(!item.isLastStoryBundle) {
                            continue
                        }
                    }
                }
                else -> {}
            }

            when {
                // Newsticker teaser cells never get a divider, whatever their other flags.
                item is UIArticleTeaserModel && item.cellType == "newsticker" -> continue
                else -> {
                    when (item) {
                        is NewstickerButtonItem -> continue
                        is DateItem -> continue
                        is DiscoStubElement -> continue
                        else -> {}
                    }
                }
            }

            // An opened most-popular header is skipped; a closed one goes on to the checks below
            // and gets the default divider.
            if(item is DiscoMostPopularHeader && item.isOpened) {
                continue
            }

            when {
                (item is UIArticleTeaserModel && (item.linkedElement.isAdvertisment() || item.isStoryBundleParent)) ||
                        (item is UIArticleTeaserModel && item.cellType == "most-popular" && !item.isLastMostPopular) -> continue
                else -> {
                    // Reaching this point means the item is not an advertisement or bundle parent,
                    // and a most-popular teaser only when it is the last one; these types are
                    // still excluded.
                    when (item) {
                        is DiscoNewsTickerLightModel -> continue
                        is DiscoEmbedTeaser -> continue
                        is DiscoNewsletterItem -> continue
                        is DiscoTagItem -> continue
                        is DiscoAuthorItem -> continue
                        else -> {}
                    }

                    defaultDraw(bottom, left, right, canvas)
                }
            }
        }
        canvas.restore()
    }

    private fun defaultDraw(
        bottom: Int,
        left: Int,
        right: Int,
        canvas: Canvas
    ){
        // The divider sits inside the bottom edge: with bottom 500 and intrinsic height 2, it
        // covers 498 to 500, overlapping the lowest pixels of the child's bounds.
        val top = bottom - mDivider.intrinsicHeight
        mDivider.setBounds(left, top, right, bottom)
        mDivider.draw(canvas)
    }

    /**
     * Works like defaultDraw but with a caller-supplied drawable; the !! throws if it is null.
     */
    private fun drawDivider(
        divider: Drawable?,
        bottom: Int,
        left: Int,
        right: Int,
        canvas: Canvas
    ) {
        val top = bottom - divider!!.intrinsicHeight
        divider.setBounds(left, top, right, bottom)
        divider.draw(canvas)
    }
}
