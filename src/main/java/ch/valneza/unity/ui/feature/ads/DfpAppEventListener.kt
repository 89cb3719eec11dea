package ch.valneza.unity.ui.feature.ads

import ch.valneza.unity.sdk.model.data.DfpAppEvent
import com.google.android.gms.ads.admanager.AppEventListener
import com.google.gson.Gson
import java.lang.ref.WeakReference
import timber.log.Timber

/**
 * Turns the app events a DFP creative sends (a JSON [DfpAppEvent] as the event's data) into calls
 * on the ad view: a custom header text, hiding the header, opening a link, closing the ad.
 * The view is held weakly, like the view's ad listener.
 */
class DfpAppEventListener(
    private val adView: WeakReference<out UnityAdAppEventListener>
) : AppEventListener {

    override fun onAppEvent(name: String, info: String) {
        val view = adView.get() ?: return
        val event = try {
            Gson().fromJson(info, DfpAppEvent::class.java)
        } catch (e: Exception) {
            Timber.d("[ads] app event $name with unreadable data: $info")
            null
        } ?: return
        event.customAdHeaderStr?.let { view.setAdTitleText(it) }
        if (event.hideAdHeader) view.setAdTitleText(null)
        view.updateAdTitleVisibility()
        event.setHref?.let { view.setHref(it) }
        if (event.close) view.closeAd()
    }
}
