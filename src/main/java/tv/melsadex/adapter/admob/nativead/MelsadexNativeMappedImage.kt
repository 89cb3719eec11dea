package tv.melsadex.adapter.admob.nativead

import android.graphics.drawable.Drawable
import android.net.Uri
import com.google.android.gms.ads.formats.NativeAd

/**
 * Utils class to bind Melsadex images with the one used by AdMob
 */
class MelsadexNativeMappedImage(
    private val drawable: Drawable?,
    private val imageUri: Uri,
    private val scale: Double
) : NativeAd.Image() {

    /**
     * Null when AdMob asked for image URLs; the uri is set in every case.
     */
    override fun getDrawable(): Drawable? {
        return drawable
    }

    override fun getUri(): Uri {
        return imageUri
    }

    override fun getScale(): Double {
        return scale
    }
}
