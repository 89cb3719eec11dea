/*
 * Sends timer and analytics-event messages to a logger overlay that is registered with the
 * analytics SDK, and only does so when the overlay class is found at runtime. Each log call builds
 * its text on one background thread and then posts the finished message to the main thread, where
 * the overlay receives it. The overlay is registered during construction. If the dependency is
 * missing, `loggerOverlay` stays null and every log call returns without work.
 */
package ch.brivetro.digital.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import ch.brivetro.digital.BeagleNative
import com.melrefen.ILoggerOverlay
import com.melrefen.analytics.IAnalyticsSdk
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class BeagleNativeLoggerOverlay {

    companion object {
        private const val SPACES_TO_INDENT_EACH_LEVEL = 4
        const val ANALYTICS_DEPENDENCY = "com.melrefen.ILoggerOverlay"
    }

    /**
     * With a single worker, messages are formatted in the order they were submitted, and the
     * main-thread handler then delivers them in that same order.
     */
    private val executor: Executor = Executors.newFixedThreadPool(1)
    private val handler = Handler(Looper.getMainLooper())
    private val gson = Gson()

    private var loggerOverlay: ILoggerOverlay? = null

    init {
        if (Utils.isDependencyPresent(ANALYTICS_DEPENDENCY)) {
            loggerOverlay = object : ILoggerOverlay() {
                override fun getType() = "TDA"
            }
            IAnalyticsSdk.getInstance(BeagleNative.getContext().applicationContext).addLoggerOverlay(loggerOverlay!!)
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun logTimer(time: Long, isStarted: Boolean) {
        if (Utils.isDependencyPresent(ANALYTICS_DEPENDENCY)) {
            executor.execute {
                // A new formatter is created for each task, and it formats in the device's default
                // time zone.
                val timeFormat = SimpleDateFormat("HH:mm:ss")
                val date = Date(time)

                // On start, time is a timestamp; on stop, it is the elapsed duration.
                val message: String =
                    if (isStarted)
                        "Timer started: timestamp = ${timeFormat.format(date)}."
                    else {
                        // Elapsed time is split into units without wrapping the hours. For
                        // example, 3,725,000 ms gives 1 h, 62 % 60 = 2 min and 3725 % 60 = 5 s,
                        // which prints as "01:02:05". A value of 25 hours prints as "25".
                        val hh = TimeUnit.MILLISECONDS.toHours(time)
                        val mm = TimeUnit.MILLISECONDS.toMinutes(time) % TimeUnit.HOURS.toMinutes(1)
                        val ss = TimeUnit.MILLISECONDS.toSeconds(time) % TimeUnit.MINUTES.toSeconds(1)
                        val formattedHhMmSs = String.format("%02d:%02d:%02d", hh, mm, ss)

                        "Timer stopped: timestamp = ${timeFormat.format(System.currentTimeMillis())}.\n" +
                                "Time spent in background = $formattedHhMmSs."
                    }

                handler.post { loggerOverlay?.logMessage(message) }
            }
        }
    }

    fun logeEvent(eventName: String?, isRegistered: Boolean, payload: Map<String, Any>) {
        if (Utils.isDependencyPresent(ANALYTICS_DEPENDENCY)) {
            executor.execute {
                // A null event name is shown as empty quotes.
                val messageBuilder = StringBuilder(
                    "***TDA SDK payload for \"${eventName ?: ""}\" event is ${if (isRegistered) "Registered" else "Sent"}***\n"
                )

                // Pretty-printed JSON with escaping backslashes stripped
                messageBuilder.append(JSONObject(gson.toJson(payload)).toString(SPACES_TO_INDENT_EACH_LEVEL).replace("""\""", ""))

                handler.post { loggerOverlay?.logMessage(messageBuilder.toString()) }
            }
        }
    }
}
