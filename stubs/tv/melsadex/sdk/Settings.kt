/* Stand-in for the Melsadex ad SDK (tv.melsadex.sdk), which no registry here serves: written from the app's callers. */
package tv.melsadex.sdk

import android.os.Bundle

/** Settings of a placement: extras and a debug flag. */
class AdPlacementSettings private constructor(val extras: HashMap<String, String>, val isDebug: Boolean) {
    class Builder {
        private var debug = false

        fun enableDebug() = apply { debug = true }

        fun build() = AdPlacementSettings(HashMap(), debug)
    }
}

/** Settings of one ad request: the page URL, extras and the mediation listener key (-1: none). */
class AdRequestSettings private constructor(
    val pageSlotUrl: String,
    val extras: HashMap<String, String>,
    val listenerKey: Int
) {
    class Builder {
        private var pageSlotUrl = ""
        private val extras = HashMap<String, String>()
        private var listenerKey = -1

        fun pageSlotUrl(url: String) = apply { pageSlotUrl = url }

        fun addExtra(key: String, value: String) = apply { extras[key] = value }

        fun setMediationListenerKey(key: Int) = apply { listenerKey = key }

        fun build() = AdRequestSettings(pageSlotUrl, HashMap(extras), listenerKey)
    }
}

/** The settings handed through an ad request's extras to the mediation adapter. */
class MelsadexMediationSettings private constructor(
    val adRequestSettings: AdRequestSettings,
    val adPlacementSettings: AdPlacementSettings
) {
    fun toBundle() = Bundle().apply {
        putString(KEY_PAGE_SLOT_URL, adRequestSettings.pageSlotUrl)
        putInt(KEY_LISTENER_KEY, adRequestSettings.listenerKey)
    }

    class Builder {
        private val requestBuilder = AdRequestSettings.Builder()

        fun pageSlotUrl(url: String) = apply { requestBuilder.pageSlotUrl(url) }

        fun setMediationListenerKey(key: Int) = apply { requestBuilder.setMediationListenerKey(key) }

        fun build() = MelsadexMediationSettings(requestBuilder.build(), AdPlacementSettings.Builder().build())
    }

    companion object {
        private const val KEY_PAGE_SLOT_URL = "melsadex_page_slot_url"
        private const val KEY_LISTENER_KEY = "melsadex_listener_key"

        @JvmStatic
        fun fromBundle(bundle: Bundle?): MelsadexMediationSettings {
            val builder = Builder().pageSlotUrl(bundle?.getString(KEY_PAGE_SLOT_URL) ?: "")
            builder.setMediationListenerKey(bundle?.getInt(KEY_LISTENER_KEY, -1) ?: -1)
            return builder.build()
        }
    }
}
