/*
 * Turns a CustomViewPager into a looping image slideshow. It builds either a fullscreen or an
 * inline adapter, starts on position 1, and treats positions 1 through images.size as the real
 * slides. The page listener notices when one of the two edge positions is selected. Once scrolling
 * goes idle, it silently jumps to the matching real slide, so swiping past either end wraps
 * around. The owner sets the click and swipe callbacks after construction, and onDestroy clears
 * them together with the listener and adapter.
 */
package ch.valneza.unitystory.ui.slideshow

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.VisibilityState
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitystory.R
import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler
import ch.valneza.unitystory.ui.fullscreen.SlideshowFullscreenViewPagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import java.lang.ref.WeakReference

class CircularPagerHelper(
    private val viewPager: CustomViewPager,
    private val images: List<Image>,
    private val story: UnityArticle?,
    private val eventHandler: UnityArticleCommunityEventsHandler?,
    private val resId: Int,
    private val isFullscreen: Boolean,
    val startItemPosition: Int = 0,
    private var flingCallback: (() -> Unit)? = null,
    val isSingleImage: Boolean = false,
    private val isEmbededSlideShow: Boolean = false,
    val slideShowCount: Int? = null,
    private val showActionBar: Boolean = false,
    private val unityTenantsGroup: UnityTenantsGroup,
    private var unityPreferenceUtils: UnityPreferenceUtils? = null,
    private var linkStyle: UnityLinkSpanTextStyle? = null,
    private val viewLifecycleOwner: LifecycleOwner? = null
) {
    /**
     * Receives the raw pager position of each selected real slide; it is not invoked when an edge
     * position is selected.
     */
    private var slideshowSwipeCallback: ((position: Int) -> Unit)? = null

    private lateinit var adapter: SlideshowViewPagerAdapter
    /**
     * Held weakly so the helper does not keep the pager's context alive; if the context has been
     * collected, prepareViewPager builds nothing.
     */
    private val contextWeakRef: WeakReference<Context> = WeakReference(viewPager.context)
    companion object {
        private const val SCALE_RESET_DURATION = 500L

        /** Zooms a fullscreen page back out, as posted by resetScalingIfNeeded. */
        @JvmStatic
        fun resetPhotoScale(photoView: PhotoView?) {
            photoView?.let { imgView -> imgView.setScale(1F) }
        }
    }

    private val onPageChanged = object : ViewPager.OnPageChangeListener {
        // Set by onPageSelected when an edge page is reached and consumed by
        // onPageScrollStateChanged, so the jump waits until the swipe animation has ended instead
        // of interrupting it.
        private var shouldUpdateItem = false
        private var itemPosition = -1
        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager.SCROLL_STATE_IDLE && shouldUpdateItem) {
                shouldUpdateItem = false
                // Jumps without smooth scrolling, so the swap is not animated.
                viewPager.setCurrentItem(itemPosition, false)
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // For an embedded slideshow whose images.size differs from slideShowCount, swiping on
            // position 1 is limited to the right direction; every other case allows all
            // directions.
            if (isEmbededSlideShow) {
                if (images.size == slideShowCount) {
                    viewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all)
                    return
                }
                if (position == 1) {
                    viewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.right)
                } else {
                    viewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all)
                }
            } else {
                viewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all)
            }
        }

        override fun onPageSelected(position: Int) {
            // With zero or one image there is nothing to wrap, so neither the jump nor the swipe
            // callback happens.
            if (images.size <= 1) {
                return
            }
            // Edge pages wrap around: jump to the matching real page once scrolling stops
            if (position == 0) {
                shouldUpdateItem = true
                // Example with 3 images: selecting position 0 targets position 3, and selecting
                // the last adapter position targets position 1.
                itemPosition = images.size
            } else if (position == adapter.count - 1) {
                shouldUpdateItem = true
                itemPosition = 1
            }
            if (!shouldUpdateItem) {
                slideshowSwipeCallback?.invoke(position)
            }

            if (isFullscreen) {
                resetScalingIfNeeded()
            }
        }
    }

    init {
        prepareViewPager()
    }

    private fun prepareViewPager() {
        val context = contextWeakRef.get() ?: return
        adapter = if (isFullscreen) {
            SlideshowFullscreenViewPagerAdapter(
                context,
                images,
                resId,
                story,
                eventHandler,
                flingCallback,
                isSingleImage,
                slideShowCount,
                showActionBar,
                unityTenantsGroup,
                linkStyle, story?.imageKey, viewLifecycleOwner
            )
        } else {
            SlideshowViewPagerAdapter(
                context,
                images,
                resId,
                unityPreferenceUtils,
                linkStyle, unityTenantsGroup, story?.imageKey
            )
        }
        // The lambda reads slideClickCallback at click time, so setSlideClickCallback takes effect
        // whether it is called before or after the adapter is built.
        adapter.setSlideClickCallback {
            slideClickCallback?.invoke(it)
        }
        viewPager.run {
            setAdapter(this@CircularPagerHelper.adapter)
            // A start of 0 is mapped to 1, the first real slide, because position 0 is the
            // wrap-around edge page.
            currentItem = if (startItemPosition == 0) 1 else startItemPosition
            // Keeps two pages on each side attached; these attached children are the pages that
            // resetScalingIfNeeded and updateCaptionVisibilityForPages walk through.
            offscreenPageLimit = 2
            // Clearing first keeps a rebuild through newItemsAdded from registering the same
            // listener twice.
            clearOnPageChangeListeners()
            addOnPageChangeListener(onPageChanged)
        }
    }

    private fun resetScalingIfNeeded() {
        val childCount = viewPager.childCount
        for (i in 0 until childCount) {
            viewPager.getChildAt(i).findViewById<PhotoView>(R.id.uaslImageView).apply {
                // Delayed by SCALE_RESET_DURATION, so every attached page, including the one just
                // left, is zoomed back to scale 1 after the page change.
                postDelayed(
                    { resetPhotoScale(this) },
                    SCALE_RESET_DURATION
                )
            }
        }
    }

    private fun updateCaptionVisibilityForPages(state: VisibilityState) {
        val childCount = viewPager.childCount
        for (i in 0 until childCount) {
            // The clickable area is looked up by a tag equal to the resource id, not by its view
            // id.
            val tappableContainer = viewPager.getChildAt(i).findViewWithTag<View>(R.id.fullscreen_slideshow_clickable_area)
            // States other than GONE and VISIBLE leave the pages unchanged.
            when (state) {
                VisibilityState.GONE -> tappableContainer.visibility = View.GONE
                VisibilityState.VISIBLE -> tappableContainer.visibility = View.VISIBLE
                else -> Unit
            }
        }
    }

    private var slideClickCallback: ((Image) -> Unit)? = null
    fun setSlideClickCallback(value: ((Image) -> Unit)? = null) {
        slideClickCallback = value
    }

    fun setSlideshowSwipeCallback(value: ((position: Int) -> Unit)? = null) {
        slideshowSwipeCallback = value
    }

    fun newItemsAdded() {
        val selectedPos = viewPager.currentItem
        // prepareViewPager resets the current item to the start position, so the previous position
        // is saved before the rebuild and restored after it.
        prepareViewPager()
        viewPager.currentItem = selectedPos
    }

    /**
     * Expects prepareViewPager to have assigned the adapter; it drops every callback and detaches
     * both the listener and the adapter from the pager.
     */
    fun onDestroy() {
        adapter.setSlideClickCallback(null)
        flingCallback = null
        slideClickCallback = null
        slideshowSwipeCallback = null
        viewPager?.removeOnPageChangeListener(onPageChanged)
        viewPager?.adapter = null
    }

    fun updateCaptionVisibility(state: VisibilityState) {
        // Captions change only in fullscreen mode, where both the adapter and the currently
        // attached pages are updated.
        if (isFullscreen) {
            (adapter as? SlideshowFullscreenViewPagerAdapter)?.updateCaptionVisibility(state)
            updateCaptionVisibilityForPages(state)
        }
    }

    fun updateCurrentItem(currentSlidePosition: Int) {
        // Takes a raw pager position, where 1 is the first real slide.
        viewPager.currentItem = currentSlidePosition
    }
}
