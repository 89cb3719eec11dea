/*
 * Scrolls a text view sideways in an endless loop at a fixed speed. `init` fills the view with
 * repeated copies of a string resource, then posts the animator setup, because the widths it needs
 * are only set after layout. The translation moves the text left by exactly the amount it
 * overflows its parent. An attach listener cancels the animation on detach and, if it was started,
 * rebuilds and restarts it on attach. `cancel` clears the started flag and removes that listener.
 */
package ch.valneza.disco.misc.ui.anim

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import ch.valneza.disco.R
import ch.valneza.disco.misc.extensions.density
import ch.valneza.disco.model.UIArticleTeaserModel
import timber.log.Timber

class AnimationAutoTextScroller(
    val scrollingTextView: TextView,
    val feedItem: UIArticleTeaserModel,
) {

    private var animator: Animation? = null
    /**
     * Set by `start` and cleared by `cancel`; the attach listener restarts scrolling only while it
     * is true.
     */
    private var isStarted = false
    private var feedName: String? = ""

    private val count = 35

    companion object {
        const val DP_PER_SECOND = 55
    }

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View) {
            animator?.cancel()
        }

        override fun onViewAttachedToWindow(v: View) {
            if (!isStarted) return
            // The animator is rebuilt rather than reused, so it is sized from the widths the view
            // has when it is attached again.
            createNewAnimator(count, scrollingTextView)
            start("ANIMATION resume $feedName")
        }
    }

    fun init() {
        var text = ""
        // Appends the indicator `count + 1` times, which is 36 copies, so the text should end up
        // wider than its parent.
        repeat(count + 1) { text += scrollingTextView.context?.getString(R.string.BreakingNewsIndicator) }
        scrollingTextView.animation?.cancel()
        scrollingTextView.clearAnimation()
        scrollingTextView.text = text
        scrollingTextView.post {
            createNewAnimator(count, scrollingTextView)
            start(feedItem.title.toString())
        }
    }

    private fun createNewAnimator(count: Int, tv: TextView) {
        // Duration is the overflow in pixels, turned into dp, divided by 55 dp per second, in
        // milliseconds. For example, a text 1200 px wide in a parent 400 px wide at density 2
        // overflows by 400 dp, which gives 400 / 55 * 1000 = 7272 ms.
        val duration =
            (((tv.width.toFloat() - 1f * (tv.parent as View).width) / tv.context.density / DP_PER_SECOND.toFloat()) * 1000).toLong()

        // Horizontal travel runs from 0 to -(text width - parent width), so the text's right edge
        // stops at the parent's right edge; the vertical offset stays at 0.
        animator = TranslateAnimation(
            Animation.ABSOLUTE,
            0f,
            Animation.ABSOLUTE,
            -tv.width.toFloat() + 1f * (tv.parent as View).width,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f
        )
        animator?.interpolator = LinearInterpolator()
        animator?.duration = duration
        animator?.fillAfter = true
        animator?.repeatMode = Animation.RESTART
        animator?.repeatCount = Animation.INFINITE
        // Start animating the text, when attached
        tv.removeOnAttachStateChangeListener(attachListener)
        tv.addOnAttachStateChangeListener(attachListener)
    }

    /**
     * Has no effect unless an animator already exists, that is, after the posted setup in `init`
     * has run.
     */
    fun setAnimationListener() {
        animator?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    fun cancel() {
        isStarted = false
        animator?.cancel()
        scrollingTextView.removeOnAttachStateChangeListener(attachListener)
    }

    fun start(feedName: String?) {
        Timber.d("ANIMATION ${scrollingTextView.width} text $feedName")
        this.feedName = feedName
        isStarted = true
        scrollingTextView.isSelected = true
        scrollingTextView.startAnimation(animator)
    }

    /**
     * Only the text changes; the running animator keeps the distance and duration it was built
     * with.
     */
    fun setScrollingText(text: String?) {
        scrollingTextView.text = text
    }
}
