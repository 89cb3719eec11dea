package ch.valneza.unitystory.ui.video

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.longtailvideo.jwplayer.JWPlayerView
import kotlin.math.abs

/**
 * The inline player inside the scrolling story: horizontal drags (seeking) stay with the player,
 * vertical drags go on scrolling the story.
 */
class GestureJWPlayerView(context: Context) : JWPlayerView(context, null as AttributeSet?) {

    private var initialX = 0f
    private var initialY = 0f

    @SuppressLint("ClickableViewAccessibility")
    fun initGestureHandler() {
        setOnTouchListener { _, ev ->
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = ev.x
                    initialY = ev.y
                }
                MotionEvent.ACTION_MOVE ->
                    if (abs(ev.x - initialX) > abs(ev.y - initialY)) {
                        parent?.requestDisallowInterceptTouchEvent(true)
                    }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    parent?.requestDisallowInterceptTouchEvent(false)
            }
            // The touch is never consumed here, so the player's own controls still get it.
            false
        }
    }
}
