/*
 * Shows a privacy web page in a dialog and hands page loading and opt-out handling to the web view
 * manager. The URL and optional element id travel through the fragment arguments set by
 * newInstance. resultCallback is a plain property, not part of the arguments, and the caller must
 * set it before the view is created, since it is read only once at that point.
 */
package ch.brivetro.digital.privacy

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import ch.brivetro.digital.R

class BeagleNativePrivacyWebFragment : DialogFragment() {
    override fun getTheme(): Int {
        return R.style.tda_sdk_DialogTheme
    }

    var resultCallback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.tda_sdk_privacy_page, container, false)

    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new manager is made for each created view; the dismiss lambda closes this dialog once
        // the opt-out click is handled, and resultCallback is passed as it stands at this moment.
        var privacyWebViewManager: BeagleNativePrivacyWebViewManager =
            BeagleNativePrivacyWebViewManager(requireContext())
        view.findViewById<WebView>(R.id.tspWebView).run {
            // A missing URL argument falls back to an empty string, while the element id may stay
            // null.
            val url = arguments?.getString(KEY_WEB_VIEW_FRAGMENT_URL) ?: ""
            privacyWebViewManager.showPrivacyPage(
                webView = this,
                url = url,
                elementId = arguments?.getString(KEY_WEB_VIEW_FRAGMENT_ELEMENT_ID),
                dismissCallback = {
                    dismiss()
                },
                resultCallback = resultCallback
            )
        }
    }

    companion object {
        private const val KEY_WEB_VIEW_FRAGMENT_URL = "KEY_WEB_VIEW_FRAGMENT_URL"
        private const val KEY_WEB_VIEW_FRAGMENT_ELEMENT_ID = "KEY_WEB_VIEW_FRAGMENT_ELEMENT_ID"

        @JvmStatic
        fun newInstance(url: String, elementId: String? = null) =
            BeagleNativePrivacyWebFragment().apply {
                // The values go into the arguments bundle so that onViewCreated reads them back
                // from the fragment's own state.
                arguments = Bundle().apply {
                    putString(KEY_WEB_VIEW_FRAGMENT_URL, url)
                    putString(KEY_WEB_VIEW_FRAGMENT_ELEMENT_ID, elementId)
                }
            }
    }
}
