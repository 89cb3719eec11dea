package ch.valneza.unity.ui.misc.livedata

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * One-shot events (an error to show, a share target to open) reach an observer once; a later
 * observer, e.g. after the screen was recreated, does not get the same event again.
 */
@RunWith(RobolectricTestRunner::class)
class OneShotMutableLiveDataTest {

    @Test
    fun eachValueIsDeliveredOnce() {
        val event = OneShotMutableLiveData<String>()
        val first = mutableListOf<String?>()
        val second = mutableListOf<String?>()

        event.observeForever { first.add(it) }
        event.value = "share"
        event.observeForever { second.add(it) }
        event.value = "error"

        assertEquals(listOf("share", "error"), first)
        assertEquals(emptyList<String?>(), second)
    }

    @Test
    fun aValueSetBeforeAnyObserverIsDeliveredToTheFirstOne() {
        val event = OneShotMutableLiveData<Int>()
        event.value = 1
        val received = mutableListOf<Int?>()

        event.observeForever { received.add(it) }
        event.observeForever { received.add(-1) }

        assertEquals(listOf(1), received)
    }
}
