/*
 * Adapts the shared slideshow pager adapter for fullscreen display. instantiateItem lets the
 * superclass build each page, then adjusts that page: it clears the image background, fits the
 * caption margins in landscape, shows or hides the bottom overlay, and forwards single flings from
 * a PhotoView to flingCallback. It also sets up the action bar, separator and page counter
 * according to the tenant group. updateCaptionVisibility only stores a state that later
 * instantiateItem calls read, so pages the pager has already built keep their overlay as it was.
 */
package ch.valneza.unitystory.ui.fullscreen

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.VisibilityState
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.getScreenHeight
import ch.valneza.unity.ui.base.misc.extensions.getScreenWidth
import ch.valneza.unitystory.R
import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler
import ch.valneza.unitystory.ui.actionbar.InlineActionBarView
import ch.valneza.unitystory.ui.slideshow.SlideshowViewPagerAdapter
import ch.valneza.unitystory.ui.slideshow.UnityLinkSpanTextStyle
import com.github.chrisbanes.photoview.OnSingleFlingListener
import com.github.chrisbanes.photoview.PhotoView

class SlideshowFullscreenViewPagerAdapter(
    val context: Context,
    private val items: List<Image>,
    resId: Int,
    private val story: UnityArticle?,
    private val eventHandler: UnityArticleCommunityEventsHandler?,
    private val flingCallback: (() -> Unit)? = null,
    private val isSingleImage: Boolean,
    private var slideshowCount: Int? = null,
    private val showActionBar: Boolean,
    private val unityTenantsGroup: UnityTenantsGroup,
    linkStyle: UnityLinkSpanTextStyle? = null,
    imageKey: String? = "1200px",
    private val viewLifecycleOwner: LifecycleOwner? = null
) :
    SlideshowViewPagerAdapter(
        context = context,
        items = items,
        resId = resId,
        linkStyle = linkStyle,
        unityTenantsGroup = unityTenantsGroup,
        imageKey = imageKey
    ) {

    /**
     * Read only when a page is instantiated; changing it does not touch existing pages.
     */
    private var captionVisibility: VisibilityState = VisibilityState.VISIBLE

    override fun getCounterSize(): Int {
        // A given slideshowCount replaces the list size, so 3 loaded images from a 10-image
        // slideshow give a counter total of 10.
        return slideshowCount ?: items.size
    }

    override fun getCounter(position: Int, size: Int): String {
        return "$position/$size"
    }

    override fun getCreditColor(): String {
        return context.getString(R.string.unityFullScreenCreditColor)
    }

    /**
     * Sets equal left and right margins so the caption spans the displayed image width minus an
     * offset on each side.
     */
    private fun computeSideMargin(captionTextView: TextView) {
        val screenWidth = context.getScreenWidth().toFloat()
        // Because screenWidth / imageRatio simplifies to screenHeight * IMAGE_RATIO, the
        // expression below is (width - (height * 1.427 - 2 * offset)) / 2.
        val imageRatio = screenWidth / context.getScreenHeight() / IMAGE_RATIO
        // Example: on a 2000x1000 px screen where 14 dp converts to 42 px, this gives (2000 -
        // (1427 - 84)) / 2 = 328 px per side.
        val rightMargin = ((screenWidth.toDouble() -
                (screenWidth / imageRatio -
                context.convertDpToPixels(FULLSCREEN_LANDSCAPE_CAPTION_SIDE_OFFSET_DP) * 2)) / 2).toInt()
        val layoutParams = captionTextView.layoutParams
        (layoutParams as ConstraintLayout.LayoutParams).leftMargin = rightMargin
        layoutParams.rightMargin = rightMargin
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val imageView = super.instantiateItem(container, position)

        val image: ImageView? = imageView.findViewById(R.id.uaslImageView)
        val caption: TextView = imageView.findViewById(R.id.uaslCaptionTextView)
        val pageCounter: TextView = imageView.findViewById(R.id.uaslPageCounterTextView)
        val bottomOverlay: View = imageView.findViewById(R.id.usfpBottomOverlay)
        val actionBarView: InlineActionBarView = imageView.findViewById(R.id.usfpActionBarView)
        val separator: View = imageView.findViewById(R.id.usfpSeparatorView)

        image?.setBackgroundColor(Color.TRANSPARENT)

        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            computeSideMargin(caption)
        }

        // States other than VISIBLE and GONE leave the overlay as the superclass built it.
        when (captionVisibility) {
            VisibilityState.VISIBLE -> {
                bottomOverlay.visibility = View.VISIBLE
            }
            VisibilityState.GONE -> {
                bottomOverlay.visibility = View.GONE
            }
            else -> Unit
        }

        // tag will be used to recognize view's id in listener
        bottomOverlay.setTag(R.id.fullscreen_slideshow_clickable_area)

        (image as? PhotoView)?.setOnSingleFlingListener(onSingleFlingListener)

        actionBarView.getChildAt(0).background = null

        // The story is passed even when null; the event handler is only set when one was supplied.
        actionBarView.setStory(story, viewLifecycleOwner)
        if (eventHandler != null) {
            actionBarView.setEventHandler(eventHandler)
        }
        actionBarView.apply { beVisibleIf(showActionBar) }
        // The separator is removed for the DISCO and TWELVE_APP groups and made visible for every
        // other group.
        separator.apply {
            beGoneIf(
                unityTenantsGroup == UnityTenantsGroup.DISCO || unityTenantsGroup == UnityTenantsGroup.TWELVE_APP
            )
        }

        // Only PROMETHEUS shows a counter, and only when there is more than one image; every other
        // group hides it.
        if (unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            pageCounter.visibility = when {
                isSingleImage -> View.GONE
                else -> View.VISIBLE
            }
            actionBarView.setupStandaloneSlideshowUsage()
        } else {
            pageCounter.visibility = View.GONE
        }
        return imageView
    }

    fun updateCaptionVisibility(state: VisibilityState) {
        captionVisibility = state
    }

    /**
     * Returning false leaves the fling unconsumed, so PhotoView still handles it after the
     * callback runs.
     */
    private var onSingleFlingListener = OnSingleFlingListener { _, _, _, _ ->
        flingCallback?.invoke()
        false
    }

    companion object {
        private const val IMAGE_RATIO = 1.427
        private const val FULLSCREEN_LANDSCAPE_CAPTION_SIDE_OFFSET_DP = 14
    }
}
