/* Stand-in for the Melsadex ad SDK (tv.melsadex.sdk), which no registry here serves: written from the app's callers. */
package tv.melsadex.sdk.renderer

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import tv.melsadex.sdk.NativeAd

/** The view of an in-read ad; none is ever received here. */
class InReadAdView(context: Context) : FrameLayout(context) {
    fun clean() {
        removeAllViews()
    }
}

/** Shows a native ad's main image or video; it stays empty here. */
class MediaView(context: Context) : FrameLayout(context) {
    fun setAdScale(scale: Float) {
    }

    fun setMediaScale(scale: Float) {
    }
}

/** Ties a view to a part of a native ad; nothing is drawn into it. */
fun View.bind(component: NativeAd.Component?) {
}
