package ch.valneza.unity.piano.domain.entitlement

import android.app.Application
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PianoJWTTokensUpdaterTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun failedLoadIsRetriedLaterUnlessATokenIsValidMeanwhile() {
        var valid = false
        var calls = 0
        val updater = PianoJWTTokensUpdater(app) { valid }
        updater.listener = { calls++ }

        updater.onLoadingError()
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        assertEquals(0, calls)
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)
        assertEquals(1, calls)

        valid = true
        updater.onLoadingError()
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES)
        assertEquals(1, calls)
    }

    @Test
    fun loadedTokenIsRenewedShortlyBeforeItExpires() {
        var calls = 0
        val updater = PianoJWTTokensUpdater(app)
        updater.listener = { calls++ }
        val expiresInSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + 600
        updater.onLoadingSuccess(expiresInSeconds)
        ShadowLooper.idleMainLooper(7, TimeUnit.MINUTES)
        assertEquals(0, calls)
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES)
        assertEquals(1, calls)
    }
}
