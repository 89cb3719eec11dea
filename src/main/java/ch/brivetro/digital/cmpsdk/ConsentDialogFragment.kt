package ch.brivetro.digital.cmpsdk

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import ch.brivetro.digital.cmpsdk.internal.model.isSwitzerland
import ch.brivetro.digital.cmpsdk.internal.ui.views.ConsentView
import ch.brivetro.digital.cmpsdk.internal.utils.DateUtils
import java.util.Date

/**
 * DialogFragment to set the Ad-Consent-Settings via external user interaction
 */
class ConsentDialogFragment : DialogFragment() {

    var onDismissListener : OnDismissListener? = null
    var rejectAllCallback : (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.cmp_sdk_acceptall_layout, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        onDismissListener?.onDismiss()
    }

    override fun onResume() {
        super.onResume()

        // The window width can only be widened once the dialog window exists, so it is applied on
        // every resume rather than at creation.
        val layoutParams = dialog?.window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT

        dialog?.window?.attributes = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout's root must be a ConsentView, otherwise this cast throws.
        val consentView = view as ConsentView
        // Callbacks set after onViewCreated do not reach the view, so assign rejectAllCallback
        // before show.
        consentView.rejectAllCallback = rejectAllCallback
        // The view closes the dialog itself through this reference, which also fires
        // onDismissListener.
        consentView.dismissCallback = ::dismiss
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    companion object {
        // Number of months after which a consent update should be prompted
        private const val MONTH_COUNT_TO_FORCE_DIALOG = 13

        /**
         * Shows a 13-Month Alert Dialog that optionally leads to a ConsentDialogFragment
         *
         * @param activity calling activity
         * @param tag optional tag for the ConsentDialogFragment
         * @param callback optional callback that receives the ConsentDialogFragment instance that is shown
         */
        fun show13MonthAlert(activity: AppCompatActivity, tag: String?,
                             callback: ((ConsentDialogFragment) -> Unit)? = null) {
            val titleText = activity.getString(R.string.CMP_SDK_ConsentReminderTitle)
            val messageText = activity.getString(R.string.CMP_SDK_ConsentReminderText)
            val laterText = activity.getString(R.string.CMP_SDK_CloseButton)
            val nowText = activity.getString(R.string.CMP_SDK_ConsentReminderLink)

            val alertDialog = AlertDialog.Builder(activity)
                .setTitle(titleText)
                .setMessage(messageText)
                .setPositiveButton(nowText) { _, _ ->
                    val dialogFragment = ConsentDialogFragment()
                    dialogFragment.show(activity.supportFragmentManager, tag)
                    // The callback receives the fragment right after show() is scheduled, before
                    // its view exists; show() commits asynchronously.
                    callback?.invoke(dialogFragment)
                }
                .setNegativeButton(laterText, null).create()

            alertDialog.show()
        }

        /**
         * Shows the 13-month reminder alert if forced, or if GDPR applies and the stored consent
         * is older than MONTH_COUNT_TO_FORCE_DIALOG months. The alert offers a link that opens
         * the ConsentDialogFragment on demand.
         *
         * @param activity calling activity
         * @param force show the alert regardless of the consent age
         * @param tag optional tag for the ConsentDialogFragment
         * @param callback optional callback that receives the ConsentDialogFragment instance that is shown
         */
        @JvmStatic
        fun showConsentReminderIfNeeded(activity: AppCompatActivity,
                                        force: Boolean = false,
                                        tag: String? = null,
                                        callback: ((ConsentDialogFragment) -> Unit)? = null) {
            ConsentManager.getLastUpdated { date ->
                val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity.applicationContext)
                // Reads the IAB TCF key from default shared preferences; a missing key counts as
                // 0, so GDPR is treated as not applying.
                val isGdprRelevant = sharedPreferences.getInt("IABTCF_gdprApplies", 0) == 1
                val hasUserConsented = ConsentManager.getConsentString() != null
                // More than 13 whole months are needed, so exactly 13 months since the last update
                // does not prompt. Without a stored consent string the age is never checked.
                val isTooLongAgoSinceUpdate = hasUserConsented && date != null && DateUtils.monthsBetweenDates(date, Date(System.currentTimeMillis())) > MONTH_COUNT_TO_FORCE_DIALOG

                // force skips both the GDPR check and the age check, but still waits for
                // getLastUpdated to call back.
                if (force) {
                    show13MonthAlert(activity, tag, callback)
                } else {
                    if (isGdprRelevant && isTooLongAgoSinceUpdate) {
                        show13MonthAlert(activity, tag, callback)
                    }
                }
            }
        }

        /**
         * Displays a 'ConsentDialogFragment' if a user has not yet consented or rejected ads personalization.
         * Only relevant for GDPR application areas.
         *
         * @param activity calling activity
         * @param tag optional tag for the ConsentDialogFragment
         * @return ConsentDialogFragment if shown, null if not needed
         */
        @JvmStatic
        fun showPreferenceViewIfNeeded(activity: AppCompatActivity, tag: String?) : ConsentDialogFragment? {
            // Shown when there is no consent string and either GDPR is flagged or the applied
            // location is not known to be Switzerland. An unknown (null) location therefore shows
            // the dialog.
            return if (ConsentManager.getConsentString().isNullOrEmpty() && (ConsentManager.gdpr || ConsentManager.appliedLocation?.isSwitzerland() != true)) {
                val dialogFragment = ConsentDialogFragment()
                dialogFragment.show(activity.supportFragmentManager, tag)
                // This early return skips the if-expression's value; the result is the same
                // fragment.
                return dialogFragment
            } else {
                null
            }
        }
    }

    /**
     * Asks the user to provide consent for precise location data use.
     */
    object ConsentLocationPrecision {
        @JvmStatic
        fun showDialog(activity: AppCompatActivity,
                       acceptCallback : (() -> Unit)? = null) {
            val alertDialog = AlertDialog.Builder(activity)
                .setTitle(R.string.CMP_SDK_UsePreciseGeoDataTitle)
                .setMessage(R.string.CMP_SDK_UsePreciseGeoDataText)
                .setNegativeButton(R.string.CMP_SDK_AcceptAllButton) { _, _ ->
                    acceptCallback?.invoke()
                }
                .setPositiveButton(R.string.CMP_SDK_UsePreciseGeoDataShowPurposes) { _, _ ->
                    val consentDialogFragment = ConsentDialogFragment()
                    consentDialogFragment.show(activity.supportFragmentManager, "CMP_dialog")
                }
                .create()
            alertDialog.show()
        }
    }
}
