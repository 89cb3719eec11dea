/*
 * Hosts a titled, non-scrolling RecyclerView of content ratings that mirrors a LiveData list from
 * ContentRatingViewModel. Construction inflates the layout and reads the blue_style attribute,
 * which restyles the title and dividers. It then wires a ContentRatingAdapter whose like and
 * dislike lambdas pass votes to the view model and then to an optional rate callback. viewModel
 * must be assigned before setMetaData, which starts observing; detaching and re-attaching then
 * remove and re-add the observer. Each emitted list is submitted to the adapter, and the title and
 * dividers show only while that list is non-empty.
 */
package ch.valneza.unitystory.ui.rating

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unitystory.R
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel

class ContentRatingContainerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Invoked with true after an up vote and false after a down vote, once the view model has
     * received the vote.
     */
    private var rateCallback: ((isLiked: Boolean) -> Unit)? = null
    /**
     * Must be assigned before setMetaData, before any vote, and before attach or detach once
     * observing; otherwise the lateinit access throws.
     */
    lateinit var viewModel: ContentRatingViewModel

    private var isBlueStyle = false
    /**
     * Null until setMetaData first observes, and the window callbacks act only on true or false,
     * so attaching before setMetaData never observes.
     */
    private var isObserving: Boolean? = null
    /**
     * Lazy and touching viewModel only inside the vote lambdas, so construction works before
     * viewModel is assigned; null ratings are ignored.
     */
    private val ratingAdapter: ContentRatingAdapter by lazy {
        ContentRatingAdapter({ rating: ContentRating?
            ->
            rating?.let {
                viewModel.voteThumpsUp(it)
                rateCallback?.invoke(true)
            }
        },
                {
                    it?.let {
                        viewModel.voteThumpsDown(it)
                        rateCallback?.invoke(false)
                    }
                })
    }
    private var crvTitle: TextView
    private var bigDivider: View
    private var smallDivider: View

    init {
        inflate(context, R.layout.content_rating_view, this)
        crvTitle = this.findViewById(R.id.crvTitle)
        bigDivider = this.findViewById(R.id.bigDivider)
        smallDivider = this.findViewById(R.id.smallDivider)
        with(crvTitle) {
            text = context.getUnityString("RatingsExplanation")
        }
        // Must run after the three views are found, because setVideoViewStyle restyles them, and
        // before the RecyclerView setup that reads isBlueStyle.
        processAttributes(attrs, defStyleAttr)

        val rvRating = this.findViewById<RecyclerView>(R.id.ratingRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)

            // Set before the adapter is attached so the first holders it creates already carry the
            // style.
            ratingAdapter.blueStyle = isBlueStyle
            adapter = ratingAdapter

            // Blue style uses the custom divider drawable; otherwise the platform vertical divider
            // is used.
            val decoration = if (isBlueStyle)
                RateDividerItemDecoration(AppCompatResources.getDrawable(context, R.drawable.ic_blue_theme_rate_divider))
            else
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                    addItemDecoration(decoration)
        }

        // The list does not take part in nested scrolling with its parent.
        ViewCompat.setNestedScrollingEnabled(rvRating, false)
        // Title and dividers stay hidden until the observer receives a non-empty list.
        hideTitle(true)
    }

    /**
     * One instance is used for both observe and removeObserver, so removal matches the earlier
     * registration.
     */
    var observer: Observer<List<ContentRating>> = Observer { list ->
        hideTitle(list.isEmpty())
        ratingAdapter.submitList(list)
    }

    private fun hideTitle(hide: Boolean) {
        // the big divider stays hidden in the blue style
        bigDivider.beGoneIf((hide || isBlueStyle))
        crvTitle.beGoneIf(hide)
        smallDivider.beGoneIf(hide)
    }

    private fun processAttributes(attrs: AttributeSet? = null, defStyleAttr: Int = 0) {

        val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.ContentRatingContainerView,
                defStyleAttr,
                0
        )

        // Defaults to false when the attribute is absent.
        isBlueStyle = a.getBoolean(R.styleable.ContentRatingContainerView_blue_style, false)
        setVideoViewStyle(isBlueStyle)
        a.recycle()
    }

    private fun setVideoViewStyle(isNowA: Boolean) {
        // Only the blue style changes anything; otherwise the inflated views are left as they are.
        if (!isNowA) return

        bigDivider.beGone()
        crvTitle.apply {
            setTextColor(ContextCompat.getColor(context, R.color.unityNowCaptionColor))
            isAllCaps = false
            text = context.getUnityString("accessibilityYourOpinion")
        }
        (smallDivider).setBackgroundColor(ContextCompat.getColor(context, if (isBlueStyle) R.color.unityTransparentBlack else R.color.unityFullscreenOverlayColor))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isObserving == false) {
            // Uses the host activity as lifecycle owner; the cast throws if the context does not
            // resolve to a FragmentActivity.
            viewModel.ratingData.observe(context.getActivity() as FragmentActivity, observer)
            isObserving = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isObserving == true) {
            viewModel.ratingData.removeObserver(observer)
            isObserving = false
        }
    }

    fun setMetaData(
        metaDataId: String?,
        article: UnityArticle? = null,
        channel: String? = null,
        videoId: String? = null,
        positionPage: String?,
        isNow:Boolean,
        channelUnity: String?
    ) {
        // Registers whatever isObserving holds; LiveData accepts a repeated observe with the same
        // observer and owner.
        viewModel.ratingData.observe(context.getActivity() as FragmentActivity, observer)
        isObserving = true
        viewModel.setMetaDataId(metaDataId)
        viewModel.setTrackingData(article, channel, videoId, positionPage, isNow, channelUnity)
    }

    fun setRateCallback(rateCallback: ((isLiked: Boolean) -> Unit)? = null) {
        this.rateCallback = rateCallback
    }

}
