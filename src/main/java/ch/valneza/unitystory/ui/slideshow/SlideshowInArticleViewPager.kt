/*
 * Shows an article's slideshow images inline in a ViewPager. Its height is the width divided by a
 * ratio that depends on the tenant group, plus the height of the current slide's caption. init
 * must run first: it fills the shared image list, injects dependencies, builds the
 * CircularPagerHelper and registers with the view model. After that, view model slideshow changes
 * move this pager, and swipes here are reported back to the view model. Horizontal drags claim the
 * touch stream from the parent, and detaching removes the view model listener.
 */
package ch.valneza.unitystory.ui.slideshow

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.config.isDiscoOr12App
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitystory.R
import ch.valneza.unitystory.di.UnityStoryComponent
import ch.valneza.unitystory.domain.SlideshowStateModel
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler
import ch.valneza.unitystory.ui.viewmodel.SlideshowViewPagerViewModel
import javax.inject.Inject
import kotlin.math.abs

/**
 * All injected fields are set only inside init, and onMeasure reads unityTargetConfig, so init
 * must run before the first measure pass.
 */
class SlideshowInArticleViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CustomViewPager(context, attrs) {

    /**
     * Property fields
     */
    @Inject
    lateinit var linkStyle: LinkStyleProvider

    @Inject
    lateinit var slideshowViewPagerViewModel: SlideshowViewPagerViewModel

    @Inject
    lateinit var unityPreferenceUtils: UnityPreferenceUtils

    @Inject
    lateinit var unityTargetConfig: UnityTargetConfig
    /**
     * This exact list instance is handed to CircularPagerHelper, so addNewItems must change it in
     * place rather than replace it.
     */
    private val images = mutableListOf<Image>()
    private lateinit var circularPagerHelper: CircularPagerHelper
    /**
     * Touch-down coordinates, kept so a later move can be judged as mostly horizontal or mostly
     * vertical.
     */
    private var initialXValue = 0f
    private var initialYValue = 0f
    /**
     * Lazy, so unityTargetConfig is read only after injection in init.
     */
    private val fullscreenSlideshowComposer: FullscreenSlideshowProvider by lazy { FullscreenSlideshowProvider(unityTargetConfig) }

    /**
     * Registered with the view model in init and removed in onDetachedFromWindow.
     */
    private val slideShowChangeListener = object : SlideshowViewPagerViewModel.SlideShowChangeListener {
        override fun onSlideShowChanged(
            slideshowStateModel: SlideshowStateModel, currentImage: Image?
        ) {
            if (unityTargetConfig.isDiscoOr12App()) {
                // For these apps the slide is found by image id and shifted by one, so a match at
                // list index 2 moves the pager to item 3. If no id matches, the pager stays where
                // it is.
                val itemIndex = images.indexOfFirst { it?.id == slideshowStateModel.currentImage?.id }
                if (itemIndex != -1) updateCurrentItem(itemIndex + 1)
            } else {
                // Other tenants take the view model's slide position unchanged.
                updateCurrentItem(slideshowStateModel.currentSlidePosition)
            }
        }
    }

    private var minSwipeThreshold = 0

    /**
     * Touch down (100,100) then move (130,110) gives dx 30 > dy 10, so the parent may no longer
     * intercept and a vertical scroll parent cannot steal the swipe. Up or cancel gives
     * interception back to the parent.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun disableTouchEventForParent(ev: MotionEvent) {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            initialXValue = ev.x
            initialYValue = ev.y
        }
        if (ev.action == MotionEvent.ACTION_MOVE && abs(ev.x - initialXValue) > abs(ev.y - initialYValue)) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    private fun initPageChangedListener() {
        addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) = Unit
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) = Unit

            // The newly selected page's child is re-laid out so its height can follow its own
            // caption.
            override fun onPageSelected(position: Int) {
                requestLayoutUpdate(position)
            }
        })
    }

    private fun prepareViewPage(id: String, story: UnityArticle?) {
        // The slide layout depends on the tenant group: Prometheus uses the article layout, and
        // every other group uses the disco layout.
        circularPagerHelper = CircularPagerHelper(
            this,
            images,
            story,
            null,
            if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) R.layout.unity_article_slide_layout else R.layout.unity_disco_slide_layout,
            false,
            unityTenantsGroup = unityTargetConfig.unityTenantsGroup,
            unityPreferenceUtils = unityPreferenceUtils,
            linkStyle = linkStyle.getUrlLinkStyle(context)
        ).apply {
            setSlideClickCallback {
                with(fullscreenSlideshowComposer.prepareFullscreenSlideshow(
                    clickedImage = it,
                    story = story,
                    slideshowElementImages = this@SlideshowInArticleViewPager.images,
                    slideshowElementSlidePosition = this@SlideshowInArticleViewPager.currentItem
                )) {
                    // isSingleImage is true when the image list has fewer than two entries.
                    // slidePosition comes from the result prepared just above.
                    slideshowViewPagerViewModel.openFullScreen(
                        id = id,
                        images = images as List<Image>,
                        story = story,
                        currentSlidePosition = slidePosition,
                        isSingleImage = images.size < 2
                    )
                }
            }
        }
        circularPagerHelper.setSlideshowSwipeCallback {
            // Each swipe in this pager is reported to the view model with the false flag.
            slideshowViewPagerViewModel.onCurrentPageChanged(images, it, false)
        }
    }

    private fun updateCurrentItem(position: Int) {
        circularPagerHelper.updateCurrentItem(position)
        requestLayoutUpdate(position)
    }

    private fun requestLayoutUpdate(position: Int) {
        // Guards against indexes past the current children, where getChildAt would return null.
        if (childCount > position) {
            getChildAt(position).requestLayout()
        }
    }

    fun addNewItems(items: List<Image>) {
        // The list is copied, cleared and refilled, so 3 existing images plus 2 new ones leave 5
        // in the same instance the helper holds.
        val oldAndNewItems = mutableListOf<Image>().apply {
            addAll(images)
            addAll(items)
        }
        images.clear()
        images.addAll(oldAndNewItems)
        circularPagerHelper.newItemsAdded()
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        return super.canScrollHorizontally(direction)
    }

    fun init(
        id: String,
        imagesList: List<Image>,
        story: UnityArticle?,
        eventHandler: UnityArticleEventsHandler,
        unityStoryComponent: UnityStoryComponent
    ) {
        // Images must be in the list before prepareViewPage hands it to the helper. Injection must
        // also precede that call, because it reads unityTargetConfig and linkStyle.
        this.images.addAll(imagesList)
        unityStoryComponent.inject(this)
        prepareViewPage(id, story)
        slideshowViewPagerViewModel.initWithArticle(id, story)
        slideshowViewPagerViewModel.setOnSlideShowChangedListener(slideShowChangeListener)
        initPageChangedListener()
    }

    override fun onDetachedFromWindow() {
        // The listener is dropped before super so the view model no longer moves a detached pager.
        slideshowViewPagerViewModel.removeOnSlidShowChangeListener()
        super.onDetachedFromWindow()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Tracking runs on both the intercept and touch paths, so it sees every gesture whether or
        // not the pager intercepted it.
        disableTouchEventForParent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Sets dimension of a pager and it's children views.
     * Parents (e.g. scroll view) should respect viewpager height
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Runs first so measuredWidth is available for the height calculation below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var captionHeight = 0

        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Only the child whose caption tag equals currentItem counts. If no child matches,
            // captionHeight stays 0.
            if (child.getTag(R.id.uaslCaptionTextView) == currentItem) {
                val uaslTitle = child.findViewById<TextView>(R.id.uaslCaptionTextView)
                uaslTitle?.apply {
                    // Unspecified spec allows the tv to get as big as it wants
                    val widthSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
                    val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    measure(widthSpec, heightSpec)
                    // The caption is measured at its current width with no height limit, so its
                    // full text height is added.
                    captionHeight = measuredHeight
                }
                break
            }
        }

        val width = measuredWidth
        val slideshowRatio: Double = if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) SLIDESHOW_ASPECT_RATIO else SLIDESHOW_DISCO_ASPECT_RATIO
        // A width of 1080 under Prometheus gives 1080 / 1.4275 ≈ 756.57. With a 120 px caption
        // that is 876.57, truncated to 876. Other groups give 720 + 120 = 840.
        val height = (width.toDouble().div(slideshowRatio) + captionHeight).toInt()

        setMeasuredDimension(width, height)

        // Distribute the height to the children
        measureChildren(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        disableTouchEventForParent(ev)
        return super.onTouchEvent(ev)
    }

    init {
        // Stores 2 dp converted to pixels for this device.
        minSwipeThreshold = context.convertDpToPixels(2)
    }

    companion object {
        /** Width to height ratio of the slideshow for the Prometheus tenants group. */
        private const val SLIDESHOW_ASPECT_RATIO = 1.4275

        /** Width to height ratio of the slideshow for the other tenants groups. */
        private const val SLIDESHOW_DISCO_ASPECT_RATIO = 1.5
    }
}
