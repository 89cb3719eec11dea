/*
 * Child fragment whose whole view is a WebView showing a template URL. newInstance stores the URL,
 * tracking id and optional content as arguments. These are read lazily with fallbacks:
 * about:blank, an empty id, or null. onCreateView inflates the WebView and passes it, with the
 * content and listener, to PianoWebViewHelper. onStart then loads the URL once, and only for an
 * instance that had no saved state.
 */
package ch.valneza.unity.piano.ui.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import ch.valneza.piano.R
import ch.valneza.unity.piano.api.PianoUIEventsListener
import java.io.Serializable

public class PianoTemplateDialogFragment : Fragment() {

    /**
     * Lazy reads happen on first use, which is onCreateView for content and trackingId, so
     * arguments must be set before then.
     */
    private val trackingId: String by lazy { arguments?.getString(KEY_TRACKING_ID) ?: "" }
    private val url: String by lazy { arguments?.getString(KEY_URL) ?: "about:blank" }
    private val content: Serializable? by lazy { arguments?.getSerializable(KEY_CONTENT) }

    @Suppress("UNUSED")
    private var jsInterface: Any? = null

    private var pianoWebViewHelper: PianoWebViewHelper = PianoWebViewHelper()

    private var shouldLoadUrl: Boolean = false
    /**
     * Read once in onCreateView, so it has to be assigned before the view is created.
     */
    internal var pianoUIEventsListener: PianoUIEventsListener? = null
    /**
     * Accessing this before onCreateView throws, because it is lateinit.
     */
    internal lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh instance gets true; an instance recreated with a saved bundle gets false, so
        // onStart does not load it.
        shouldLoadUrl = savedInstanceState == null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        webView = inflater.inflate(R.layout.iapi_fragment_piano_dialog, container, false) as WebView
        pianoWebViewHelper.init(content, pianoUIEventsListener)
        pianoWebViewHelper.prepare(
            webView,
            this,
            jsInterface,
            trackingId,
            null,
        )
        return webView
    }

    override fun onStart() {
        super.onStart()
        if (shouldLoadUrl) {
            // The flag is cleared before loading, so later onStart calls, such as returning from
            // the background, do not reload the page.
            shouldLoadUrl = false
            pianoWebViewHelper.loadUrl(url)
        }
    }

    internal fun WebView.executeJavascriptCode(code: String) {
        // Passing a null callback discards the script's result.
        this.evaluateJavascript(code, null)
    }

    public companion object {

        private const val KEY_URL = "url"
        private const val KEY_TRACKING_ID = "trackingId"
        private const val KEY_CONTENT = "article"

        @JvmStatic
        public fun newInstance(
            url: String,
            trackingId: String,
            content: Serializable?,
        ): PianoTemplateDialogFragment = PianoTemplateDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_URL, url)
                putString(KEY_TRACKING_ID, trackingId)
                // Null content is left out, so the lazy getSerializable read gives null.
                content?.also { content -> putSerializable(KEY_CONTENT, content) }
            }
        }
    }
}
