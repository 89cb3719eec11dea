/*
 * Process-wide analytics entry point, obtained through the SingletonHolder companion with a
 * Context, that sends events and user properties to Firebase Analytics and mirrors them into Alvi
 * logger overlays. init must run before trackEvent, because init sets the lateinit configuration
 * that trackEvent reads. The two default overlays are added at most once, tracked by
 * wasAddedLoggerOverlay, either in init or on the first tracked event. User property changes are
 * debounced on the main thread through postJob, and application pause and resume are forwarded to
 * alvi.
 */
package com.melrefen.analytics

import android.content.Context
import android.util.Log

import com.melrefen.Alvi
import com.melrefen.ILoggerOverlay
import com.melrefen.internal.ApplicationStateController
import com.melrefen.internal.SingletonHolder
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IAnalyticsSdk private constructor(private val context: Context) {
    companion object : SingletonHolder<IAnalyticsSdk, Context>(::IAnalyticsSdk) {
        private const val FAKE_GA_TRACKING_ID = "UA-XXXXX-XX"
        private const val TAG = "iAnalytics"
    }

    private val applicationStateController = ApplicationStateController()
    private val currentUserProperties = mutableMapOf<String, String>()
    /**
     * Computed on the first read of gaClientId by creating a Google Analytics tracker and reading
     * its &cid field; exceptions are caught, so the read does not throw.
     */
    private val gcid: String? by lazy {
        try {
            GoogleAnalytics.getInstance(context).newTracker(FAKE_GA_TRACKING_ID).get("&cid")
        } catch (e : Exception) {
            ""
        }
    }
    val alvi = Alvi.getInstance()
    private var isInitialized: Boolean = false
    private lateinit var configuration: AnalyticsConfiguration
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    val firebaseLogger: ILoggerOverlay = object : ILoggerOverlay() {
        override fun getType() = "Firebase"
    }
    val userPropertyLogger: ILoggerOverlay = object : ILoggerOverlay() {
        override fun getType() = "FBUserProps"
    }
    private var wasAddedLoggerOverlay = false
    private lateinit var postJob : Job
    private lateinit var coroutineScope : CoroutineScope

    val gaClientId : String?
        get() = gcid

    /**
     * postJob starts as a bare SupervisorJob so the first cancel in printCurrentUserProperties has
     * something to cancel; the scope runs on the main dispatcher.
     */
    init {
        postJob = SupervisorJob()
        coroutineScope = CoroutineScope(Dispatchers.Main)
        applicationStateController.addApplicationStateListener(object: ApplicationStateController.ApplicationStateListener {
            override fun onApplicationPause() = alvi.onApplicationPause()
            override fun onApplicationResume() = alvi.onApplicationResume()
        })
    }

    private fun addDefaultOverlays() {
        // Set first so that trackEvent does not add the same two overlays again.
        wasAddedLoggerOverlay = true
        alvi.addLoggerOverlay(firebaseLogger)
        alvi.addLoggerOverlay(userPropertyLogger)
    }

    // Debounces printing so that several property updates in a row are logged once
    private fun printCurrentUserProperties() {
        // Each call cancels the pending print and starts a new 500 ms wait, so updates at 0, 200
        // and 400 ms produce one snapshot at about 900 ms.
        postJob.cancel()
        postJob = coroutineScope.launch {
            delay(500)
            userPropertyLogger.logMessage("Current FB User Properties:")
            userPropertyLogger.logMessage(currentUserProperties)
        }
    }

    /**
     * Display given [ILoggerOverlay] over Activity
     */
    fun addLoggerOverlay(loggerOverlay: ILoggerOverlay) {
        alvi.addLoggerOverlay(loggerOverlay)
    }

    /**
     * Disables the logger overlay.
     */
    fun disableLoggerOverlay() {
        alvi.disable()
    }

    /**
     * If true, logs are also saved to file.
     */
    fun enableFileLogger(isFileLoggerEnabled: Boolean) {
        alvi.enableFileLogger(isFileLoggerEnabled)
    }

    /**
     * Enables the logger overlay.
     */
    fun enableLoggerOverlay(context: Context) {
        alvi.enable(context)
    }

    /**
     * Check Logger Overlay state
     */
    fun isLoggerOverlayEnabled(): Boolean = alvi.isEnabled()

    /**
     * Sends log file as attachment via email.
     */
    fun sendLoggerFileViaEmail(context: Context, subject: String, body: String, dialogText: String, type: String) {
        alvi.sendLoggerFileViaEmail(context, subject, body, dialogText, type)
    }

    /**
     * Sets the user ID property.
     */
    fun setUserId(userId: String?) = firebaseAnalytics.setUserId(userId)

    /**
     * Sets a user property to a given value.
     */
    fun setUserProperty(property: String, value : String) {
        // Kept locally so the debounced printout shows every property set through this method,
        // with the latest value per key.
        currentUserProperties[property] = value
        printCurrentUserProperties()
        firebaseAnalytics.setUserProperty(property, value)
    }

    /**
     * Use this to start using Analytics module
     * @param configuration for Analytics module
     */
    fun init(configuration: AnalyticsConfiguration) {
        this.configuration = configuration
        isInitialized = true
        alvi.init(context, configuration.alviOptions, configuration.isEnabled)

        // With the flag off, no overlays are added here, and trackEvent also skips overlay
        // logging.
        if (configuration.showFirebaseOverlay) {
            addDefaultOverlays()
        }
    }

    fun trackEvent(event: StatisticsEvent) {
        val message = "EventName: ${event.eventName} Parameters:  Parameters: ${event.bundle.bundle2string()}"

        if (configuration.isInternalLogsEnabled) {
            Log.d(TAG, message)
        }

        firebaseAnalytics.logEvent(event.eventName, event.bundle)

        // The flag is checked on every event, so overlays not yet added are added before the first
        // message is logged.
        if (configuration.showFirebaseOverlay) {
            if (!wasAddedLoggerOverlay) {
                addDefaultOverlays()
            }

            firebaseLogger.logMessage(event.eventName, event.bundle)
        }

    }
}
