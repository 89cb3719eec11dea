package ch.valneza.unity.inapp.domain.billing

import android.app.Application
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyPassCheckerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun withoutAPurchaseNoDayPassIsActive() {
        val checker = DailyPassChecker(app)
        assertFalse(checker.isDailyPassActive())
        assertNull(checker.googlePurchaseObject)
    }

    @Test
    fun dayPassLastsOneDayFromItsPurchase() {
        val now = System.currentTimeMillis()
        DailyPassChecker(app).storeLastDailyPassUpdateTime(now - TimeUnit.HOURS.toMillis(23), "daypass", "token", null)
        // a new checker reads the stored purchase time
        assertTrue(DailyPassChecker(app).isDailyPassActive())

        DailyPassChecker(app).storeLastDailyPassUpdateTime(now - TimeUnit.HOURS.toMillis(25), "daypass", "token", null)
        assertFalse(DailyPassChecker(app).isDailyPassActive())
    }
}
