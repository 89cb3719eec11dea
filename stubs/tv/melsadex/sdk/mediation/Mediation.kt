/* Stand-in for the Melsadex ad SDK (tv.melsadex.sdk), which no registry here serves: written from the app's callers. */
package tv.melsadex.sdk.mediation

import tv.melsadex.sdk.AdOpportunityTrackerView
import tv.melsadex.sdk.AdRatio

interface MelsadexAdapterListener {
    fun adOpportunityTrackerView(trackerView: AdOpportunityTrackerView)
    fun onRatioUpdated(adRatio: AdRatio)
}

/** Keeps the app's mediation listeners under the keys it hands out. */
class MelsadexHelper private constructor() {
    private val listeners = HashMap<Int, MelsadexAdapterListener>()
    private var nextKey = 0

    fun getListener(key: Int): MelsadexAdapterListener? = listeners[key]

    companion object {
        @JvmField
        var INSTANCE: MelsadexHelper? = null

        @JvmStatic
        fun initialize() {
            if (INSTANCE == null) INSTANCE = MelsadexHelper()
        }

        @JvmStatic
        fun attachListener(listener: MelsadexAdapterListener): Int {
            initialize()
            val helper = INSTANCE!!
            val key = helper.nextKey++
            helper.listeners[key] = listener
            return key
        }

        @JvmStatic
        fun detachListener(key: Int) {
            INSTANCE?.listeners?.remove(key)
        }
    }
}
