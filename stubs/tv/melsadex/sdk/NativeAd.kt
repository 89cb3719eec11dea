/* Stand-in for the Melsadex ad SDK (tv.melsadex.sdk), which no registry here serves: written from the app's callers. */
package tv.melsadex.sdk

import android.view.View
import androidx.lifecycle.Lifecycle

/** A native ad and its parts; none are ever received here. */
class NativeAd(
    val title: TextComponent? = null,
    val body: TextComponent? = null,
    val advertiser: TextComponent? = null,
    val callToAction: TextComponent? = null,
    val price: TextComponent? = null,
    val starRating: TextComponent? = null,
    val icon: ImageComponent? = null,
    val mainImage: ImageComponent? = null,
    val adChoices: ImageComponent? = null,
    val videoComponent: VideoComponent? = null,
    val adScale: Float = 1f,
    val mediaScale: Float = 1f
) {
    open class Component

    class TextComponent(val text: String?) : Component()

    class ImageComponent(val url: String?) : Component()

    class VideoComponent(val url: String?) : Component()

    fun registerContainerView(view: View) {
    }

    fun registerLifecycle(lifecycle: Lifecycle?) {
    }
}
