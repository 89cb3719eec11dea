/*
 * Binds a ContentRating to a rating row in a list, showing up and down vote percentages, a
 * progress bar, a vote count and which button is highlighted. onBind wires the like and dislike
 * buttons to the constructor callbacks and computes the percentages. It then calls
 * handleRatingStatus and then applyStyle, so in blue style the colors from applyStyle override the
 * ones just set. The isBlueStyle flag picks both the inflated layout and the color scheme. A
 * hasVoted of true highlights the like side, false the dislike side, and null neither.
 */
package ch.valneza.unitystory.ui.rating

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import ch.valneza.unity.domain.misc.extensions.getUnityQuantityString
import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unity.ui.base.BaseRecyclerViewHolder
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unitystory.R
import ch.valneza.unitystory.databinding.ItemArticleRatingBinding
import ch.valneza.unitystory.misc.extensions.setCompatBackgroundTintWithColorRes

import kotlin.math.roundToInt
import unnamed.setTintColor

/**
 * Both layouts are bound through ItemArticleRatingBinding, so the video layout must contain every
 * view id that binding expects, or bind throws.
 */
class ContentRatingViewHolder(
    parent: ViewGroup,
    private val likeCallBack: (ContentRating) -> Unit,
    private val dislikeCallBack: (ContentRating) -> Unit,
    private val isBlueStyle: Boolean = false
) : BaseRecyclerViewHolder<ContentRating>(
    parent.context,
    if (isBlueStyle) R.layout.item_article_rating_video else R.layout.item_article_rating,
    parent
) {
    val binding = ItemArticleRatingBinding.bind(itemView)

    /**
     * In blue style every color is reset on each call before the voted side is highlighted. In
     * default style only the two icon tints change, and a null hasVoted leaves them as they were.
     */
    private fun applyStyle(hasVoted: Boolean?) = with(binding) {

        if (isBlueStyle) {
            with(itemView.context) {

                val textColorPrimary = ContextCompat.getColor(this, R.color.unityWhiteColor)
                val textColorBlue = ContextCompat.getColor(this, R.color.unityVideoRateUp)
                val textColorRed = ContextCompat.getColor(this, R.color.unityVideoRateDown)
                val textColorDark = ContextCompat.getColor(this, R.color.unityVideoRateDark)
                val textColorGrey = ContextCompat.getColor(this, R.color.unityGrey)

                iarRatingTitleTextView.setTextColor(textColorPrimary)
                iarSumOfVotesTextView.setTextColor(textColorGrey)
                itemView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
                iarDislikeButton.setCompatBackgroundTintWithColorRes(R.color.unityVideoGray)
                iarLikeButton.setCompatBackgroundTintWithColorRes(R.color.unityVideoRateUp)

                iarDislikeButton.setTintColor(textColorBlue)
                iarLikeButton.setTintColor(textColorDark)
                iarDislikeIconImageView.setTintColor(textColorRed)
                iarLikeIconImageView.setTintColor(textColorRed)

                iarDislikeRatioTextView.setTextColor(textColorGrey)
                iarLikeRatioTextView.setTextColor(textColorGrey)

                // The base colors above run first, so a recycled holder loses an earlier highlight
                // before the voted side is marked.
                if (hasVoted == true) {
                    iarLikeButton.setCompatBackgroundTintWithColorRes(R.color.unityVideoBackDark)
                    iarLikeButton.setTintColor(textColorBlue)
                    iarDislikeIconImageView.setTintColor(textColorGrey)
                    iarLikeIconImageView.setTintColor(textColorBlue)
                    iarLikeButtonBorder.beVisible()
                    iarDislikeButtonBorder.beGone()
                } else if (hasVoted == false) {
                    iarDislikeButton.setCompatBackgroundTintWithColorRes(R.color.unityVideoBackDark)
                    iarLikeButtonBorder.beGone()
                    iarDislikeButtonBorder.beVisible()
                    iarDislikeIconImageView.setTintColor(textColorBlue)
                    iarLikeIconImageView.setTintColor(textColorGrey)
                }
                // A null drawable leaves the layout's own progress drawable in place.
                ContextCompat.getDrawable(this, R.drawable.progress_rate_video_view)?.let {
                    iarRateProgressbar.progressDrawable = it
                }
            }
        } else {
            // default style: only the icons are tinted
            with(itemView.context) {
                val textColorPrimary = ContextCompat.getColor(this, R.color.unityPrimaryColor)
                val textColorAccent = ContextCompat.getColor(this, R.color.unityThumbRate)

                // true tints the dislike icon with the accent color and the like icon with the
                // primary color; false does the reverse.
                when (hasVoted) {
                    true -> {
                        iarDislikeIconImageView.setTintColor(textColorAccent)
                        iarLikeIconImageView.setTintColor(textColorPrimary)
                    }
                    false -> {
                        iarDislikeIconImageView.setTintColor(textColorPrimary)
                        iarLikeIconImageView.setTintColor(textColorAccent)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Resets the dislike tint to the active color, then highlights the voted side. The result row
     * is shown only once a vote exists.
     */
    private fun handleRatingStatus(item: ContentRating) {
        with(binding) {
            with(iarDislikeButton) {
                setCompatBackgroundTintWithColorRes(R.color.unity_rating_active)
            }

            iarResultRowContainerView.beVisibleIf(item.hasVoted != null)

            when(item.hasVoted) {
                true -> {
                    iarLikeButton.setCompatBackgroundTintWithColorRes(R.color.unity_pressed_background)
                    iarLikeButtonBorder.beVisible()
                    iarDislikeButtonBorder.beGone()
                    // Clearing the dislike background drops the tint set above, so only the like
                    // button stays highlighted.
                    iarDislikeButton.background = null
                    iarLikeButton.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(itemView.context, R.color.unityPrimaryColor)
                        )
                }
                false -> {
                    iarDislikeButton.setCompatBackgroundTintWithColorRes(R.color.unity_pressed_background)
                    iarLikeButtonBorder.beGone()
                    iarDislikeButtonBorder.beVisible()
                    iarLikeButton.setCompatBackgroundTintWithColorRes(R.color.unityPrimaryColor)
                    iarLikeButton.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(itemView.context, R.color.unity_rating_active)
                        )
                }
                else -> {}
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(item: ContentRating?) {
        super.onBind(item)
        // A null item leaves the views as they were last bound.
        item ?: return
        binding.apply {
            // The listeners capture this item, so rebinding the holder replaces them with ones for
            // the new item.
            iarDislikeButton.setOnClickListener { dislikeCallBack(item) }
            iarLikeButton.setOnClickListener { likeCallBack(item) }
            val upVoteCount = item.ratings.up
            val downVoteCount = item.ratings.down
            val totalVotes = upVoteCount + downVoteCount
            var upVotePercentage = 0

            // Example: 3 up and 1 down gives 3.0 / 4.0 * 100 = 75.0, which rounds to 75.
            if (totalVotes > 0) {
                upVotePercentage = ((item.ratings.up.toDouble() / totalVotes.toDouble()) * 100.0).roundToInt()
            }

            // With no votes both labels read 0% instead of adding up to 100. Otherwise the bar
            // shows the down-vote share, so 75% up gives progress 25, a 25% dislike label and a
            // 75% like label.
            if (totalVotes == 0) {
                iarRateProgressbar.progress = 0
                iarDislikeRatioTextView.text = "0%"
                iarLikeRatioTextView.text = "0%"
            } else {
                iarRateProgressbar.progress = 100 - upVotePercentage
                iarDislikeRatioTextView.text = "${100 - upVotePercentage}%"
                iarLikeRatioTextView.text = "${upVotePercentage}%"
            }
            iarRatingTitleTextView.text = item.label
            // The pluralized title is chosen by totalVotes under the "RatingsTitle" key.
            iarSumOfVotesTextView.text = itemView.context.getUnityQuantityString("RatingsTitle", totalVotes)
            // This order matters: applyStyle must run after handleRatingStatus so that its
            // blue-style tints are the ones that remain.
            handleRatingStatus(item)
            applyStyle(item.hasVoted)
        }
    }
}
