/*
 * Shows this activity's modal messages. One loading indicator, built with the helper and reused,
 * is shown by showProgressDialog and dismissed by hideProgressDialog. Each alert method builds and
 * shows a new dialog with the app name as title and one OK button.
 */
package ch.valneza.disco.misc.ui.dialogs

import android.app.Activity
import android.app.ProgressDialog
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import ch.valneza.disco.R
import ch.valneza.unity.di.ActivityScope
import javax.inject.Inject

@ActivityScope
class DialogHelper @Inject constructor(
    val activityContext: Activity
) {


    /**
     * Built once per helper for the injected activity, so every show and hide call acts on this
     * same dialog.
     */
    private var progressDialog: ProgressDialog = ProgressDialog(activityContext)

    /**
     * Returns true only if a visible dialog was dismissed, so callers can tell whether loading was
     * on screen.
     */
    fun hideProgressDialog(): Boolean {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
            return true
        }
        return false
    }

    fun showArticleLoadingFailedDialog(btnListener: () -> Unit) {
        val builder = AlertDialog.Builder(activityContext)
        // Not cancelable, so the user can leave only through OK, which then runs btnListener.
        builder
            .setTitle(R.string.app_name)
            .setMessage(R.string.StoryContentErrorAlert)
            .setCancelable(false)
            .setPositiveButton(R.string.OK) { _, _ -> btnListener() }
        builder.create().show()
    }

    fun showEmergencyTokenDialog() {
        val builder = AlertDialog.Builder(activityContext)
        builder
            .setTitle(R.string.app_name)
            .setMessage(R.string.FeaturesDisabledMessage)
            .setCancelable(true)
            .setPositiveButton(R.string.OK) { _, _ -> }
        builder.create().show()
    }


    fun showNotPossibleToReadInOfflineDialog() {
        val builder = AlertDialog.Builder(activityContext)
        builder
            .setTitle(R.string.app_name)
            .setMessage(R.string.ABO_plus_OfflineMessage)
            .setCancelable(false)
            .setPositiveButton(R.string.OK, null)
        builder.create().show()
    }

    fun showProgressDialog(cancelable: Boolean = true) {
        progressDialog.apply {
            setMessage(activityContext.getString(R.string.Loading))
            setCancelable(cancelable)
            // FLAG_NOT_FOCUSABLE keeps the loading window from taking input focus.
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            show()
        }
    }
}
