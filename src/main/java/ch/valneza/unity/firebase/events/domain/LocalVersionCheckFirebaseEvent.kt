/*
 * Shows the upgrade dialog when the installed app version is below the remote minimum version. The
 * dialog message comes from the upgrade dialog config. It must be marked available, and its
 * optional predicate must evaluate true, before the two versions are compared.
 */
package ch.valneza.unity.firebase.events.domain

import ch.valneza.unity.firebase.events.misc.ExpressionUtils
import ch.valneza.unity.firebase.events.model.FirebaseConfigMessage
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import timber.log.Timber
import javax.inject.Inject

class LocalVersionCheckFirebaseEvent @Inject constructor(
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val objectToStringConverter: ObjectToStringConverter,
    private val expressionUtils: ExpressionUtils,
    private val firebaseAlertManager: FirebaseAlertManager
) {
    fun checkVersion(appVersion: String) {
        val config = unityFBConfigValuesProvider.getUpgradeDialogConfig() ?: return
        val message = objectToStringConverter.fromString(
            config,
            FirebaseConfigMessage::class.java
        )

        message?.apply {
            // Uses message as the dialog text when text is empty.
            if (this.text.isNullOrEmpty() && this.message.isNotEmpty()) {
                this.text = this.message
            }
        }

        if (message?.available?.toBoolean() == true) {
            val minVersion =
                unityFBConfigValuesProvider.getMinValidAppVersion() ?: return

            if (!message.predicate.isNullOrEmpty()) {
                if (!expressionUtils.evaluateExpression(expressionUtils.buildExpression(message.predicate))) return
            }

            val appVersionSplit = appVersion.split(".")
            val minVersionSplit = minVersion.split(".")

            // Versions with different component counts are not compared. For example, "2.3"
            // against "2.3.1" returns without a dialog.
            if (appVersionSplit.size != minVersionSplit.size) return
            // Compares components from left to right. For app "2.3.1" and minimum "2.4.0", 2
            // equals 2, then 3 < 4 shows the dialog. A pair where either component is not a number
            // is skipped, and equal pairs move on to the next component.
            appVersionSplit.forEachIndexed { index, s ->
                val current = s.toIntOrNull()
                val min = minVersionSplit[index].toIntOrNull()
                if (current != null && min != null && current < min) {
                    firebaseAlertManager.showDialog(
                        FirebaseKeyMessageObject().apply {
                            key = ""
                            firebaseConfigMessage = message
                        })
                    Timber.d("checkVersion: display message")
                    return
                }
                // a higher component means the app is already newer than the minimum
                if (current != null && min != null && current > min) return
            }
        }
    }
}
