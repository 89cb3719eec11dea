/*
 * Supplies the pages of a ViewPager that shows a list of images. When there is more than one
 * image, it adds a copy page at each end so the pager can loop. Each adapter position is mapped to
 * an item index and to a counter value. The page is inflated from the given layout, and its image,
 * caption, font size, link styling and clicks are then set up for each tenant group.
 */
package ch.valneza.unitystory.ui.slideshow

import android.content.Context
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.misc.extensions.fromHtml
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitystory.R

/**
 * imageKey picks the image variant. When it is null or missing from an image's variants, the
 * DEFAULT_IMAGE_KEY variant is used. Without unityPreferenceUtils or linkStyle, the caption keeps
 * the layout's text size and its plain links.
 */
open class SlideshowViewPagerAdapter(
    private val context: Context,
    private val items: List<Image>,
    private val resId: Int,
    private var unityPreferenceUtils: UnityPreferenceUtils? = null,
    private val linkStyle: UnityLinkSpanTextStyle? = null,
    private val unityTenantsGroup: UnityTenantsGroup,
    private val imageKey: String? = DEFAULT_IMAGE_KEY) : PagerAdapter() {

    private var slideClickCallback: ((Image) -> Unit)? = null
    private val captionFontsStyler: CaptionCustomFontsSpanTextStyle by lazy {
        CaptionCustomFontsSpanTextStyle()
    }

    @Suppress("DEPRECATION")
    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val item = items[getTrueSlidePosition(position)]
        val imageVariants = item?.variants
        val slideView = inflater.inflate(resId, null)
        val imageView = slideView.findViewById<ImageView>(R.id.uaslImageView)
        val slideCaptionTextView = slideView.findViewById<TextView>(R.id.uaslCaptionTextView)
        val counterTextView = slideView.findViewById<TextView>(R.id.uaslPageCounterTextView)

        val imageVariant = imageVariants?.let {
            it[imageKey ?: DEFAULT_IMAGE_KEY] ?: it[DEFAULT_IMAGE_KEY]
        }
        imageView?.loadImageWithPlaceholder(imageVariant?.src)
        imageView?.setBackgroundResource(
            R.color.unityFullscreenBackgroundColor
        )
        if (unityTenantsGroup != UnityTenantsGroup.PROMETHEUS) {
            slideCaptionTextView?.text = getImageDescriptionTextSpanned(item)
        } else {
            // PROMETHEUS captions drop their newlines and get one leading line break; as a plain
            // String they keep no HTML spans.
            val creditText = getImageDescriptionText(item)?.replace("\n","")
            val paddedCaptionWithCredit = "\n" + creditText
            slideCaptionTextView?.text = paddedCaptionWithCredit
        }

        // The caption size is recomputed from the base dimension, in pixels, only when preferences
        // are given.
        unityPreferenceUtils?.let { utils ->
            slideCaptionTextView?.let {
                val fontSizePx = slideView.context.resources
                    .getDimensionPixelSize(
                        R.dimen.unity_video_description_text_size)
                val fontSize = utils.getStoryCalculatedDetailsFontSize(
                    fontSizePx)
                slideCaptionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
            }
        }

        slideCaptionTextView?.movementMethod = LinkMovementMethod.getInstance()
        counterTextView?.text = getCounterText(position)
        imageView?.setOnClickListener(getSlideClickListener(item))
        // This runs after the caption text is set, because it rewrites the URL spans already in
        // that text.
        slideCaptionTextView?.let { linkStyle?.setSlideshowCaptionStyle(it) }

        if (unityTenantsGroup == UnityTenantsGroup.TWELVE_APP && slideCaptionTextView != null) {
            captionFontsStyler.setStyle(slideCaptionTextView, item)
        }

        // Tags the view with the adapter position, not the item index.
        slideView.setTag(R.id.uaslCaptionTextView, position)

        slideView.setOnClickListener(getSlideClickListener(item))
        container.addView(slideView)
        return slideView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (`object` is View) {
            container.removeView(`object`)
        }
    }

    override fun getCount(): Int {
        // by default, for multiple-image galleries we need to
        // work with 2 more items for endless-loop logic
        return if (items.size > 1) items.size + 2 else items.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as its key, so the two must be the same
        // object.
        return view == `object`
    }

    open fun getCounter(position: Int, size: Int): String {
        return "$position / $size"
    }

    /**
     * The lambda reads slideClickCallback at click time, so a later setSlideClickCallback still
     * takes effect; while it is null, clicks do nothing.
     */
    private fun getSlideClickListener(slide: Image): View.OnClickListener {
        return View.OnClickListener { _ -> slideClickCallback?.invoke(slide) }
    }

    private fun getImageDescriptionText(slide: Image?): String? {
        return getImageDescriptionTextSpanned(slide)?.toString()
    }

    private fun getImageDescriptionTextSpanned(slide: Image?): Spanned? {
        // The second argument is true for every tenant group except PROMETHEUS. A null slide or a
        // null HTML result gives a null caption.
        val compoundCaption = slide?.htmlDescription(
            getCreditColor(),
            (unityTenantsGroup != UnityTenantsGroup.PROMETHEUS))
        if (compoundCaption != null) {
            return compoundCaption.fromHtml()
        }
        return null
    }

    private fun getCounterText(position: Int): String {
        // Example with 3 items (count 5): positions 0 to 4 give counters 3, 1, 2, 3, 1, so each
        // copy page shows the number of the item it repeats. With one item, position 0 gives 1.
        val correctedCounterIndex = when (position) {
            0 -> items.size // first -> "n" ... last count all items
            count - 1 -> 1 // last -> "1" ... most right dot
            else -> position
        }
        return getCounter(correctedCounterIndex, getCounterSize())
    }

    fun setSlideClickCallback(value: ((Image) -> Unit)? = null) {
        this.slideClickCallback = value
    }

    open fun getCounterSize(): Int {
        return items.size
    }

    open fun getCreditColor(): String {
        return context.getString(R.string.unityStoryCreditColor)
    }

    fun getTrueSlidePosition(adapterPosition: Int): Int {
        // Example with 3 items (count 5): positions 0 to 4 map to indices 2, 0, 1, 2, 0. With a
        // single item, count is 1 and position 0 maps to index 0.
        return when (adapterPosition) {
            0 -> items.size - 1 // when we are on first page, we need treat second last as "true" first
            count - 1 -> 0 // when we are on last page, we need to treat second page as "true" first
            else -> adapterPosition - 1
        }
    }

    companion object {
        const val DEFAULT_IMAGE_KEY = "1200px"
    }
}
