/*
 * Moves a JW Player view between its in-app container and the activity's content root when the
 * player asks to enter or leave fullscreen. On entry it hides the system UI, may force landscape,
 * and detaches the view around a surface re-creation. It then posts a step that pads the root for
 * the bottom system inset and attaches the player at full size. On exit it may restore portrait,
 * moves the view back to the container in a posted step, removes the inset listener and bottom
 * padding, and shows the system UI again. After each move, a playing video is paused and resumed
 * so it redraws.
 */
package ch.valneza.unitystory.ui.video.handlers

import android.app.Activity
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import ch.valneza.unity.ui.base.misc.extensions.isLandscapeOrientation
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unitystory.misc.extensions.hideSystemUI
import ch.valneza.unitystory.misc.extensions.showSystemUI
import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.core.PlayerState
import com.longtailvideo.jwplayer.fullscreen.FullscreenHandler

/**
 * Fullscreen handler for [jwPlayerView]
 */
class VideoFullscreenHandler(
        private val activity: Activity,
        private val jwPlayerView: JWPlayerView,
        private val playerContainer: ViewGroup,
        private val isPortrait: Boolean
) : FullscreenHandler {
    /**
     * The content root hosts the player while it is fullscreen and is the view that receives the
     * inset padding.
     */
    private var rootView: ViewGroup = activity.findViewById(android.R.id.content)
    /**
     * Holds the player while it sits in the root view, and is null again once the player is back
     * in its container.
     */
    var fullscreenPlayer: JWPlayerView? = null

    /**
     * ToDo: Refactor SystemWindowInset if they are no longer deprecated
     */
    private fun addSystemWindowInsetToPadding(
            view: View,
            left: Boolean = false,
            top: Boolean = false,
            right: Boolean = false,
            bottom: Boolean = false
    ) {
        // The padding is captured once, so each insets pass adds to the original values instead of
        // stacking on the previous result.
        val initialLeft = view.paddingLeft
        val initialTop = view.paddingTop
        val initialRight = view.paddingRight
        val initialBottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { insetView, insets ->
            insetView.setPadding(
                    initialLeft + if (left) insets.systemWindowInsetLeft else 0,
                    initialTop + if (top) insets.systemWindowInsetTop else 0,
                    initialRight + if (right) insets.systemWindowInsetRight else 0,
                    initialBottom + if (bottom) insets.systemWindowInsetBottom else 0
            )
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    override fun updateLayoutParams(params: ViewGroup.LayoutParams?) {}

    override fun onDestroy() {
    }

    /**
     * Callback if the player exits fullscreen and returns to screen within the app.
     */
    override fun onFullscreenExitRequested() {

        // Phones lock back to portrait if the handler was made for non-portrait video or the
        // device is currently in landscape. Tablets keep their orientation. For example, with
        // isPortrait true on a phone held upright, nothing changes.
        if ((!isPortrait || activity.isLandscapeOrientation) && !activity.isTablet) {
            activity.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }

        // The surface is destroyed before the view is detached and is re-created right after.
        jwPlayerView.destroySurface()
        rootView.removeView(jwPlayerView)
        jwPlayerView.initializeSurface()

        // Reattaching to the container is posted, so it runs after this callback returns.
        playerContainer.post { runFullscreenExited(this) }

        rootView.setOnSystemUiVisibilityChangeListener(null)
        rootView.post { restoreSystemUi(this) }
    }

    /**
     * Callback if the player should go into fullscreen mode.
     */
    override fun onFullscreenRequested() {
        activity.hideSystemUI()

        // Only non-portrait video forces landscape; portrait video keeps the current orientation.
        if (!isPortrait) {
            activity.requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
        }

        jwPlayerView.destroySurface()
        playerContainer.removeView(jwPlayerView)
        jwPlayerView.initializeSurface()

        // Attaching to the root is posted and runs on a later pass of the message queue.
        rootView.post { runFullscreenRequested(this) }
    }

    override fun setUseFullscreenLayoutFlags(useFullscreenLayoutFlags: Boolean) {}

    /**
     * onPause callback
     */
    override fun onPause() {}

    /**
     * onResume callback
     */
    override fun onResume() {}

    override fun onAllowRotationChanged(allowRotation: Boolean) {}

    // Pausing and resuming redraws the surface after the player view was moved
    private fun fixBlackScreen() {
        // Only a player in the PLAYING state is toggled; paused or idle players are left
        // untouched.
        if (jwPlayerView.state == PlayerState.PLAYING) {
            jwPlayerView.pause()
            jwPlayerView.play()
        }
    }

    companion object {
        private fun runFullscreenRequested(handler: VideoFullscreenHandler) {
            handler.addSystemWindowInsetToPadding(handler.rootView, bottom = true)
            (handler.jwPlayerView.parent as? ViewGroup)?.removeView(handler.jwPlayerView)
            handler.rootView.addView(
                    handler.jwPlayerView, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            )
            handler.fullscreenPlayer = handler.jwPlayerView
            handler.fixBlackScreen()
        }

        @JvmStatic
        fun restoreSystemUi(handler: VideoFullscreenHandler) {
            handler.activity.showSystemUI()
        }

        private fun runFullscreenExited(handler: VideoFullscreenHandler) {
            (handler.jwPlayerView.parent as? ViewGroup)?.removeView(handler.jwPlayerView)
            handler.playerContainer.addView(
                    handler.jwPlayerView,
                    ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT))
            // This drops the listener set by addSystemWindowInsetToPadding. The bottom padding is
            // then set to zero, while left, top and right keep their current values.
            ViewCompat.setOnApplyWindowInsetsListener(handler.rootView, null)
            handler.rootView.setPadding(
                    handler.rootView.paddingLeft,
                    handler.rootView.paddingTop,
                    handler.rootView.paddingRight,
                    0
            )
            handler.fullscreenPlayer = null
            handler.fixBlackScreen()
        }
    }
}
