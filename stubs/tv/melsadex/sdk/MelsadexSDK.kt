/* Stand-in for the Melsadex ad SDK (tv.melsadex.sdk), which no registry here serves: written from the app's callers. */
package tv.melsadex.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper

/** Makes placements whose every ad request completes with no fill (no ad is shown). */
object MelsadexSDK {
    private const val NO_FILL = "No fill"

    @JvmStatic
    fun createInReadPlacement(context: Context, placementId: Int, settings: AdPlacementSettings) = InReadPlacement()

    @JvmStatic
    fun createNativePlacement(context: Context, placementId: Int, settings: AdPlacementSettings) = NativePlacement()

    class InReadPlacement internal constructor() {
        fun requestAd(settings: AdRequestSettings, listener: InReadAdListener) {
            Handler(Looper.getMainLooper()).post { listener.onFailToReceiveAd(NO_FILL) }
        }
    }

    class NativePlacement internal constructor() {
        fun requestAd(settings: AdRequestSettings, listener: NativeAdListener) {
            Handler(Looper.getMainLooper()).post { listener.onFailToReceiveAd(NO_FILL) }
        }
    }

}
