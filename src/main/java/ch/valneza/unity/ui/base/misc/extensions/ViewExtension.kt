/*
 * Extension functions on View for debounced clicks, visibility toggles, haptic feedback, soft
 * keyboard control and CoordinatorLayout hide-on-scroll behaviour. Debounced clicks go through
 * debounce, whose closure holds one job, so further clicks are dropped while a run and its delay
 * are active. Keyboard helpers get InputMethodManager from the view's context. Behaviour helpers
 * act only when the view's layoutParams are CoordinatorLayout.LayoutParams, and the slide helpers
 * act only after setHideOnScrollBehaviour has installed a HideBottomViewOnScrollBehavior.
 */
package ch.valneza.unity.ui.base.misc.extensions

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

/**
 * The default scope runs on the main thread, and its SupervisorJob keeps one failing click action
 * from cancelling the whole scope.
 */
fun View.setOnClickDebounceListener(
    scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main),
    onClickListener: View.OnClickListener,
) {
    val clickWithDebounce = debounce<View>(scope = scope) { onClickListener.onClick(it) }
    setOnClickListener(clickWithDebounce)
}

/**
 * Fires on the leading edge: the first call runs the action at once, and calls are ignored until
 * delayMillis after the action finishes. With the 300 ms default and an instant action, clicks at
 * 0, 200 and 350 ms run the action at 0 and 350 ms only.
 */
fun <T> debounce(
    delayMillis: Long = 300L,
    scope: CoroutineScope,
    action: (T) -> Unit,
): (T) -> Unit {
    var debounceJob: Job? = null

    return { param: T ->
        if (debounceJob == null) {
            debounceJob = scope.launch {
                action(param)
                delay(delayMillis)
                // Clearing the job only after the delay is what reopens the gate for the next
                // call.
                debounceJob = null
            }
        }
    }
}

inline fun View.beGone() {
    this.visibility = View.GONE
}

/**
 * beGoneIf(true) sets GONE and beGoneIf(false) sets VISIBLE.
 */
inline fun View.beGoneIf(beGone: Boolean) = beVisibleIf(!beGone)

inline fun View.beInvisible() {
    this.visibility = View.INVISIBLE
}

inline fun View.beInvisibleIf(beInvisible: Boolean) = if (beInvisible) beInvisible() else beVisible()

inline fun View.beVisible() {
    this.visibility = View.VISIBLE
}

inline fun View.beVisibleIf(beVisible: Boolean) = if (beVisible) beVisible() else beGone()

inline fun View.isGone() = this.visibility == View.GONE

inline fun View.isInvisible() = this.visibility == View.INVISIBLE

inline fun View.isVisible() = this.visibility == View.VISIBLE

/**
 * HapticFeedback
 */
inline fun View.performHapticFeedback(ignoreSystemSettings: Boolean = false) {
    // FLAG_IGNORE_GLOBAL_SETTING asks for feedback even when the user has turned haptic feedback
    // off in system settings.
    if (ignoreSystemSettings) {
        this.performHapticFeedback(
            HapticFeedbackConstants.VIRTUAL_KEY,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
    } else {
        this.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
}

/**
 * Keyboard handlers
 */
inline fun View.hideSoftInput() {
    try {
        val context = context
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager

        // An inactive manager has no keyboard to hide, so the call is skipped.
        if (!inputMethodManager.isActive) {
            return
        }
        // Exceptions here, for example when the view is detached, are caught and only printed.
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The 100 ms delay lets the view finish attaching and laying out before it takes focus.
 */
inline fun View.showSoftInput() {
    try {
        // Request focus and show the keyboard after a short delay.
        postDelayed({ showSoftInputNow() }, 100)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

fun View.showSoftInputNow() {
    try {
        // Focus comes first because showSoftInput targets the view that holds input focus.
        requestFocus()
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(this, 0)
    } catch (e: Throwable) {
        // Failures while showing the keyboard are ignored.
    }
}

fun View.focusAndShowKeyboard() {
    /**
     * This is to be called when the window already has focus.
     */
    fun View.showTheKeyboardNow() {
        // If requestFocus did not give this view focus, no keyboard is requested.
        if (isFocused) {
            post {
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Flag value 1 is InputMethodManager.SHOW_IMPLICIT.
                imm.showSoftInput(this, 1)
            }
        }
    }

    requestFocus()

    if (hasWindowFocus()) {
        // No need to wait for the window to get focus.
        showTheKeyboardNow()
    } else {
        // We need to wait until the window gets focus.
        viewTreeObserver.addOnWindowFocusChangeListener(
            object : ViewTreeObserver.OnWindowFocusChangeListener {
                // The listener stays registered through focus losses and is removed only after the
                // first gain of focus.
                override fun onWindowFocusChanged(hasFocus: Boolean) {
                    if (hasFocus) {
                        this@focusAndShowKeyboard.showTheKeyboardNow()
                        // Remove this listener once the keyboard has been shown.
                        viewTreeObserver.removeOnWindowFocusChangeListener(this)
                    }
                }
            })
    }
}

/**
 * Behaviours
 */
inline fun View.setHideOnScrollBehaviour() {
    val layoutParams: CoordinatorLayout.LayoutParams = layoutParams as? CoordinatorLayout.LayoutParams ?: return
    layoutParams.behavior = HideBottomViewOnScrollBehavior<View>()
}

inline fun View.disableOnScrollBehaviour(resetTranslationY: Boolean = true) {
    val layoutParams: CoordinatorLayout.LayoutParams = layoutParams as? CoordinatorLayout.LayoutParams ?: return
    // Resetting translationY brings back a view that scrolling had slid off screen, because no
    // behaviour will move it back.
    if (resetTranslationY) translationY = 0f
    layoutParams.behavior = null
}

inline fun View.setStickyBehaviour(hideOnScroll: Boolean) {
    if (!hideOnScroll) {
        this.disableOnScrollBehaviour()
        return
    }
    this.setHideOnScrollBehaviour()
}

/**
 * slideUp shows the view and slideDown hides it. Both do nothing when the current behaviour is not
 * a HideBottomViewOnScrollBehavior.
 */
inline fun View.slideUpScrollBahaviour() {
    val layoutParams: CoordinatorLayout.LayoutParams = layoutParams as? CoordinatorLayout.LayoutParams ?: return
    (layoutParams.behavior as? HideBottomViewOnScrollBehavior<View>)?.slideUp(this)
}

inline fun View.slideDownScrollBehaviour() {
    val layoutParams: CoordinatorLayout.LayoutParams = layoutParams as? CoordinatorLayout.LayoutParams ?: return
    (layoutParams.behavior as? HideBottomViewOnScrollBehavior<View>)?.slideDown(this)
}
