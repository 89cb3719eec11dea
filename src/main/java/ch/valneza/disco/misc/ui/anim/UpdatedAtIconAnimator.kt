/*
 * Spins an image view one full counterclockwise turn around its center for 1 s. When that turn
 * ends, a second rotation starts after a 3 s offset, with one repeat. The start flag has three
 * states: null means never started or cancelled, which lets the posted deferred init start the
 * rotation only if nothing else has done so first. An attach listener cancels both animations on
 * detach and, if started, rebuilds them and starts again on attach.
 */
package ch.valneza.disco.misc.ui.anim

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

class UpdatedAtIconAnimator(
    val imageView: ImageView,
) {
    private var animator: RotateAnimation? = null

    private var animatorSecond: RotateAnimation? = null
    private var isStarted: Boolean? = null

    private fun runDeferredInit() {
        if (isStarted == null) {
            createNewAnimator(imageView)
            start()
        }
    }

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View) {
            animator?.cancel()
            animatorSecond?.cancel()
        }

        override fun onViewAttachedToWindow(v: View) {
            if (isStarted == true) {
                createNewAnimator(imageView)
                start()
            }
        }
    }

    private fun createNewAnimator(imageView: ImageView) {
        animator = createRotateAnimation()

        animator?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                // Checking the flag lets `cancel` break the chain, so the second rotation is not
                // started after a cancel.
                if (isStarted == true) {
                    imageView.startAnimation(animatorSecond)
                }
            }

            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        animatorSecond = createRotateAnimation().apply {
            // The second rotation waits 3000 ms before turning; with `repeatCount = 1` it runs
            // twice in total.
            startOffset = ANIMATION_ITERATION_TIMEOUT
            repeatCount = 1
        }

        imageView.removeOnAttachStateChangeListener(attachListener)
        imageView.addOnAttachStateChangeListener(attachListener)
    }

    private fun createRotateAnimation(): RotateAnimation {
        val start = 360f
        val end = 0f
        return RotateAnimation(
            start,
            end,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = ANIMATION_DURATION
            interpolator = LinearInterpolator()
            fillAfter = true
            animatorSecond?.repeatMode = Animation.RESTART
        }
    }

    fun cancel() {
        isStarted = false
        animator?.cancel()
        animatorSecond?.cancel()
        // Also clears whichever of the two animations is attached to the view at the moment.
        imageView.clearAnimation()
        imageView.removeOnAttachStateChangeListener(attachListener)
    }

    fun init() {
        imageView.animation?.cancel()
        imageView.clearAnimation()
        // The posted call runs after the calls already queued on the view, by which time `start`
        // or `cancel` may have set the flag and so skipped this deferred start.
        imageView.post { runDeferredInit() }
    }

    fun start() {
        // Only the first rotation is started here; the second one is reached through the end
        // listener.
        isStarted = true
        imageView.startAnimation(animator)
    }

    companion object {
        private const val ANIMATION_DURATION = 1000L
        private const val ANIMATION_ITERATION_TIMEOUT = 3000L
    }
}
