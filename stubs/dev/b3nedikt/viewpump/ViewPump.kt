/* Stand-in for ViewPump (dev.b3nedikt.viewpump), which no registry here serves: written from the app's callers. */
package dev.b3nedikt.viewpump

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Wraps a context before views are inflated from it. */
fun interface WrapContext {
    fun wrap(context: Context): Context
}

/** Sees each view that the app's layouts inflate, with the attributes it was inflated with. */
fun interface Interceptor {
    fun onViewInflated(view: View, attrs: AttributeSet?)
}

/** Hands inflated views to the interceptors that the app sets. */
object ViewPump {
    private val interceptors = ArrayList<Interceptor>()

    @JvmStatic
    fun init(vararg interceptors: Interceptor) {
        this.interceptors.clear()
        this.interceptors.addAll(interceptors)
    }

    @JvmStatic
    fun onViewInflated(view: View, attrs: AttributeSet?) {
        interceptors.forEach { it.onViewInflated(view, attrs) }
    }
}
