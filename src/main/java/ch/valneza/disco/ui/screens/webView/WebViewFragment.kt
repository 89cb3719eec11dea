/*
 * Shows a web page inside a fragment, configured by a serializable WebViewDisplaySettings passed
 * in the arguments. onViewCreated reads the settings first and then sets up the title, the
 * WebView, which bars are visible, the navigation buttons and the first load, because every later
 * step reads the settings and the binding. The WebView client sends load errors to the view model,
 * keeps the back and forward buttons in step with history, and decides whether a link stays in the
 * WebView or opens outside. The view model's live data can empty the page or reload it, and a
 * process lifecycle observer pauses JavaScript timers while the whole app is in the background.
 */
package ch.valneza.disco.ui.screens.webView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import ch.valneza.disco.R
import ch.valneza.disco.databinding.FragmentWebviewBinding
import ch.valneza.disco.misc.exceptions.NoInternetConnectionException
import ch.valneza.disco.misc.utils.ShareUtils
import ch.valneza.disco.model.WebViewDisplaySettings
import ch.valneza.disco.ui.screens.MainActivity
import ch.valneza.disco.ui.screens.custom.ReadProgressInflater
import ch.valneza.unity.disco.base.misc.cookies.CookiesUtils
import ch.valneza.unity.disco.base.misc.utils.WebViewUtils
import ch.valneza.unity.disco.base.ui.base.ViewBindingBaseFragment
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.app.UserAgentUtils
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import ch.valneza.unity.ui.feature.webview.ObservableWebView
import ch.valneza.unity.ui.feature.webview.OnPageLoadListener
import ch.valneza.unity.ui.feature.webview.TmnWebViewClient
import ch.valneza.unitystory.misc.extensions.destroyData
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import timber.log.Timber
import unnamed.setTintColorRes

class WebViewFragment : ViewBindingBaseFragment<FragmentWebviewBinding>() {

    @Inject
    lateinit var sharingDelegate: WebViewSharingDelegate

    @Inject
    lateinit var shareUtils: ShareUtils

    @Inject
    lateinit var cookiesUtils: CookiesUtils

    @Inject
    lateinit var unityTrackingManager: UnityTrackingManager

    @Inject
    lateinit var userAgentUtils: UserAgentUtils

    @Inject
    lateinit var viewModel: WebViewViewModel

    /**
     * Holds the defaults only until getFromBundle replaces it with the value from the arguments.
     */
    private var settings: WebViewDisplaySettings = WebViewDisplaySettings("")

    /**
     * Resolved on first use, which is in setupReadProgressBar after the view exists; because lazy
     * caches its first result, a read while the view is null would keep null for the life of this
     * instance.
     */
    private val appBar: AppBarLayout? by lazy {
        findAppBarInViewTree(view as? ViewGroup)
    }
    /**
     * Remembers the bar this fragment added to the shared app bar, so onDestroyView can remove
     * exactly that view.
     */
    private var readProgressBar: ProgressBar? = null

    companion object {
        private const val KEY_SETTINGS = "display_settings"

        @JvmStatic
        fun newInstance(
            settings: WebViewDisplaySettings
        ) = WebViewFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_SETTINGS, settings)
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebviewBinding
        get() =
        FragmentWebviewBinding::inflate

    /**
     * Looks for an AppBarLayout among the direct children of the group and, if there is none,
     * repeats on the parent, so it finds the nearest app bar beside the fragment's view or beside
     * any ancestor. Any exception is printed and gives null.
     */
    private fun findAppBarInViewTree(view: ViewGroup?): AppBarLayout? {
        try {
            // Example: if the fragment's root has no app bar child but its container holds one,
            // the recursive call on the parent finds it. At the top of the tree the parent is not
            // a ViewGroup, so the cast gives null and the search ends.
            return view?.children?.filterIsInstance<AppBarLayout>()?.firstOrNull()
                ?: view?.parent?.let { findAppBarInViewTree(it as? ViewGroup) }
        }
        catch (e: Exception){
            e.printStackTrace()
        }
        return null
    }

    private val webViewClient = object : TmnWebViewClient() {

        // On API 23 and above the error object arrives here, and its code may be null. Both
        // overloads end in handleLookUpError.
        @RequiresApi(23)
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            handleLookUpError(error?.errorCode)
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            handleLookUpError(errorCode)
        }

        private fun handleLookUpError(errorCode: Int?) {
            Timber.d("error code $errorCode")
            // The view model learns only whether the fragment is resumed when the error arrives.
            // The error code is used only for logging.
            viewModel.onReceivedError(lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        }

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            // History callbacks can arrive after the fragment is detached, when the binding and
            // buttons no longer belong to a live view.
            if (!isAdded) {
                return
            }
            updateNavigationButtons()
        }

        // The branches are checked in order. A URL the base client handles is reported as a deep
        // link. Next comes any URL the view model claims. The WebView keeps the link if the
        // fragment is detached, has no progress bar, is an internal browser, or is still loading.
        // Example: in a non-internal browser, once onFinished has hidden the progress bar, a
        // tapped link reaches openUrl and true stops the WebView from loading it.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return when {
                super.shouldOverrideUrlLoading(view, url) -> {
                    viewModel.deepLinkHandled(url)
                    true
                }
                viewModel.shouldOverrideUrl(url) -> true
                !isAdded
                        || binding?.wfProgressBar == null
                        || settings.isInternalBrowser
                        || binding?.wfProgressBar?.isVisible == true -> false
                // Links followed after the page has loaded open outside the app
                else -> {
                    openUrl(url, false)
                    true
                }
            }
        }
    }

    /**
     * WebView.pauseTimers and resumeTimers act on every WebView in the process, not just this one.
     * Listening to the process lifecycle pauses JavaScript timers only when the whole app goes to
     * the background. The observer is added in onResume and removed in onDestroyView, so it is
     * still registered when the process pauses, which happens after this fragment has paused.
     */
    val lifecycleEventObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                binding?.wfWebView?.pauseTimers()
            }
            Lifecycle.Event.ON_RESUME -> {
                binding?.wfWebView?.resumeTimers()
            }
            else -> {
            }
        }
    }

    /**
     * Builds a new map for each load, so the token added here is never written into the map that
     * WebViewUtils returns. The entitlement header is sent only when the settings carry a token.
     */
    private fun getCustomHeaders(): MutableMap<String, String> =
        mutableMapOf<String, String>().apply {
            putAll(WebViewUtils.getCustomHeaders())
            settings.extraEntitlementString?.let { this["x-app-entitlement-token"] = it }
        }

    private fun getFromBundle(bundle: Bundle?) {
        bundle?.let {
            // The arguments must contain settings under KEY_SETTINGS, because casting a missing
            // value to the non-null type throws.
            settings = it.getSerializable(KEY_SETTINGS) as WebViewDisplaySettings
            val article = settings.article
            sharingDelegate.init(article, binding?.wfWebView)
        }
    }

    private fun initNavigation() {
        binding?.run {
            wfCloseButtonView.setOnClickListener {
                (activity as MainActivity).onBackPressed()
            }
            wfBrowserBackView.setOnClickListener {
                if (wfWebView.canGoBack()) {
                    wfWebView.goBack()
                }
            }
            wfBrowserShareView.setOnClickListener {
                shareUtils.shareLink(settings.url ?: "")
            }
            wfBrowserForwardView.setOnClickListener {
                if (wfWebView.canGoForward()) {
                    wfWebView.goForward()
                }
            }
        }
        // Sets the buttons for the starting history, before any doUpdateVisitedHistory callback.
        updateNavigationButtons()
    }

    /**
     * Called on the first load, after a login change, and from onResume when the page is blank.
     * Showing the progress bar again also makes shouldOverrideUrlLoading keep redirects in the
     * WebView until the page finishes.
     */
    private fun loadUrl() {
        val binding = binding ?: return
        with(binding) {
            wfProgressBar.progress = 0
            wfProgressBar.beVisible()
            wfWebView.loadUrl(settings.url ?: "", getCustomHeaders())
        }
    }

    private fun setOnLoadListener() {
        binding?.wfWebView?.setOnLoadListener(object : OnPageLoadListener {
            override fun onFinished(view: WebView) {
                // Hiding the bar marks the page as loaded, and after that shouldOverrideUrlLoading
                // sends new links outside the app in non-internal mode.
                binding?.wfProgressBar?.beGone()
                sharingDelegate.onContentLoaded(view)
            }
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding?.wfProgressBar?.progress = newProgress
            }
            override fun onTitleChanged(title: String?) {
                super.onTitleChanged(title)
                // A page title is used only when the settings give no fixed toolbar title, so
                // setTitle's value is never overwritten.
                if (settings.toolbarTitle.isNullOrEmpty()) {
                    binding?.wfHeaderTextView?.text = title
                }
            }
        })
    }

    private fun setTitle() {
        if (!settings.toolbarTitle.isNullOrEmpty()) {
            binding?.wfHeaderTextView?.text = settings.toolbarTitle
        }
    }

    private fun setUIBaseOnSettings() {
        // The internal, windowed browser shows both the app bar and the bottom navigation. Full
        // screen shows the app bar but hides the header container. Otherwise the layout's own
        // visibility stays.
        if (settings.isInternalBrowser && !settings.isFullScreen) {
            binding?.fwAppBarView?.beVisible()
            binding?.wfBottomNavigationView?.beVisible()
        }
        if (settings.isFullScreen) {
            binding?.fwAppBarView?.beVisible()
            binding?.fwHeaderContainer?.beGone()
        }
        if (settings.shouldTrackReadProgress){
            setupReadProgressBar()
        }
    }

    private fun setWebView() {
        val binding = binding ?: return
        userAgentUtils.setUserAgentString(binding.wfWebView)
        cookiesUtils.allowThridPartyCookiesOnWebview(binding.wfWebView)
        WebViewUtils.supportDarkModeInWebView(context,
            binding.wfWebView,
            settings.isThemeBasedDarkMode)
        binding.wfWebView.webViewClient = webViewClient
        binding.wfWebView.setWebViewEventsListener(object : FirebaseEventsTrackerJSInterface.WebViewTrackListener{
            override fun trackWebEvent(eventMap: Map<String, String>) {
                unityTrackingManager.trackWebEvent(eventMap, null)
            }
        })
        (binding.wfBottomNavigationView)?.post { setupWebViewBottomMargin() }
        binding.wfWebView.settings.minimumFontSize = 1
        binding.wfWebView.settings.supportZoom()
        // With no context the method returns here, before the load listener is set, so progress
        // and title updates would not arrive.
        binding.wfWebView.setBackgroundColor(ContextCompat.getColor(context ?: return, R.color.transparent))
        setOnLoadListener()
    }

    private fun setupReadProgressBar() {
        val context = context ?: return
        // The app bar is shared, so a progress bar may already be attached
        if(appBar?.children?.any { it.id == R.id.vrpProgressBar } == true){
            return
        }
        val progressBar = ReadProgressInflater.getReadProgressBar(context).also {
            readProgressBar = it
        }
        appBar?.addView(progressBar)
        binding?.wfWebView?.setOnScrollListener(object : ObservableWebView.OnScrollListener{
            override fun onScroll(left: Int, top: Int) {
                val currentBinding = binding ?: return
                val webView = currentBinding.wfWebView ?: return
                // The range is recomputed on every scroll and progress is the top offset. Example:
                // a difference of 3000 with top at 1500 fills half the bar.
                progressBar.max = webView.verticalScroll - webView.height
                progressBar.progress = top
            }
        })
    }

    private fun setupWebViewBottomMargin() {
        // The posted runnable may run after the fragment is detached.
        if (!isAdded) {
            return
        }
        val binding = binding ?: return
        val currentParams =
            (binding.wfWebView.layoutParams as? ViewGroup.MarginLayoutParams) ?: return
        // Only the bottom margin changes, set to the bottom bar's height so the page does not end
        // up behind it.
        currentParams.setMargins(
            currentParams.leftMargin,
            currentParams.topMargin,
            currentParams.rightMargin,
            binding.wfBottomNavigationView.height
        )
    }

    private fun shouldResize(shouldResize: Boolean) {
        // Changes the activity's window, so the mode is switched back to pan in onPause for any
        // screen that follows.
        activity?.window?.setSoftInputMode(if (shouldResize) SOFT_INPUT_ADJUST_RESIZE else SOFT_INPUT_ADJUST_PAN)
    }

    private fun updateNavigationButtons() {
        val binding = binding ?: return
        binding.run {
            // Enabled state and tint both come from the same history checks, so a disabled button
            // always looks greyed out.
            wfBrowserBackView.isEnabled = wfWebView.canGoBack()
            wfBrowserForwardView.isEnabled = wfWebView.canGoForward()
            wfBrowserBackView.setTintColorRes(if (wfWebView.canGoBack()) R.color.unityLightBlack else R.color.black_disabled)
            wfBrowserForwardView.setTintColorRes(if (wfWebView.canGoForward()) R.color.unityLightBlack else R.color.black_disabled)
        }
    }

    override fun onDestroyView() {
        if(settings.shouldTrackReadProgress){
            appBar?.removeView(readProgressBar)
        }
        // The observer is removed here rather than in onPause, because the process pause it reacts
        // to happens after this fragment pauses.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleEventObserver)
        binding?.wfWebView?.destroyData()
        viewModel.onDestroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pauses only this WebView; the global timers are left to the process lifecycle observer.
        binding?.wfWebView?.onPause()
        shouldResize(false)
    }

    override fun onResume() {
        super.onResume()
        // Adding an observer that is already registered does nothing, so it is never registered
        // twice.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleEventObserver)
        // onResume can run without a view, and then no WebView call is made.
        if(view != null){
            binding?.wfWebView?.onResume()
            binding?.wfWebView?.resumeTimers()
            // A blank page means the content was cleared, so load it again
            if(binding?.wfWebView?.url?.startsWith("about:blank") == true){
                loadUrl()
            }
            shouldResize(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getFromBundle(arguments)
        setTitle()
        setWebView()
        setUIBaseOnSettings()
        initNavigation()
        loadUrl()
        // Without a connection the page is replaced by empty HTML.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            if (context != null && it is NoInternetConnectionException) {
                binding?.wfWebView?.loadData("", "text/html", null)
            }
        }
        viewModel.userLoginLiveData.observe(viewLifecycleOwner) {
            if (context != null) {
                // Rebuilds the headers, so the reload uses the current entitlement setting.
                loadUrl()
            }
        }
    }
}
