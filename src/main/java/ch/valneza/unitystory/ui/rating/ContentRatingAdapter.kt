/*
 * Shows ContentRating items in a RecyclerView list. DiffUtil matches old and new items by
 * questionId and then compares their vote and label fields. Each created ContentRatingViewHolder
 * gets the like and dislike callbacks and the blueStyle value current at creation time. It then
 * binds the item at each position.
 */
package ch.valneza.unitystory.ui.rating

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ch.valneza.unity.sdk.model.data.ContentRating

class ContentRatingAdapter(
        private val likeCallback: (ContentRating?) -> Unit,
        private val dislikeCallback: (ContentRating?) -> Unit
) : ListAdapter<ContentRating, ContentRatingViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ContentRating>() {
            override fun areItemsTheSame(oldItem: ContentRating, newItem: ContentRating): Boolean =
                    oldItem.questionId == newItem.questionId

            // A change in metaDataId, vote state, either count or label makes DiffUtil rebind the
            // existing row rather than treat it as a new item.
            override fun areContentsTheSame(oldItem: ContentRating, newItem: ContentRating): Boolean = oldItem.metaDataId == newItem.metaDataId &&
                    oldItem.hasVoted == newItem.hasVoted &&
                    oldItem.ratings.up == newItem.ratings.up &&
                    oldItem.ratings.down == newItem.ratings.down &&
                    oldItem.label == newItem.label &&
                    oldItem.questionId == newItem.questionId
        }
    }

    /**
     * Read only in onCreateViewHolder, so it must be set before holders are created; holders that
     * already exist keep the old value.
     */
    var blueStyle = false

    /**
     * Derives the id from the hash of questionId, the same key areItemsTheSame uses to match
     * items.
     */
    override fun getItemId(position: Int) = getItem(position).questionId.hashCode().toLong()

    override fun onBindViewHolder(holder: ContentRatingViewHolder, position: Int) = holder.onBind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ContentRatingViewHolder(parent, likeCallback, dislikeCallback, blueStyle)

}
