/*
 * Creates the privacy web dialog with its arguments, attaches the optional result callback, and
 * shows it on the given fragment manager under a fixed tag that callers can use to find it again.
 */
package ch.brivetro.digital.privacy

import androidx.fragment.app.FragmentManager

class BeagleNativePrivacyWebViewDialogProvider {

    fun showWebView(
        fragmentManager: FragmentManager,
        url: String,
        elementId: String? = null,
        resultCallback: (() -> Unit)? = null
    ) {
        BeagleNativePrivacyWebFragment.newInstance(url, elementId).apply {
            this.resultCallback = resultCallback
        }.show(fragmentManager, PRIVACY_DIALOG_TAG)
    }

    companion object {
        const val PRIVACY_DIALOG_TAG: String = "PRIVACY_DIALOG_TAG"
    }
}
