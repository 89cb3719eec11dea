/*
 * Hosts a BBPlayer video ad inside a FrameLayout that stays hidden until the player reports an ad.
 * loadAd looks up the host and ad unit for an ad unit id and builds the player. It registers this
 * view's methods as event callbacks by name, then inflates the configured layout and starts
 * playback. Player events come in through the @Keep methods, which update visibility, size,
 * adState and the UnityAdListener, mostly inside post blocks. checkViewVisibility and pause/resume
 * share the paused and shouldResume flags, and reset destroys the player while keeping the
 * inflated layout for reuse.
 */
package ch.valneza.unity.ui.feature.ads

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.lifecycle.ViewModelProvider
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.base.misc.extensions.getComponentActivity
import ch.valneza.unity.ui.feature.ads.data.AdState
import ch.valneza.unity.ui.feature.ads.data.AdType
import ch.valneza.unity.ui.feature.ads.di.inject
import ch.valneza.unity.ui.misc.extensions.isOverlap
import com.bluebillywig.BBComponent
import com.bluebillywig.BBPlayer
import com.bluebillywig.BBPlayerSetup
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class UnityBbwAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private var adViewContainer: ViewGroup? = null
    private var adContainer: ViewGroup? = null
    private var bbPlayer: BBPlayer? = null
    private var playout: BBPlayer.Playout? = null
    /**
     * Set only when checkViewVisibility paused the ad, so that it resumes only the pauses it made
     * itself.
     */
    private var shouldResume = false
    /**
     * Cleared on each load and set by adStarted; until then adFinished counts as a failure and
     * visibility checks never pause.
     */
    private var adStartedCalled = false
    private var adFinishedCalled = false
    private var aspectRatio = DEFAULT_RATIO
    /**
     * Share of the view, in percent, that must be on screen to count as visible; getPlayoutData
     * may replace it with the playout's inviewMargin.
     */
    private var minPercentageViewed = 50
    private var bottomBarOffset = context.convertDpToPixels(12)
    /**
     * Reused by every visibility check so that no Rect is allocated per call.
     */
    private val clipRect = Rect()
    /**
     * Makes pause and resume idempotent, so the player gets pause() or play() only when the state
     * actually changes.
     */
    private var paused = false
    private var adTitle: TextView? = null
    var adState: AdState = AdState.None
    var adUnitId: String? = null
    var stayVisible = false
    var adListener: UnityAdListener? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var unityTargetConfig: UnityTargetConfig

    /**
     * Resolved lazily from the hosting ComponentActivity, so it fails if the context isn't one;
     * init injects viewModelFactory before any first use.
     */
    private val adConfigViewModel: AdConfigViewModel by context.getComponentActivity()!!.viewModels { viewModelFactory }

    init {
        inject(this)
        // Stays GONE until adLoaded or adStarted makes it visible.
        visibility = GONE
    }

    /**
     * Sizes the container from its current width, e.g. width 1080 at 16/9 gives 607 px plus 25 dp
     * of extra room; it does nothing before the container is inflated and has layout params.
     */
    private fun applyAspectRatio() {
        adViewContainer?.let { container ->
            val fullWidthLayoutParams = container.layoutParams
            if (fullWidthLayoutParams != null) {
                val width = container.width
                val height = (width / aspectRatio).toInt()
                fullWidthLayoutParams.height = height + context.convertDpToPixels(25)
                container.layoutParams = fullWidthLayoutParams
            }
        }
    }

    /**
     * The failure callback is posted after hideAdView's post, so the listener runs after the reset
     * and sees the view GONE with adState Failed.
     */
    private fun bbwAdFailed() {
        hideAdView()
        post {
            adListener?.onAdFailedToLoad("bbw")
        }
    }

    private fun hideAdView() {
        post {
            reset()
            visibility = GONE
            adState = AdState.Failed
            adListener?.onHideAd()
        }
    }

    /**
     * Fails when no config exists for the id, when host or unit is empty, or when the unit is
     * "NO_AD". Otherwise it creates a player and starts it straight away.
     */
    private fun initAndPlay(dfpAdUnitId: String?) {
        adConfigViewModel.getBbwAdConfig(dfpAdUnitId)?.let { bbwAdConfig ->
            val bbwAdUnit = bbwAdConfig.bbwAdUnit
            val bbwHost = bbwAdConfig.bbwHost
            if (bbwHost.isNullOrEmpty() || bbwAdUnit.isNullOrEmpty() || bbwAdUnit == "NO_AD") {
                bbwAdFailed()
                return
            }
            val component = BBComponent(BBpublication, bbwHost)
            val setup = BBPlayerSetup().apply {
                setPlayout(BBplayout)
                setAdunit(bbwAdUnit)
            }
            bbPlayer = component.createPlayer(context, setup)
            bbPlayer?.setBackgroundColor(Color.TRANSPARENT)

            // Each event is bound to the method on this view with the given name; the @Keep
            // annotations keep those names intact through code shrinking.
            bbPlayer?.on("resized", this, "resized")
            bbPlayer?.on("adloaded", this, "adLoaded")
            bbPlayer?.on("adstarted", this, "adStarted")
            bbPlayer?.on("adfinished", this, "adFinished")
            bbPlayer?.on("error", this, "onError")
            bbPlayer?.on("aderror", this, "onAdError")
            bbPlayer?.on("adnotfound", this, "onAdNotFound")
            bbPlayer?.onLoadedPlayoutData(this, "loadedAdPlayoutData")
            bbPlayer?.on("adCloseButtonClicked", this, "adCloseButtonClicked")
            // The loadedplayoutdata event leads to onLoadedPlayoutData, which asks the player for
            // playout data and gets the answer in getPlayoutData.
            bbPlayer?.on("loadedplayoutdata", this, "onLoadedPlayoutData")
            bbPlayer?.setCallbackParent(this)
            play()
        } ?: bbwAdFailed()
    }

    private fun isViewVisible(view: View): Boolean {
        if (view.isShown && getGlobalVisibleRect(clipRect)) {
            var clipRectHeight = clipRect.height()
            val activity = this.context.getActivity()
            // A view stored as a tag on the window's decor view can cover the bottom of the
            // screen. It only counts when it has height and isn't shifted by translation, and its
            // height is then taken off the visible height.
            val overlappingView = activity?.window?.decorView?.getTag(R.id.adViewContainer) as? View
            if (overlappingView != null && overlappingView.height > 0 && overlappingView.translationY == 0f) {
                // consider bottom bar offset when determining if ad is in view
                if (isOverlap(overlappingView, 0, bottomBarOffset)) {
                    clipRectHeight -= overlappingView.height
                }
            }
            val clipRectSize = clipRectHeight * clipRect.width()
            val viewSize = view.height * view.width
            // Integer percent of the visible area, e.g. 1080x300 visible of a 1080x600 view gives
            // 50, which meets the default threshold of 50.
            return viewSize > 0 && clipRectSize * 100 / viewSize >= minPercentageViewed
        } else {
            return false
        }
    }

    // must be called on the main thread
    private fun play() {
        paused = false
        // Clears any earlier player from a reused layout; the layout is inflated only on the first
        // call.
        adViewContainer?.removeAllViews()
        if (adViewContainer == null) {
            val inflate = View.inflate(
                context,
                unityTargetConfig.adsParameters.bbw.bbwAdLayoutId,
                this
            )
            adViewContainer = inflate.findViewById(R.id.adViewContainer)
            adContainer = inflate.findViewById(R.id.adContainer)
            adTitle = findViewById(R.id.adTitle)
            adTitle?.let {
                // The title shows only when the inflated layout gives it text.
                it.beVisibleIf(!TextUtils.isEmpty(it.text))
            }
        }
        bbPlayer?.let { bbPlayer ->
            adViewContainer?.addView(
                bbPlayer,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            )
            adViewContainer?.beVisible()
            adContainer?.beVisible()
            bbPlayer.play()
        }
    }

    private fun setAspectRatio(widthHeightRatio: Float) {
        // Only a real change schedules a relayout, so repeated resize events with the same ratio
        // cost nothing.
        if (aspectRatio != widthHeightRatio) {
            aspectRatio = widthHeightRatio
            post { applyAspectRatio() }
        }
    }

    @Keep
    fun adCloseButtonClicked() {
        post {
            // With stayVisible the view stays shown and adState drops to None rather than Failed;
            // otherwise the ad is hidden as a failure.
            if (stayVisible) {
                reset()
                adListener?.onHideAd()
            } else {
                hideAdView()
            }
        }
    }

    @Keep
    fun adFinished() {
        if (!adStartedCalled) {
            // adfinished before adstarted is treated like an adfailed.
            bbwAdFailed()
            return
        }

        if (adFinishedCalled) {
            return
        }

        post {
            // onAdFinished fires once per started ad, unless stayVisible allows repeats.
            if (!adFinishedCalled || stayVisible) {
                Timber.d("bbw adFinished")
                adFinishedCalled = true
                adListener?.onAdFinished()
            }
        }
        // Hides the ad when the playout asks for it with hidePlayerOnEnd "true", or when no
        // playout data has arrived.
        if (!stayVisible && (playout == null || "true" == playout?.hidePlayerOnEnd)) {
            hideAdView()
        }
    }

    @Keep
    fun adLoaded() {
        // A fresh ad hasn't started yet, so an adfinished before the next adstarted is still
        // treated as a failure.
        adStartedCalled = false
        post {
            Timber.d("bbw adLoaded")
            // A playout with startCollapsed "true" keeps the view hidden until adStarted shows it.
            if (!stayVisible && playout?.startCollapsed != "true") {
                visibility = VISIBLE
            }
            applyAspectRatio()
            adListener?.onDisplayAd()
        }
    }

    @Keep
    fun adStarted() {
        Timber.d("bbw adStarted")
        adStartedCalled = true
        adFinishedCalled = false
        // Unmutes only when the playout's in-view interactivity contains "unmute".
        if (!stayVisible && playout?.interactivity_inView?.contains("unmute") == true) {
            post {
                bbPlayer?.mute(false)
            }
        }
        post {
            if (visibility != VISIBLE) {
                visibility = VISIBLE
            }
            adState = AdState.Ready
            adListener?.onAdLoaded() // to tell the ad loaded and there is bbwAd in screen.
        }
    }

    fun checkViewVisibility() {
        if (isViewVisible(this)) {
            if (shouldResume) {
                shouldResume = false
                resume()
                Timber.i("bbw resume")
            }
        } else {
            // Pauses only after the ad has started, and only once until it comes back into view.
            if (adStartedCalled && !shouldResume) {
                shouldResume = true
                pause()
                Timber.i("bbw pause")
            }
        }
    }

    /**
     * Answer to the getDimensions call posted by resized. For example 640x360 gives a ratio of
     * about 1.78, a zero side hides the ad, and malformed JSON is ignored.
     */
    @Keep
    fun getDimensions(result: Any?) {
        (result as? JSONObject)?.let { data ->
            try {
                val width = data.getInt("width")
                val height = data.getInt("height")
                if (width == 0 || height == 0) {
                    hideAdView()
                } else {
                    setAspectRatio(width / height.toFloat())
                }
            } catch (ignore: JSONException) {
            }
        }
    }

    @Keep
    fun getMuted(result: Any?) {
        (result as? String)?.toBoolean().let { adListener?.onMute(it ?: false) }
    }

    /**
     * Reads inviewMargin such as "30%" as 30. Values outside 0..100 or non-numeric ones keep the
     * previous threshold.
     */
    @Keep
    fun getPlayoutData(result: Any) {
        if (result is JSONObject) {
            try {
                val inviewMargin = result.optString("inviewMargin")
                val percentage = "%"
                val marginValue = inviewMargin.replace(percentage, "").toInt()
                Timber.i("BBW inviewMargin=$marginValue")
                if (marginValue in 0..100) {
                    minPercentageViewed = marginValue
                }
            } catch (ignore: Exception) {
            }
        }
    }

    fun loadAd(dfpAdUnitId: String?, forceStayVisible: Boolean? = null) {
        if (!isBbwEnabled() || !unityTargetConfig.adsParameters.bbw.isBbwEnabled) {
            bbwAdFailed()
            return
        }
        // A null forceStayVisible leaves the current stayVisible value unchanged.
        forceStayVisible?.let { stayVisible = forceStayVisible }
        adStartedCalled = false
        initAndPlay(dfpAdUnitId)
    }

    fun loadNowAd(id: String) {
        adUnitId = id
        Timber.i("[nowPlayer] NowAdHolder load bbw Ad $adUnitId and pause")
        adState = AdState.Loading(AdType.BbwAd(id)) // this means bbwAd is loading.
        stayVisible = true
        loadAd(adUnitId)
        // Playback starts inside loadAd, and this pause stops it at once while setting paused, so
        // a later resume() calls play() again.
        pause()
    }

    @Keep
    fun loadedAdPlayoutData(playout: BBPlayer.Playout?) {
        // Stored playout settings drive adLoaded, adStarted and adFinished; null means defaults.
        this.playout = playout
    }

    fun mute(mute: Boolean = true) {
        bbPlayer?.mute(mute)
        // Registers volumechange so that each mute change is reported back through getMuted to the
        // listener.
        bbPlayer?.on("volumechange", this, "volumechange")
    }

    @Keep
    fun onAdError() {
        bbwAdFailed()
    }

    @Keep
    fun onAdNotFound() {
        bbwAdFailed()
    }

    @Keep
    fun onError() {
        bbwAdFailed()
    }

    @Keep
    fun onLoadedPlayoutData() {
        post {
            bbPlayer?.call("getPlayoutData", "", "getPlayoutData")
        }
    }

    fun pause() {
        if (!paused) {
            bbPlayer?.pause()
        }
        paused = true
    }

    /**
     * Destroys the player but keeps the inflated layout, which play() reuses; adStartedCalled is
     * cleared by the next loadAd.
     */
    fun reset() {
        Timber.d("bbw reset")
        paused = false
        adState = AdState.None
        adViewContainer?.removeAllViews()
        bbPlayer?.destroy()
        bbPlayer = null
        shouldResume = false
        adFinishedCalled = false
    }

    @Keep
    fun resized() {
        Timber.d("bbw resized")
        post {
            // Posted to the main thread; the result arrives in getDimensions.
            bbPlayer?.call("getDimensions", "", "getDimensions")
        }
    }

    fun resume() {
        if (paused) {
            bbPlayer?.play()
        }
        paused = false
    }

    @Keep
    fun volumechange() {
        post {
            bbPlayer?.call("getMuted", "", "getMuted")
        }
    }

    fun getCurrentAspectRatio(): Float {
        return aspectRatio
    }

    companion object {
        const val BBpublication = "goldbach"
        const val BBplayout = "androidapp"
        /**
         * Float division gives about 1.78, used until the player reports its real dimensions.
         */
        const val DEFAULT_RATIO = 16 / 9f
        private fun isBbwEnabled(): Boolean {
            return true
        }
    }
}
