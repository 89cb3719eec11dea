/*
 * Supplies the underline stroke width in pixels and the colour for link spans. Disco or 12 targets
 * get the Disco resources and all other targets get the grey ones. A null context yields null on
 * both paths.
 */
package ch.valneza.unitystory.ui.slideshow

import android.content.Context
import androidx.core.content.ContextCompat
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.isDiscoOr12App
import ch.valneza.unitystory.R
import javax.inject.Inject

class LinkStyleProvider @Inject constructor(
    private var unityTargetConfig: UnityTargetConfig,
) {

    /**
     * The dimension is read as whole pixels and widened to Float for the span style.
     */
    fun getUrlLinkStyle(context: Context?): UnityLinkSpanTextStyle? =
        if (unityTargetConfig.isDiscoOr12App()) context?.let {
            UnityLinkSpanTextStyle(
                it.resources?.getDimensionPixelSize(R.dimen.url_underline_stroke_disco)
                    ?.toFloat(),
                ContextCompat.getColor(
                    it,
                    R.color.disco_underline,
                )
            )

        } else {
            context?.let {
                UnityLinkSpanTextStyle(
                    it.resources?.getDimensionPixelSize(R.dimen.url_underline_stroke)
                        ?.toFloat(),
                    ContextCompat.getColor(
                        it,
                        R.color.unityGrey,
                    )
                )
            }
        }
}
