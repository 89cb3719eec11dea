/*
 * Shows a feed author header in a RecyclerView. The adapter asks isForViewType which rows are
 * DiscoAuthorItem rows, builds an AuthorViewHolder from the author header layout, and hands each
 * matching item to its bind method. bind loads the author image and fills the HTML bio and the
 * handle line. Each of these views is shown only when its source field is non-empty.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.R.id as ViewIds
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.misc.ui.widgets.ArticleFocusImageView
import ch.valneza.disco.misc.utils.ImageUtils
import ch.valneza.disco.model.DiscoAuthorItem
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.unity.ui.base.BaseRecyclerViewHolder
import ch.valneza.unity.ui.base.misc.extensions.appNavigator
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf

class AuthorItemDelegate(
    val activity: Activity,
    private val clickListener: ((DiscoFeedItem) -> Unit)? = null
) : AdapterDelegate<List<DiscoFeedItem>>() {

    /**
     * Claims a position only when its item is a DiscoAuthorItem, so onBindViewHolder can cast the
     * holder and bind that item without checking the type again.
     */
    override fun isForViewType(
        items: List<DiscoFeedItem>,
        position: Int
    ) = items[position] is DiscoAuthorItem

    private val layoutId: Int
        get() = R.layout.item_author_header

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as AuthorViewHolder).bind(items[position])
    }

    /**
     * The activity serves as the holder's Context, which bind later uses to reach the app
     * navigator.
     */
    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder = AuthorViewHolder(activity, parent, layoutId)

    class AuthorViewHolder(val context: Context, parent: ViewGroup?, layoutRes: Int) : BaseRecyclerViewHolder<DiscoFeedItem>(context, layoutRes, parent) {

        // Views are looked up once per holder and reused each time RecyclerView rebinds the row
        // with another item.
        private var iahAuthorCardContainer: View = itemView.findViewById(ViewIds.iahAuthorCardContainer)
        private var iahAuthorImageView: ArticleFocusImageView = itemView.findViewById(ViewIds.iahAuthorImageView)
        private var iahAuthorBioDescriptionTextView : TextView = itemView.findViewById(ViewIds.iahAuthorBioDescriptionTextView)
        private var iahAuthorHashCodeTextView: TextView = itemView.findViewById(ViewIds.iahAuthorHashCodeTextView)


        @SuppressLint("SimpleDateFormat")
        fun bind(item: DiscoFeedItem) {
            with(item) {
                // Items that are not DiscoAuthorItem leave the row untouched; isForViewType keeps
                // them from reaching this holder.
                if (this is DiscoAuthorItem) {

                    // Stores the bound item on the row view under the viewType key, so code that
                    // holds only the view can read the item back.
                    itemView.setTag(ViewIds.viewType, this)

                    ImageUtils.loadArticleCrop(
                        iahAuthorImageView,
                        this.imageUrl,
                        this.imageColor,
                        this.focusPoint
                    )

                    // Visibility is set on every bind because holders are recycled; a row that
                    // showed a bio can be rebound to an author without one.
                    iahAuthorBioDescriptionTextView.beVisibleIf(!this.description.isNullOrEmpty())
                    iahAuthorCardContainer.beVisibleIf(!this.imageUrl.isNullOrEmpty())
                    iahAuthorHashCodeTextView.beVisibleIf(!this.linkedElement.twitterHash.isNullOrEmpty())

                    with(iahAuthorBioDescriptionTextView) {
                        text = description?.let {
                            // FROM_HTML_MODE_LEGACY can leave a line break at the end, so one is
                            // trimmed off. For example, "Bio\n\n" becomes "Bio\n".
                            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).noTrailingWhiteLines()
                        }
                    }

                    with(iahAuthorHashCodeTextView) {
                        // When twitterHash is null, the line above has already hidden this view.
                        text = "@" + linkedElement.twitterHash
                        // The click listener is attached only when a handle exists. It opens the
                        // profile URL built from the handle in the external browser.
                        linkedElement.twitterHash?.let { hash ->
                            setOnClickListener {
                                this@AuthorViewHolder.context.appNavigator().openExternalBrowser(
                                    "https://twitter.com/$hash",
                                    false
                                )
                            }
                        }
                    }
                }
            }
        }

        // Drops a single trailing line break
        private fun CharSequence.noTrailingWhiteLines(): CharSequence{
            var text: CharSequence = this

            // The isNotEmpty check keeps the index lookup from reading position -1 on empty text.
            if (text.isNotEmpty() && text[text.length - 1] == '\n') {
                text = text.subSequence(0, text.length - 1)
            }

            return text
        }
    }
}
