/*
 * Hosts an inline article slideshow by inflating a layout chosen by tenant group into this frame.
 * It hands the images, story and event handler to the pager inside that layout and wires the
 * previous and next arrows to scroll it. Whenever the view's width changes, each arrow view is
 * given a height of 9/16 of that width through a posted runnable. New images are forwarded to the
 * same pager, which is looked up by id.
 */
package ch.valneza.unitystory.ui.slideshow

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.misc.extensions.unityTargetConfig
import ch.valneza.unitystory.R
import ch.valneza.unitystory.di.UnityStoryComponent
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler

/**
 * The view has no (Context, AttributeSet) constructor, so it can only be built in code and not
 * inflated from XML.
 */
@SuppressLint("ViewConstructor")
class SlideshowInArticleView(
    val id: String,
    context: Context,
    images: List<Image>,
    story: UnityArticle?,
    eventHandler: UnityArticleEventsHandler,
    unityStoryComponent: UnityStoryComponent,
) : FrameLayout(context) {

    /**
     * Starts at -1, which no real width equals, so the first size change always resizes the
     * arrows.
     */
    var cachedWidth: Int = INVALID_WIDTH

    companion object {
        private const val INVALID_WIDTH = -1

        /** Sets the 16:9 height for the given width, as posted by setViewHeight. */
        @JvmStatic
        fun applyToView(width: Int, view: View) {
            val layoutParams = view.layoutParams
            // The result is truncated toward zero: a width of 1080 gives 9720 / 16 = 607.5, so the
            // height is 607.
            layoutParams.height = (width * 9.0 / 16.0).toInt()
            view.layoutParams = layoutParams
        }

        /** The previous-arrow click: the pager moves one slide back. */
        @JvmStatic
        fun onPreviousClicked(viewPager: SlideshowInArticleViewPager?, view: View) {
            viewPager?.arrowScroll(View.FOCUS_LEFT)
        }

        /** The next-arrow click: the pager moves one slide on. */
        @JvmStatic
        fun onNextClicked(viewPager: SlideshowInArticleViewPager?, view: View) {
            viewPager?.arrowScroll(View.FOCUS_RIGHT)
        }
    }

    init {
        // Prometheus tenants get the standard layout and every other group gets the Disco one.
        // With this frame as root, the inflated views are attached here and the returned view is
        // this frame.
        View.inflate(context, if (context.unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) R.layout.unity_story_inline_slideshow else R.layout.unity_story_inline_disco_slideshow, this).let { view ->
            val viewPager = view.findViewById<SlideshowInArticleViewPager>(R.id.usisViewPager)
            viewPager?.init(id, images, story, eventHandler, unityStoryComponent)
            view.findViewById<View>(R.id.usisPrevView)?.setOnClickListener { onPreviousClicked(viewPager, it) }
            view.findViewById<View>(R.id.usisNextView)?.setOnClickListener { onNextClicked(viewPager, it) }
        }
    }

    // Keeps the arrow views at a 16:9 height for the given width.
    private fun setViewHeight(view: View?, width: Int) {
        if (view != null) {
            // Posting moves the layout change out of the size callback to a later run on the UI
            // thread.
            view.post(SlideshowViewRunnable(view, width))
        }
    }

    fun addNewItems(items: List<Image>) {
        // Does nothing if the layout holds no pager with this id.
        findViewById<SlideshowInArticleViewPager>(R.id.usisViewPager)?.addNewItems(items)
    }

    public override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        if (cachedWidth != width) {
            cachedWidth = width
            setViewHeight(findViewById(R.id.usisPrevView), width)
            setViewHeight(findViewById(R.id.usisNextView), width)
        }
    }
}
