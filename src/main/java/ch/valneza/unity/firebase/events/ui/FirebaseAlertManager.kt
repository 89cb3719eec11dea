/*
 * Routes a remote config message to one way of showing it. showDialog drops null messages and
 * those needing a newer Android API, tells the listener a message is being displayed, then picks
 * by type: a listener callback, a Firebase In-App Messaging event, or a built-in AlertDialog. The
 * AlertDialog path reports display and button taps to the tracking manager and keeps the last
 * created dialog so isShowing can check it. Set the listener before calling showDialog, or the
 * listener branches do nothing.
 */
package ch.valneza.unity.firebase.events.ui

import android.app.Activity
import android.os.Build
import androidx.appcompat.app.AlertDialog
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.firebase.events.R
import ch.valneza.unity.firebase.events.model.FirebaseConfigMessage
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.misc.extensions.appNavigator
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class FirebaseAlertManager @Inject constructor(
    private val activity: Activity,
    private val statisticsManager: UnityTrackingManager,
    private val unityTargetConfig: UnityTargetConfig
) {

    /**
     * Only the most recently created dialog is kept; each new alert replaces this reference.
     */
    private var alertDialog: AlertDialog? = null
    private var listener: FirebaseAlertManagerListener? = null

    /**
     * Passes only the message key on, not the config message.
     */
    private fun handleBoardLocationType(firebaseKeyMessageObject: FirebaseKeyMessageObject?) {
        listener?.onDisplayGPSDialog(firebaseKeyMessageObject?.key)
    }

    private fun showAlertDialog(firebaseKeyMessageObject: FirebaseKeyMessageObject) {
        val firebaseConfigMessage = firebaseKeyMessageObject.firebaseConfigMessage
        val title = firebaseConfigMessage.title
        // No dialog is built unless a title or a text is present; with both empty, nothing is
        // shown or tracked.
        if (title.isNullOrEmpty().not() || firebaseConfigMessage.text.isNullOrEmpty().not()) {
            val builder = AlertDialog.Builder(activity)

            statisticsManager.onCustomMessageShown(firebaseKeyMessageObject.key)

            builder
                .setTitle(title ?: "")
                .setMessage(firebaseConfigMessage.text ?: "")
                .setCancelable(false)
                .setPositiveButton(firebaseConfigMessage.buttonLabel ?: "") { _, _ ->
                    if (firebaseConfigMessage.buttonCustomUrl.isNullOrEmpty().not()) {
                        // Only a non-empty custom URL opens the browser and counts as an
                        // interaction. The dialog still closes on the positive button either way.
                        activity.appNavigator().openInternalBrowser(
                            firebaseConfigMessage.buttonCustomUrl
                        )
                        statisticsManager.onCustomMessageInteraction(firebaseKeyMessageObject.key, false)
                    }
                }
                .also {
                    // Cancel is added when negativeButton is null, empty or "1", and blocking does
                    // not parse to 1. With negativeButton "0" or blocking "1", there is no cancel,
                    // and the positive button is the only way to close.
                    if ((firebaseConfigMessage.negativeButton.isNullOrEmpty() || firebaseConfigMessage.negativeButton == "1") &&
                        firebaseConfigMessage.blocking?.toIntOrNull() != 1
                    ) {
                        it.setNegativeButton(activity.getString(R.string.Cancel)) { _, _ ->
                            statisticsManager.onCustomMessageInteraction(
                                firebaseKeyMessageObject.key,
                                true
                            )
                        }
                    }
                }

            alertDialog = builder.create()

            // If show throws, the error is logged, not rethrown. The failed dialog stays stored in
            // alertDialog.
            try {
                alertDialog?.show()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * True only while the last created dialog is visible. Dialogs from earlier calls are not
     * checked.
     */
    fun isShowing() =
        this.alertDialog != null && this.alertDialog?.isShowing == true

    fun setFirebaseAlertManagerListener(listener: FirebaseAlertManagerListener?) {
        this.listener = listener
    }

    fun showDialog(keyMessageObject: FirebaseKeyMessageObject?) {

        if (keyMessageObject?.firebaseConfigMessage == null) return

        val minAndroidAPI = keyMessageObject.firebaseConfigMessage.minAndroidAPI
        // A message with minAndroidAPI 30 is skipped on a device running SDK 29.
        if (minAndroidAPI != null) {
            if (minAndroidAPI > Build.VERSION.SDK_INT) return
        }

        val dialogType = keyMessageObject.firebaseConfigMessage.type
        // Runs for every message that passed the checks above, before the type decides the path.
        listener?.onDisplayMessage(keyMessageObject)

        when (dialogType) {
            "board_notifications", "board_notifications_update" -> {
                Timber.d("Display board dialog ${keyMessageObject.key}")
                listener?.onDisplayPushPrompt(keyMessageObject.key, dialogType)
            }

            "board_location" -> handleBoardLocationType(keyMessageObject)
            "firebase_in_app_event" -> {
                Timber.d(
                    "FIAM trigger in-app event: %s",
                    keyMessageObject.firebaseConfigMessage.firebaseInAppTrigger
                )
                FirebaseInAppMessaging.getInstance()
                    .triggerEvent(keyMessageObject.firebaseConfigMessage.firebaseInAppTrigger)
            }

            "board_review" -> listener?.onDisplayAppReviewDialog()
            else -> {
                // Types not matched above check appUpdate first. A "board_generic" message with
                // appUpdate "1" opens the update flow, not the generic board. Blocking is true
                // only when it parses to 1.
                if (keyMessageObject.firebaseConfigMessage.appUpdate?.toIntOrNull() == 1) {
                    listener?.onDisplayInAppUpdatesFlow(
                        keyMessageObject.key,
                        (keyMessageObject.firebaseConfigMessage.blocking?.toIntOrNull() == 1)
                    )
                } else if (dialogType == "board_generic") {
                    listener?.onDisplayGenericBoard(
                        keyMessageObject.key,
                        keyMessageObject.firebaseConfigMessage
                    )
                } else {
                    // Any unknown or null type falls back to a plain alert.
                    showAlertDialog(keyMessageObject)
                }
            }
        }
    }

    /**
     * Only onDisplayMessage must be implemented; every other callback defaults to doing nothing.
     */
    interface FirebaseAlertManagerListener {
        fun onDisplayAppReviewDialog() {}
        fun onDisplayMessage(keyMessageObject: FirebaseKeyMessageObject?)
        fun onDisplayGPSDialog(eventKey: String?) {}
        fun onDisplayPushPrompt(eventKey: String?, dialogType: String) {}
        fun onDisplayInAppUpdatesFlow(key: String, isBlocking: Boolean) {}
        fun onDisplayGenericBoard(eventKey: String?, displayGenericBoard: FirebaseConfigMessage) {}
    }
}
