/*
 * Decides which configured alert to show the user in response to app events. Messages come from
 * remote config keys starting with "showAlertConfig" and from a local provider. Event methods find
 * messages whose predicate mentions the event and whose key is not yet recorded as displayed, then
 * evaluate those predicates. At most one display request is made per check pass, and it runs on
 * the main thread. Other matching messages, and messages bound to other places, are queued per
 * place in placesToShow until setCurrentPlace names that place. Shown keys are recorded in
 * firebaseRemoteConfigPreferences, and each app open clears the records whose redisplay condition
 * is met.
 */
package ch.valneza.unity.firebase.events.domain

import android.os.Build
import android.os.Handler
import android.os.Looper
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.domain.permission.PermissionManager
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences
import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences
import ch.valneza.unity.firebase.events.misc.ExpressionUtils
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils
import ch.valneza.unity.firebase.events.model.FirebaseConfigMessage
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import timber.log.Timber
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * this class tracks events and manages
 * messages that should be displayed to user
 * as response on events in system
 */
@ActivityScope
class LocalAppEventsTracker @Inject constructor(
    private val firebaseConfigManager: FirebaseConfigManager,
    private val remoteConfig: FirebaseRemoteConfig,
    private val localConfigMessagesProvider: LocalConfigMessagesProvider,
    private val alertManager: FirebaseAlertManager,
    private val firebaseRemoteConfigPreferences: FirebaseRemoteConfigPreferences,
    private val localEventsPreferences: LocalEventsPreferences,
    private val objectToStringConverter: ObjectToStringConverter,
    private val expressionUtils: ExpressionUtils,
    private val localAppEventsUtils: LocalAppEventsUtils,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val localConfigMessagesPreferences: LocalConfigMessagesPreferences,
    private val unityDomainPermissionManager: PermissionManager,
) {
    /**
     * Messages parsed from remote config, rebuilt in init and again after each finished config
     * load.
     */
    private val firebaseKeyMessages = mutableListOf<FirebaseKeyMessageObject>()
    /**
     * Deferred messages keyed by place. A message is added when it is bound to other places or
     * when another message was already displayed in the same pass. searchEventsForPlace reads this
     * map, and display clears the entries that were shown.
     */
    private val placesToShow = HashMap<String, LinkedHashSet<FirebaseKeyMessageObject>>()
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * True only when no showAlertConfig keys existed at construction. The first finished config
     * load then runs one full check that the empty initial list could not, and the flag is reset
     * so that later loads only refresh the list.
     */
    private var isShouldCheckEventsAfterFirebaseUpdate: Boolean

    init {
        updateFirebaseKeyMessageObjects()

        val container = remoteConfig.getKeysByPrefix("showAlertConfig")
        // The flag is computed after the initial parse, from the same key prefix.
        isShouldCheckEventsAfterFirebaseUpdate = container.isNullOrEmpty()

        firebaseConfigManager.addListenerAndNotifyIfLoaded(object :
            FirebaseConfigManager.FirebaseConfigLoadingListener {
            override fun onLoadingFinished() {
                updateFirebaseKeyMessageObjects()
                if (isShouldCheckEventsAfterFirebaseUpdate) {
                    this@LocalAppEventsTracker.checkEvents(
                        ""
                    )
                    isShouldCheckEventsAfterFirebaseUpdate = false
                }
            }
        })
    }

    /**
     * For each message that has stored display params, clears its stored entry when
     * localAppEventsUtils reports the params' condition as met. That key is the one that
     * isKeyMessageObjectActual and display test for presence.
     */
    private fun checkAlertsDisplayParams() {
        val allMessages = mutableListOf<FirebaseKeyMessageObject>()

        allMessages.addAll(firebaseKeyMessages)
        allMessages.addAll(localConfigMessagesProvider.messages)

        allMessages.forEach { firebaseKeyMessage ->
            firebaseRemoteConfigPreferences.getDisplayedAlertParams(firebaseKeyMessage.key)?.let {
                if (localAppEventsUtils.isAlertDisplayParamsConditionMeet(firebaseKeyMessage, it)) {
                    firebaseRemoteConfigPreferences.removeValue(firebaseKeyMessage.key, false)
                }
            }
        }
    }

    /**
     * Merges remote and local messages on every call, so changes in either source are picked up
     * without caching.
     */
    private fun checkEvents(
        activatedKey: String,
        place: String,
        preventDisplayingMessage: Boolean,
    ) {
        val allMessages = mutableListOf<FirebaseKeyMessageObject>()

        allMessages.addAll(firebaseKeyMessages)
        allMessages.addAll(localConfigMessagesProvider.messages)

        if (allMessages.isNotEmpty()) {
            val checkedEventsList = mutableListOf<FirebaseKeyMessageObject>()
            allMessages.forEach { firebaseKeyMessage ->
                if (isKeyMessageObjectActual(activatedKey, firebaseKeyMessage)) {
                    checkedEventsList.add(firebaseKeyMessage)
                }
            }
            // searchEventsForPlace is always called first, so a message queued for this place can
            // be shown before any new one. If it was shown, or if display is prevented, every
            // newly matching message is queued instead. For example, activatedKey "" selects every
            // message with a non-empty predicate, because any string contains "".
            checkExpressions(
                checkedEventsList,
                place,
                searchEventsForPlace(place, preventDisplayingMessage) || preventDisplayingMessage
            )
        }
    }

    private fun checkExpressions(
        localArray: MutableList<FirebaseKeyMessageObject>?,
        place: String,
        preventDisplayingMessage: Boolean,
    ) {
        // Becomes true after the first display request, so later true expressions in the same pass
        // go to placesToShow. A message that proceedExpression queues instead leaves it false.
        var alreadyDisplayed = preventDisplayingMessage
        if (localArray.isNullOrEmpty()) return
        localArray.forEach { object_FirebaseObj ->
            Timber.d("check 2 ${object_FirebaseObj.key}")
            val expression = expressionUtils.buildExpression(object_FirebaseObj.firebaseConfigMessage.predicate)
            if (expressionUtils.evaluateExpression(expression)) {
                Timber.d("expression $expression true")
                if (alreadyDisplayed) {
                    localAppEventsUtils.addObjectToMap(
                        placesToShow,
                        object_FirebaseObj
                    )
                } else {
                    alreadyDisplayed = proceedExpression(object_FirebaseObj, place)
                }
            } else {
                Timber.d("expression $expression false")
            }
        }
    }

    private fun display(firebaseKeyMessageObject: FirebaseKeyMessageObject) {
        // Runs on the main thread. If an alert is already showing, the message is neither shown
        // nor recorded.
        Handler(Looper.getMainLooper()).post {
            if (!alertManager.isShowing()) {
                Timber.d("display for key  ${firebaseKeyMessageObject.key}")
                if (!firebaseRemoteConfigPreferences.contains(firebaseKeyMessageObject.key)) {
                    alertManager.showDialog(firebaseKeyMessageObject)
                }
                // The key is recorded even if it was already present, so this dialog is not shown
                // again until that record is removed.
                firebaseRemoteConfigPreferences.addDisplayedKey(firebaseKeyMessageObject.key)
                localAppEventsUtils.clearDisplayedMessages(placesToShow)
            }
        }
    }

    /**
     * Returns true when the message was queued for its places instead of being displayed now.
     */
    private fun isCustomNotificationFirebaseObject(
        firebaseKeyMessageObject: FirebaseKeyMessageObject,
        place: String,
    ): Boolean {
        // A message with no supportedEvents is not bound to any place and is displayed now.
        if (firebaseKeyMessageObject.firebaseConfigMessage?.supportedEvents.isNullOrEmpty()) {
            return false
        } else {
            firebaseKeyMessageObject.firebaseConfigMessage.supportedEvents!!.forEach { s ->
                // a message that supports the current place is displayed right away
                if (!s.isNullOrEmpty() && s == place) {
                    return false
                }
            }
            // Bound only to other places, so it is queued for them. Through the two-argument
            // checkEvents, place is always "", which no non-empty entry equals, so every message
            // with supportedEvents is queued on those passes.
            localAppEventsUtils.addObjectToMap(placesToShow, firebaseKeyMessageObject)
            return true
        }
    }

    private fun isKeyMessageObjectActual(
        activatedKey: String,
        keyMessageObject: FirebaseKeyMessageObject,
    ): Boolean {
        // only not yet displayed messages whose predicate mentions the activated key
        // need their expression checked
        return keyMessageObject.firebaseConfigMessage != null &&
                !keyMessageObject.firebaseConfigMessage.predicate.isNullOrEmpty() &&
                keyMessageObject.firebaseConfigMessage.predicate.contains(activatedKey) &&
                !firebaseRemoteConfigPreferences.contains(keyMessageObject.key)
    }

    /**
     * Returns true only when the config, the delay and the stored prompt timestamp all exist and
     * more than delay days have passed. For example, delay 3 gives 3*24*60*60*1000 = 259200000 ms.
     * The 24L factor makes the product a Long.
     */
    private fun isLocationPromptRepeatTimeExpired(): Boolean {
        var isLocationPromptRepeatTimeExpired = false
        unityFBConfigValuesProvider.getLocationPermissionConfig()?.let { locationPermissionConfig ->
            locationPermissionConfig.locationAlertDelayDays?.let { delay ->
                localConfigMessagesPreferences.getLocationPermissionPromptTimestamp()?.let {
                    isLocationPromptRepeatTimeExpired =
                        System.currentTimeMillis() - it > delay.toInt() * 24L * 60 * 60 * 1000
                }
            }
        }
        return isLocationPromptRepeatTimeExpired
    }

    private fun proceedExpression(
        firebaseKeyMessageObject: FirebaseKeyMessageObject,
        place: String,
    ): Boolean {
        // Returns true only when a display request was made, which tells checkExpressions to queue
        // the rest.
        if (!isCustomNotificationFirebaseObject(firebaseKeyMessageObject, place)) {
            display(firebaseKeyMessageObject)
            return true
        }
        return false
    }

    private fun removeLocationAlertConfigIfNeeded() {
        // On Android 11 or later, the location alert's displayed record is removed so it can show
        // again. This requires location permission to still be off, the last grant result flag to
        // be set and the repeat delay to have passed.
        if (firebaseRemoteConfigPreferences.contains(LOCATION_ALERT_KEY)
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            && !unityDomainPermissionManager.isLocationPermissionEnabled()
            && localConfigMessagesPreferences.lastLocationPermissionGrantResult
            && isLocationPromptRepeatTimeExpired()
        ) {
            firebaseRemoteConfigPreferences.removeValue(LOCATION_ALERT_KEY)
        }
    }

    private fun searchEventsForPlace(
        place: String,
        preventDisplayingMessage: Boolean,
    ): Boolean {
        // With preventDisplayingMessage set, a found message stays queued and false is returned.
        val object_FirebaseObj = expressionUtils.searchEventsForPlace(placesToShow, place)
        if (object_FirebaseObj != null && !preventDisplayingMessage) {
            display(object_FirebaseObj)
            return true
        }
        return false
    }

    private fun setDate(event: String) {
        localEventsPreferences.setLong(event, localAppEventsUtils.getUnixTimeInSeconds())
    }

    private fun setDateAndCheckAlertParams() {
        // -1 marks a missing value, so the install date is written only on the first recorded
        // open.
        if (localEventsPreferences.getLong("install_date", -1L) == -1L) {
            setDate("install_date")
        }

        setDate("lastOpen_date")

        localEventsPreferences.increaseAppOpenCountPerDay(localAppEventsUtils.getCurrentDateString())
        // Records are cleared before checkEvents so that alerts made eligible again are considered
        // in the same pass.
        removeLocationAlertConfigIfNeeded()
        checkAlertsDisplayParams()
        checkEvents("")
    }

    private fun updateFirebaseKeyMessageObjects() {
        val keys = remoteConfig.getKeysByPrefix("showAlertConfig")
        // The list is rebuilt from scratch, so keys dropped from remote config no longer produce
        // messages.
        this.firebaseKeyMessages.clear()
        if (keys.isNotEmpty()) {
            for (name in keys) {
                val object_FirebaseObj = FirebaseKeyMessageObject()
                val firebaseObjConfig = remoteConfig.getString(name)
                // The parsed message is nullable, and isKeyMessageObjectActual skips entries
                // without one.
                object_FirebaseObj.firebaseConfigMessage =
                    objectToStringConverter.fromString(
                        firebaseObjConfig,
                        FirebaseConfigMessage::class.java
                    )
                object_FirebaseObj.key = name
                firebaseKeyMessages.add(object_FirebaseObj)
            }
        }
        Timber.d("print items size ${firebaseKeyMessages.size}")
    }

    fun onAppOpen() {
        localEventsPreferences.increase("app_open")
        setDateAndCheckAlertParams()
    }

    fun onAppOpenAfterUpdate() {
        localEventsPreferences.increase("app_open_after_update")
        setDateAndCheckAlertParams()
    }

    fun onBoughtInAppPurchase() {
        trackCountableEvent("inapp_non_renewable_count")
        // trackCountableEvent has already checked the messages that mention this event. This
        // second pass checks every message with a predicate.
        checkEvents("")
    }

    fun onBoughtSubscription() {
    }

    fun onDeleteAlert() {
        // Evaluates without displaying, so every matching message that passes is queued per place.
        checkEvents("", true)
    }

    fun onLoginStatusChanged() {
        checkEvents("login")
    }

    fun onPushSubscriptionStatusChanged() {
        Timber.d("onPushSubscriptionStatusChanged")
        checkEvents("")
    }

    fun setCurrentPlace(placeName: String) {
        // Shows a message queued for this place, if expressionUtils finds one.
        searchEventsForPlace(placeName, false)
    }

    fun trackCountableEvent(event: String) {
        localEventsPreferences.increase(event)
        checkEvents(event)
    }

    private fun checkEvents(activatedKey: String, preventDisplayingMessage: Boolean = false) {
        checkEvents(activatedKey, "", preventDisplayingMessage)
    }

    companion object {
        const val LOCATION_ALERT_KEY = "showAlertConfig_Location"
    }
}
