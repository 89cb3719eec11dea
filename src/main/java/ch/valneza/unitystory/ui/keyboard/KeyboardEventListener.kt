/*
 * Reports the soft keyboard's open state and height to a callback. It reports once at
 * construction, then on every global layout pass that changes either value. The callback is held
 * through a WeakReference, so the caller must keep its own strong reference to the lambda or
 * reports stop silently. The layout listener is registered at construction and removed on pause,
 * and nothing in this class registers it again.
 */
package ch.valneza.unitystory.ui.keyboard

import android.view.ViewTreeObserver
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ch.valneza.unitystory.misc.extensions.getKeyboardHeight
import ch.valneza.unitystory.misc.extensions.getRootView
import ch.valneza.unitystory.misc.extensions.isKeyboardOpen
import java.lang.ref.WeakReference

class KeyboardEventListener(
    private val activity: AppCompatActivity,
    private val lifecycle: Lifecycle? = null,
    callback: (active: Boolean, keyboardHeight: Int) -> Unit
) : LifecycleObserver {

    val callback = WeakReference(callback)

    private val listener = object : ViewTreeObserver.OnGlobalLayoutListener {

        // The baseline is captured at construction, so layout passes that change nothing do not
        // repeat the initial report.
        private var lastHeight: Int = activity.getKeyboardHeight()
        private var lastState: Boolean = activity.isKeyboardOpen()

        override fun onGlobalLayout() {
            val keyboardOpen = activity.isKeyboardOpen()
            // A change in height alone also triggers a report, even when the open state is the
            // same.
            if (keyboardOpen != lastState || lastHeight != activity.getKeyboardHeight()) {
                dispatchKeyboardEvent(keyboardOpen)
                lastState = keyboardOpen
                lastHeight = activity.getKeyboardHeight()
            }
        }
    }

    init {
        dispatchKeyboardEvent(activity.isKeyboardOpen())
        // The supplied lifecycle takes precedence over the activity's own lifecycle.
        lifecycle?.addObserver(this) ?: activity.lifecycle.addObserver(this)
        registerKeyboardListener()
    }

    private fun dispatchKeyboardEvent(isOpen: Boolean) = when {
        isOpen -> callback.get()?.invoke(true, activity.getKeyboardHeight())
        // A closed keyboard is always reported with height 0, whatever getKeyboardHeight returns.
        !isOpen -> callback.get()?.invoke(false, 0)
        else -> Unit
    }

    private fun registerKeyboardListener() = with(activity) {
        getRootView().viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private fun unregisterKeyboardListener() = with(activity) {
        getRootView().viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @CallSuper
    fun onLifecyclePause() {
        unregisterKeyboardListener()
    }
}
