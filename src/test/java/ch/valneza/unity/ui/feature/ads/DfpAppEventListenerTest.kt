package ch.valneza.unity.ui.feature.ads

import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A DFP creative talks to its ad view through app events whose data is a JSON DfpAppEvent: a
 * header text, hiding the header, a link to open, closing the ad.
 */
class DfpAppEventListenerTest {

    private class RecordingView : UnityAdAppEventListener {
        val calls = mutableListOf<String>()
        override fun setHref(url: String?) { calls.add("href $url") }
        override fun setAdTitleText(text: String?) { calls.add("title $text") }
        override fun closeAd() { calls.add("close") }
        override fun updateAdTitleVisibility() { calls.add("visibility") }
    }

    @Test
    fun eventDataIsPassedToTheAdView() {
        val view = RecordingView()
        val listener = DfpAppEventListener(WeakReference(view))

        listener.onAppEvent("adEvent", """{"customAdHeaderStr":"Sponsored","setHref":"http://127.0.0.1/offer"}""")
        listener.onAppEvent("adEvent", """{"close":true}""")

        assertEquals(
            listOf("title Sponsored", "visibility", "href http://127.0.0.1/offer", "visibility", "close"),
            view.calls
        )
    }

    @Test
    fun hidingTheHeaderClearsItsTextAndUnreadableDataIsIgnored() {
        val view = RecordingView()
        val listener = DfpAppEventListener(WeakReference(view))

        listener.onAppEvent("adEvent", """{"hideAdHeader":true}""")
        listener.onAppEvent("adEvent", "not json")

        assertEquals(listOf("title null", "visibility"), view.calls)
    }
}
