/*
 * Shows an alert saying the network or server cannot be reached, and closes it by itself once
 * connectivity returns. onCreate injects both dependencies through the host BaseActivity before
 * super.onCreate, so they are set by the time onCreateDialog reads the preferences and
 * onActivityCreated subscribes to the connectivity stream. One preference flag picks between two
 * title and message pairs. Any true connectivity value dismisses the dialog.
 */
package ch.valneza.disco.ui.screens.offlinedialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.Observer
import ch.valneza.disco.R
import ch.valneza.disco.di.utils.DaggerUtils
import ch.valneza.disco.ui.screens.base.BaseActivity
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import timber.log.Timber
import javax.inject.Inject

class OfflinePromptFragment : AppCompatDialogFragment() {
    @Inject
    lateinit var connectivityListenerDelegate: ConnectivityListenerDelegate

    @Inject
    lateinit var discoPreferences: DiscoPreferences

    companion object {
        const val TAG = "offline_prompt"
        fun newInstance() = OfflinePromptFragment()
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer is tied to the fragment's own lifecycle, not a view lifecycle, which is why
        // the lint warning is suppressed. A false value leaves the dialog open, and the safe call
        // skips the dismiss when no dialog exists yet.
        connectivityListenerDelegate.connectivityLiveData.observe(this, Observer { isConnected ->
            if (isConnected) {
                // dismiss this dialogFragment immediately when network becomes available again.
                dialog?.dismiss()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before super.onCreate so that the lateinit fields are filled
        // before any later callback reads them. The cast throws ClassCastException if the host
        // activity is not a BaseActivity.
        DaggerUtils.injectIntoBaseNewFragmentInstance(
            activity as BaseActivity,
            this
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If the flag is true, the no-internet texts are used; if it is false, the
        // server-no-connection texts are used. The title below follows the same flag, so the two
        // texts always come from the same pair.
        val message =
            if (discoPreferences.isFeedsListLoadedBefore) R.string.NoInternetConnectionDescription
            else R.string.ServerNoConnectionMessage

        val title =
            if (discoPreferences.isFeedsListLoadedBefore) R.string.NoInternetConnectionTitle
            else R.string.ServerNoConnectionTitle

        // The OK button gets a null listener, so pressing it only closes the dialog through the
        // default alert-dialog behaviour.
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    override fun onStart() {
        // errors thrown while starting are only logged
        try {
            super.onStart()
        } catch (e: Throwable) {
            Timber.e("OfflinePromptFragment onStart Error")
        }
    }

}
