/*
 * Counts down to an ad's end date and publishes the remaining time as a "dd:hh:mm:ss" string
 * through elapsedTime. setDate stores the dates and restarts the timer. Each tick runs on the main
 * looper every second and reschedules itself until cancelTimer clears the handler.
 */
package ch.valneza.unity.ui.feature.ads.domain

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.text.SimpleDateFormat
import java.util.Locale

import org.threeten.bp.Clock
import org.threeten.bp.ZoneOffset

/**
 * ViewModel responsible for managing ad timer logic.
 * It calculates and updates the remaining time until the ad ends.
 */
class AdTimerViewModel : ViewModel() {

    private var startDate: String? = null
    private var endDate: String? = null

    private val _elapsedTime: MutableLiveData<String> = MutableLiveData()
    val elapsedTime: LiveData<String> = _elapsedTime

    private var handler: Handler? = null

    /**
     * Example: 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second, so "01:01:01:01".
     */
    private fun durationWithDays(seconds: Long?): String {
        seconds ?: return TIMER_ZERO_VALUE
        val s = seconds % 60
        val m = (seconds / 60) % 60
        val h = (seconds / (60 * 60)) % 24
        val d = (seconds / (60 * 60 * 24))
        return "%02d:%02d:%02d:%02d".format(d, h, m, s)
    }

    private fun scheduleTimerJob() {
        endDate?.let { end ->
            if (handler == null) {
                handler = Handler(Looper.getMainLooper())
            }
            // The first value appears only after one second, and the loop keeps going after the
            // count reaches zero.
            handler?.postDelayed({
                updateTimerValue(end)
                scheduleTimerJob()
            }, 1000L)
        }
    }

    private fun updateTimerValue(endDate: String) {
        // The Z pattern expects a numeric offset such as +0000. A parse failure skips this tick's
        // update, but the loop still reschedules.
        val adDateFormat = SimpleDateFormat(AD_DATE_FORMAT, Locale.US)
        val endTimeDate = runCatching { adDateFormat.parse(endDate) }.getOrNull() ?: return
        val currentTimestamp = Clock.system(ZoneOffset.UTC).millis()
        // Clamped at zero once the end has passed; 2500 ms left gives 2 seconds.
        val timerDurationInSeconds = maxOf((endTimeDate.time - currentTimestamp) / 1000, 0)
        _elapsedTime.value = durationWithDays(timerDurationInSeconds)
    }

    fun cancelTimer() {
        // A null token removes every pending tick posted to this handler.
        handler?.removeCallbacksAndMessages(null)
    }

    fun setDate(startDate: String?, endDate: String?) {
        this.startDate = startDate
        this.endDate = endDate
        setTimer()
    }

    fun setTimer() {
        // Clearing the old loop first keeps two tick chains from running at once after a new
        // setDate.
        cancelTimer()
        if (endDate.isNullOrEmpty()) return
        scheduleTimerJob()
    }

    companion object {
        private const val AD_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        private const val TIMER_ZERO_VALUE = "00:00:00"
    }
}
