package tv.melsadex.adapter.admob.nativead

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.ads.nativead.NativeAdOptions
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.melsadex.sdk.NativeAd
import tv.melsadex.sdk.android.R
import tv.melsadex.sdk.renderer.MediaView
import tv.melsadex.sdk.renderer.bind
import tv.melsadex.sdk.utils.SafeDispatcherContexts
import tv.melsadex.sdk.utils.ViewUtils
import tv.melsadex.sdk.utils.logger.MelsadexLog

/**
 * Mapper class in charge of linking between Melsadex's native ad classes
 * and AdMob's UnifiedNativeAdMapper
 */
class MelsadexNativeAdMapper(
    private val context: Context,
    private val nativeAd: NativeAd,
    private val nativeAdOptions: NativeAdOptions,
    private val mapperListener: NativeAdMapperListener
) : UnifiedNativeAdMapper() {

    /**
     * Results are reported while the mapper is still being constructed. The listener must be ready
     * before construction, and success may come later on the main thread once the icon is
     * downloaded.
     */
    interface NativeAdMapperListener {
        fun onMappingSuccess(adMapper: MelsadexNativeAdMapper)
        fun onMappingFailed(message: String?)
    }

    fun getNativeAd() = nativeAd

    /**
     * Both overrides are true because clicks and impressions go through the Melsadex ad, via bind and
     * registerContainerView in trackViews.
     */
    init {
        // Indicate if you're overriding the click handling for
        // assets. If you don't, AdMob will automatically handle clicks
        // to your assets.
        overrideClickHandling = true

        // Indicate if you're overriding impression recording for Melsadex's native ad.
        // If you don't, AdMob will automatically record impressions.
        overrideImpressionRecording = true

        // A title plus either a main image or a video is required; otherwise mapping fails with
        // "no headline found".
        if (nativeAd.title?.text != null && (nativeAd.mainImage != null || nativeAd.videoComponent != null)) {
            headline = nativeAd.title!!.text

            mediaView = MediaView(context).also {
                it.setAdScale(nativeAd.adScale)
                it.setMediaScale(nativeAd.mediaScale)
                // When both exist, the main image wins over the video.
                nativeAd.mainImage?.let { image -> it.bind(image) }
                    ?: nativeAd.videoComponent?.let { video -> it.bind(video) }
            }

            nativeAd.body?.text?.let { body = it }
            nativeAd.advertiser?.text?.let { advertiser = it }
            nativeAd.callToAction?.text?.let { callToAction = it }
            nativeAd.price?.text?.let { price = it }
            // A non-numeric rating is only logged and leaves starRating unset; mapping still goes
            // on.
            nativeAd.starRating?.text?.let {
                try {
                    starRating = it.toDouble()
                } catch (e: Exception) {
                    MelsadexLog.e(TAG, "Fail to parse stars rating number: ${e.message}")
                }
            }

            // AdChoices is shown with the bundled icon and 8dp padding, not with content from the
            // ad.
            nativeAd.adChoices?.let {
                adChoicesContent = ImageView(context).also {
                    val padding = ViewUtils.dpToPx(context, 8)
                    it.setPadding(padding, padding, padding, padding)
                    it.setImageResource(R.drawable.melsadex_ic_adchoices)
                }
            }

            // Without an icon, success is reported synchronously, inside the constructor.
            if (nativeAd.icon == null) {
                mapperListener.onMappingSuccess(this)
            } else if (nativeAdOptions.shouldReturnUrlsForImageAssets()) {
                // AdMob asked for image URLs instead of drawables
                val iconUrl = nativeAd.icon?.url
                // Only the URL is given here, with no drawable, at scale 1.0.
                icon = MelsadexNativeMappedImage(null, Uri.parse(iconUrl), 1.0)
                mapperListener.onMappingSuccess(this)
            } else {
                // The download runs off the main thread. Success or failure is posted back on
                // Dispatchers.Main, and any exception, such as a bad URL or an IO error, reports
                // onMappingFailed with its message.
                CoroutineScope(SafeDispatcherContexts.IO).launch {
                    // Load the icon as a drawable, then report back on the main thread
                    val iconUrl = nativeAd.icon?.url
                    try {
                        val bitmap = URL(iconUrl).openStream().use { BitmapFactory.decodeStream(it) }
                        icon = MelsadexNativeMappedImage(
                            BitmapDrawable(context.resources, bitmap),
                            Uri.parse(iconUrl),
                            1.0
                        )
                        withContext(Dispatchers.Main) {
                            mapperListener.onMappingSuccess(this@MelsadexNativeAdMapper)
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            mapperListener.onMappingFailed(e.message)
                        }
                    }
                }
            }
        } else {
            mapperListener.onMappingFailed("no headline found")
        }
    }

    /**
     * Override [UnifiedNativeAdMapper.trackViews]
     * and map all native clickable elements.
     */
    override fun trackViews(
        containerView: View,
        clickableAssetViews: MutableMap<String, View>,
        nonClickableAssetViews: MutableMap<String, View>
    ) {
        super.trackViews(containerView, clickableAssetViews, nonClickableAssetViews)

        // Keys are AdMob's native asset ids
        clickableAssetViews.forEach {
            // Keys are compared as strings; views under any other key are left unbound.
            when (it.key) {
                "3001" -> it.value.bind(nativeAd.title)
                "3002" -> it.value.bind(nativeAd.callToAction)
                "3003" -> it.value.bind(nativeAd.icon)
                "3004" -> it.value.bind(nativeAd.body)
                "3005" -> it.value.bind(nativeAd.advertiser)
                "3007" -> it.value.bind(nativeAd.price)
                "3009" -> it.value.bind(nativeAd.starRating)
                "3008" -> it.value.bind(nativeAd.mainImage)
                "3011" ->
                    it.value.bind(nativeAd.adChoices)
            }
        }
        nativeAd.registerContainerView(containerView)

        // Use global listener on layout to ensure view is properly layout
        // and add lifecycle observer
        containerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Removing the listener first means the lifecycle is registered once, on the first
            // layout only.
            override fun onGlobalLayout() {
                // If listener not removed, called on each layout
                containerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The lifecycle owner is looked up after layout and may be null when the view tree
                // has none.
                nativeAd.registerLifecycle(containerView.findViewTreeLifecycleOwner()?.lifecycle)
            }
        })
    }

    companion object {
        private const val TAG = "MelsadexNativeAdMapper"
    }
}
