package ch.brivetro.digital.tracking

import android.os.Process
import ch.brivetro.digital.BeagleNative
import ch.brivetro.digital.managers.AsyncManager
import ch.brivetro.digital.managers.BeagleNativePreferenceManager
import ch.brivetro.digital.utils.ApplicationStateUtils
import ch.brivetro.digital.utils.BeagleNativeLoggerOverlay
import ch.brivetro.digital.utils.LogUtils
import com.google.gson.Gson
import java.lang.Thread.UncaughtExceptionHandler
import java.lang.Thread.getDefaultUncaughtExceptionHandler
import java.lang.Thread.setDefaultUncaughtExceptionHandler
import kotlin.system.exitProcess

class ResourceTracker(
  private val applicationStateUtils: ApplicationStateUtils,
  private val eventTracker: EventTracker,
  private val preferenceManager: BeagleNativePreferenceManager,
  private val asyncManager: AsyncManager,
  private val loggerOverlay: BeagleNativeLoggerOverlay,
) {

  private var timeEnterToBackground: Long = 0

  private var timeSpentInBackgroundMs: Long = 0

  private val gson = Gson()

  private var defaultUncaughtExceptionHandler: UncaughtExceptionHandler? =
    getDefaultUncaughtExceptionHandler()

  /**
   * Serialized with Gson into preferences; the payload must contain only values Gson can
   * round-trip.
   */
  class ResourceEvent(
    val resourceType: String,
    val resourceId: String,
    val payload: MutableMap<String, Any>
  )

  init {
    // Crash and pause times are written with commit so they reach storage before the process dies;
    // the next start uses them as the end time of the open resource.
    setDefaultUncaughtExceptionHandler { thread, throwable ->
      try {
        preferenceManager.setLongValueWithCommit(APP_CRASH_TIME, System.currentTimeMillis())
        // A crash overrides any earlier pause, so the pause time is cleared.
        preferenceManager.setLongValueWithCommit(APP_PAUSE_TIME, -1)
      } catch (e: Throwable) {
        // ignore
      }
      val handler = defaultUncaughtExceptionHandler
      // Chains to the handler that was installed before this one; with none, the process is killed
      // so the crash still ends the app.
      if (handler == null) Process.killProcess(Process.myPid()).also { exitProcess(10) } else handler.uncaughtException(thread, throwable)
    }
    appWasStarted()
    applicationStateUtils.addListener(object : ApplicationStateUtils.ApplicationStateListener {

      override fun onMoveToBackground() {
        // When moving to the background, we save the current time.
        preferenceManager.setLongValue(APP_PAUSE_TIME, System.currentTimeMillis())
        timeEnterToBackground = System.currentTimeMillis()
      }

      override fun onMoveToForeground() {
        // We must ensure that we do not update time spent in the background
        // if openResource() wasn't called.
        val resourceTrackingTime =
          preferenceManager.getLongValue(LAST_RESOURCE_OPENING_TIME, -1)
        // Background time only accumulates while a resource timer is running and after at least
        // one move to background in this process.
        if (timeEnterToBackground != 0L && resourceTrackingTime != -1L) {
          timeSpentInBackgroundMs += System.currentTimeMillis() - timeEnterToBackground
        }
      }
    })
  }

  private fun appWasStarted() {
    // Runs off the calling thread because it reads and writes preferences and may send an event.
    asyncManager.runAsync { runAppWasStarted(this) }
  }

  /**
   * Checks if time should be sent for resource.
   *
   * @param currentTime we need to track is there "real" timestamp or when the app was paused/crashed.
   * @param timeInBackground we need to have time spent in background if app was minimized.
   *
   */
  private fun sendResourceEventIfNeededSync(
    currentTime: Long = System.currentTimeMillis(),
    timeInBackground: Long = 0,
  ) {
    runCatching {
      val lastResourcePayloadStr = preferenceManager.getStringValue(LAST_RESOURCE_PAYLOAD)
      val resourceTrackingTime = preferenceManager.getLongValue(LAST_RESOURCE_OPENING_TIME, -1)
      if (!lastResourcePayloadStr.isNullOrEmpty() && resourceTrackingTime != -1L) {
        val res = gson.fromJson(lastResourcePayloadStr, ResourceEvent::class.java)
        // timeSpent is in whole seconds; each term is truncated separately, e.g. 65,400 ms elapsed
        // minus 5,900 ms in background gives 65 - 5 = 60.
        res.payload["timeSpent"] = (currentTime - resourceTrackingTime) / 1000 -
            timeInBackground / 1000
        res.payload["resourceId"] = res.resourceId
        res.payload["resourceType"] = res.resourceType
        eventTracker.trackEvent(EVENT_OPEN_RESOURCE, res.payload)
      }
    }.onFailure {
      // On failure both keys are cleared so a bad stored payload is not retried on every later
      // call.
      preferenceManager.setLongValue(LAST_RESOURCE_OPENING_TIME, -1)
      preferenceManager.setStringValue(LAST_RESOURCE_PAYLOAD, null)
      LogUtils.error(TAG, "error send resource", it)
    }.onSuccess {
      // Only the payload is cleared here; callers reset the opening time themselves, since
      // openResource immediately replaces it.
      preferenceManager.setStringValue(LAST_RESOURCE_PAYLOAD, null)
    }
  }

  /**
   * Sends 'openResource' event with payload, which contains resource id and resource type.
   *
   * @param resourceType resource type.
   * @param resourceId resourceId.
   * @param payload payload.
   */
  fun openResource(resourceType: ResourceType, resourceId: String, payload: MutableMap<String, Any>) {
    if (!BeagleNative.canTrack()) return
    openResource(resourceType.value, resourceId, payload)
  }

  /**
   * Starts a timer to count the time spent on a piece of content.
   */
  fun startTimer() {
    if (!BeagleNative.canTrack()) return
    val timestamp = System.currentTimeMillis()
    loggerOverlay.logTimer(timestamp, true)
    // Only the opening time is set; no payload is stored, so stopTimer sends an event only if a
    // payload from openResource is still present.
    preferenceManager.setLongValue(LAST_RESOURCE_OPENING_TIME, timestamp)
  }

  /**
   * Stops the timer to count the time spent on a piece of content,
   * and sends the tracked event.
   */
  fun stopTimer() {
    if (!BeagleNative.canTrack()) return
    asyncManager.runAsync { runStopTimer(this) }
  }

  companion object {

    private const val TAG = "ResourceTracker"
    private const val EVENT_OPEN_RESOURCE = "openResource"

    private const val APP_CRASH_TIME = "tda_sdk_APP_CRASH_TIME"
    private const val APP_PAUSE_TIME = "tda_sdk_APP_PAUSE_TIME"

    const val DATE_FORMAT_HH_MM_SS = "HH:mm:ss"

    private const val LAST_RESOURCE_OPENING_TIME = "tda_sdk_LAST_RESOURCE_OPENING_TIME"
    private const val LAST_RESOURCE_PAYLOAD = "tda_sdk_LAST_RESOURCE_PAYLOAD"

    @JvmStatic private fun runStopTimer(tracker: ResourceTracker) {
      tracker.loggerOverlay.logTimer(tracker.timeSpentInBackgroundMs, false)
      tracker.sendResourceEventIfNeededSync(timeInBackground = tracker.timeSpentInBackgroundMs)
      // Reset after sending so the next timer starts with no background time.
      tracker.timeSpentInBackgroundMs = 0
      tracker.preferenceManager.setLongValue(LAST_RESOURCE_OPENING_TIME, -1)
    }

    /**
     * Closes a resource left open by the previous run: the crash time wins over the pause time,
     * and with neither nothing is sent. All markers are reset afterwards so the same session is
     * never reported twice.
     */
    @JvmStatic private fun runAppWasStarted(tracker: ResourceTracker) {
      val lastResourceTimestamp = tracker.preferenceManager.getLongValue(LAST_RESOURCE_OPENING_TIME, -1L)
      val appPauseTimestamp = tracker.preferenceManager.getLongValue(APP_PAUSE_TIME, -1L)
      val appCrashTimestamp = tracker.preferenceManager.getLongValue(APP_CRASH_TIME, -1L)
      tracker.preferenceManager.setLongValue(APP_PAUSE_TIME, -1)
      tracker.preferenceManager.setLongValue(APP_CRASH_TIME, -1)
      if (lastResourceTimestamp != -1L) {
        if (appCrashTimestamp != -1L) {
          tracker.sendResourceEventIfNeededSync(appCrashTimestamp)
        } else if (appPauseTimestamp != -1L) {
          tracker.sendResourceEventIfNeededSync(appPauseTimestamp)
        }
      }
      // Cleared even when nothing was sent, so a stale opening time never leaks into the next
      // resource.
      tracker.preferenceManager.setLongValue(LAST_RESOURCE_OPENING_TIME, -1)
    }

  }

  /**
   * Sends 'openResource' event with payload, which contains resource id and resource types.
   *
   * @param resourceType resource type.
   * @param resourceId resourceId.
   * @param payload payload.
   */
  fun openResource(resourceType: String, resourceId: String, payload: MutableMap<String, Any>) {
    if (!BeagleNative.canTrack()) return
    asyncManager.runAsync({
      runCatching {
        // The previous resource is flushed first, using the background time gathered since it
        // opened, before the counter is reset for the new one.
        sendResourceEventIfNeededSync(timeInBackground = timeSpentInBackgroundMs)
        val timestamp = System.currentTimeMillis()
        preferenceManager.setLongValue(LAST_RESOURCE_OPENING_TIME, timestamp)
        timeSpentInBackgroundMs = 0L
        val res = ResourceEvent(resourceType, resourceId, payload)
        val str = gson.toJson(res)
        // The payload is stored as JSON so an interrupted session can still be reported after a
        // restart.
        preferenceManager.setStringValue(LAST_RESOURCE_PAYLOAD, str)
      }.onFailure {
        timeSpentInBackgroundMs = 0L
        preferenceManager.setLongValue(LAST_RESOURCE_OPENING_TIME, -1)
        preferenceManager.setStringValue(LAST_RESOURCE_PAYLOAD, null)
        LogUtils.error(TAG, "error track resource", it)
      }
    })
  }

}
