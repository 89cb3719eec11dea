/* Stand-in for Reword (dev.b3nedikt.reword), which no registry here serves: written from the app's callers. */
package dev.b3nedikt.reword

import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dev.b3nedikt.viewpump.Interceptor
import java.util.WeakHashMap

/** Notes which string resources an inflated text view's text and hint came from. */
object RewordInterceptor : Interceptor {
    internal val textIds = WeakHashMap<View, Int>()
    internal val hintIds = WeakHashMap<View, Int>()

    override fun onViewInflated(view: View, attrs: AttributeSet?) {
        if (view !is TextView || attrs == null) return
        val textId = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0)
        if (textId != 0) textIds[view] = textId
        val hintId = attrs.getAttributeResourceValue(ANDROID_NS, "hint", 0)
        if (hintId != 0) hintIds[view] = hintId
    }

    private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
}

/** Sets the texts of a view tree again from their string resources, so new strings show. */
object Reword {
    @JvmStatic
    fun reword(view: View) {
        if (view is TextView) {
            RewordInterceptor.textIds[view]?.let { view.text = view.resources.getText(it) }
            RewordInterceptor.hintIds[view]?.let { view.hint = view.resources.getText(it) }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) reword(view.getChildAt(i))
        }
    }
}
