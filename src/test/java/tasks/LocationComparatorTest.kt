package tasks

import android.app.Application
import android.location.Location
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationComparatorTest {

    private fun fix(name: String, accuracy: Float, ageNanos: Long) = Location(name).apply {
        this.accuracy = accuracy
        elapsedRealtimeNanos = 10_000_000_000L - ageNanos
    }

    @Test
    fun mostAccurateFixComesFirstAndTheNewestAmongEquals() {
        val coarse = fix("coarse", 50f, 0)
        val preciseOld = fix("preciseOld", 5f, 5_000)
        val preciseNew = fix("preciseNew", 5f, 1_000)

        val sorted = listOf(coarse, preciseOld, preciseNew).sortedWith(LocationComparator())

        assertEquals(listOf("preciseNew", "preciseOld", "coarse"), sorted.map { it.provider })
    }
}
