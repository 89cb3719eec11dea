/*
 * Looks up the ad layout's child views by id once and bundles them as mutable, nullable fields, so
 * ad rendering code can reach each part without repeated lookups. Every field may be null because
 * bind accepts layouts that lack any of these ids, so callers must check each one.
 */
package ch.valneza.unity.ui.feature.ads

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import ch.valneza.unity.ui.R

import com.google.android.material.button.MaterialButton

/**
 * This class describes the structure of the XML ad layout.
 */
class UnityAdViewBinding private constructor(
    var adViewContainer: ViewGroup? = null,
    var adTitle: TextView? = null,
    var adSubTitle: TextView? = null,
    var adImage: ImageView? = null,
    var adKickword: TextView? = null,
    var adLogo: ImageView? = null,
    var adMoreInfoButton: MaterialButton? = null,
    var adPrice1: TextView? = null,
    var adPrice2: TextView? = null,
    var adPrice3: TextView? = null,
    var adCountDownText: TextView? = null,
    var adCountDownNumber: TextView? = null,
    var adDelimiter: View? = null,
    var adInfoPanel: View? = null,
    var adPricePanel: View? = null
) {
    companion object {
        /**
         * findViewById searches the given view and its descendants; an id absent from the inflated
         * layout yields null rather than an error, so one binding serves layouts that contain only
         * some parts.
         */
        fun bind(view: View): UnityAdViewBinding {
            val adTitle = view.findViewById<TextView?>(R.id.adTitle)
            val adSubTitle = view.findViewById<TextView?>(R.id.adSubTitle)
            val adImage = view.findViewById<ImageView?>(R.id.adImage)
            val adKickword = view.findViewById<TextView?>(R.id.adKickword)
            val adViewContainer = view.findViewById<ViewGroup?>(R.id.adViewContainer)
            val adLogo = view.findViewById<ImageView?>(R.id.adLogo)
            val adMoreInfoButton = view.findViewById<MaterialButton?>(R.id.adMoreInfoButton)
            val adPrice1 = view.findViewById<TextView?>(R.id.adPrice1)
            val adPrice2 = view.findViewById<TextView?>(R.id.adPrice2)
            val adPrice3 = view.findViewById<TextView?>(R.id.adPrice3)
            val adPricePanel = view.findViewById<View?>(R.id.adPricePanel)
            val adCountDownText = view.findViewById<TextView?>(R.id.adCountDownText)
            val adCountDownNumber = view.findViewById<TextView?>(R.id.adCountDownNumber)
            val adInfoPanel = view.findViewById<View?>(R.id.adInfoPanel)
            // Never looked up, so adDelimiter always starts null and can only be set later through
            // its public var.
            val adDelimiter = null

            // Arguments go by position, so their order must match the constructor's parameters,
            // not the lookup order above; adViewContainer comes first here though it is found
            // fifth.
            return UnityAdViewBinding(
                adViewContainer,
                adTitle,
                adSubTitle,
                adImage,
                adKickword,
                adLogo,
                adMoreInfoButton,
                adPrice1,
                adPrice2,
                adPrice3,
                adCountDownText,
                adCountDownNumber,
                adDelimiter,
                adInfoPanel,
                adPricePanel
            )
        }
    }
}
