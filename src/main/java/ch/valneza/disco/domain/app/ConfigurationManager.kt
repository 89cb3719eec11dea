package ch.valneza.disco.domain.app

import android.os.Bundle
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Time management
 *
 *  used to track time when app goes in background and returns to front
 */
@AppScope
class ConfigurationManager @Inject constructor(
    applicationStateManager: ApplicationStateManager
) {

    private var timeOfLastReloadT1 = -1L // save time of last reload
    private var current3AMTimeT2 = -1L // save current date and set it 3 AM
    private var shouldResetNavigation = false


    fun resetLastLoadingTime() {
        timeOfLastReloadT1 = -1L
        shouldResetNavigation = false
    }

    private fun setCurrentDate3AM() {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = Date() // get current date
        calendar.set(Calendar.HOUR_OF_DAY, 3)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val currentDate3AMinDate = calendar.time
        current3AMTimeT2 = currentDate3AMinDate.time // store date as milliseconds to compare
    }


    fun onSaveInstanceState(bundle: Bundle) {
        bundle.putLong(CONFIGURATION_SAVE_STATE_TIME, System.currentTimeMillis())
    }

    /**
     * Reports a pending reset once, then clears it so later callers get false.
     */
    fun shouldResetNavigation(): Boolean {
        if (shouldResetNavigation) {
            shouldResetNavigation = false
            return true
        }
        return false
    }

    fun shouldResetRestoration(savedInstanceState: Bundle?): Boolean {
        // Without a saved bundle the time is -1, which checkTime always rejects.
        val oldTimeT1 = savedInstanceState?.getLong(CONFIGURATION_SAVE_STATE_TIME) ?: -1
        return checkTime(oldTimeT1)
    }

    /**
     * True only for a positive saved time that is either more than 6 hours old or earlier than
     * today's 3 AM once 3 AM has passed. Example: paused at 23:00, resumed at 08:00, reset because
     * 23:00 is before 08:00's 3 AM.
     */
    private fun checkTime(oldTimeT1: Long): Boolean {
        val oldTime = oldTimeT1
        return (oldTime > 0) && ( // >0 means we have set a reloading time/ app was minimized before
                System.currentTimeMillis() - oldTime > TimeUnit.HOURS.toMillis(6) || // app was inside background/minimized > 6h
                        current3AMTimeT2 < System.currentTimeMillis() && oldTime < current3AMTimeT2 // app was in background during a new day starts
                )
    }

    private fun shouldResetToFront(): Boolean { // app went into background/minimized and came back
        return checkTime(timeOfLastReloadT1)
    }

    companion object {
        const val CONFIGURATION_SAVE_STATE_TIME = "configuration_save_state_time"
    }

    init {
        applicationStateManager.addAppStateListener(object : ApplicationStateManager.SimpleAppStateListener() {
            override fun onApplicationPause() {
                timeOfLastReloadT1 = System.currentTimeMillis() // save time when app goes into background
                // A pending reset not consumed before the next pause is dropped.
                shouldResetNavigation = false
            }

            override fun onApplicationResume() {
                // The 3 AM mark is recomputed on every resume, so it refers to the day of
                // resumption.
                setCurrentDate3AM()
                shouldResetNavigation = shouldResetToFront()
                // Cleared so a resume without a preceding pause cannot trigger a reset from an old
                // time.
                timeOfLastReloadT1 = -1L
            }
        })
    }
}
