/*
 * Fills one bookmark row from a DiscoBookmarkItem: title, keyword, image, filled bookmark icon,
 * comment count and read badge, with taps sent to the click and delete callbacks. A status
 * provider supplies read state and comment counts. Each holder registers one anonymous listener
 * with the provider in init, and that listener reports the article id of the item last stored by
 * bind. Read-state callbacks do nothing until bind has stored an item.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemBookmarkBinding
import ch.valneza.disco.misc.extensions.setSpanForAboPlusText
import ch.valneza.disco.misc.extensions.setTextColorCompat
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.DiscoBookmarkItem
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.domain.BookmarksAdditionalStatusProvider
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.domain.BookmarksAdditionalStatusProviderInterface
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.fromHtml
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholderColor
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem

import java.lang.ref.WeakReference

class BookmarksViewHolder(
    private val binding: ItemBookmarkBinding,
    private val onClickListener: (DiscoBookmarkItem?) -> Unit,
    private val onDeleteListener: (DiscoBookmarkItem) -> Unit,
    private val bookmarksAdditionalStatusProvider: BookmarksAdditionalStatusProvider
) : BookmarksBaseViewHolder<ItemBookmarkBinding>(binding) {
    /**
     * Stays null until a bind whose bookmarkItem is present; the listener uses it both as a guard
     * and as the source of the article id.
     */
    private var item: DiscoBookmarkItem? = null
    private val imageView = binding.ibArticleImageView
    private val titleTextView = binding.ibTitleTextView
    private val keywordTextView = binding.ibKeywordTextView
    /**
     * These views are looked up by id on itemView rather than through the binding; several uses
     * below guard them with a safe call.
     */
    private val iaBookmarkImageView = itemView.findViewById<ImageView>(R.id.iaBookmarkImageView)

    private val iaBrandImageView = itemView.findViewById<ImageView>(R.id.iaBrandImageView)
    private val iaCommentValueTextView = itemView.findViewById<TextView>(R.id.iaCommentValueTextView)
    private val iaCommentaryView =
        itemView.findViewById<ViewGroup>(R.id.iaCommentaryView)
    private val iaTimeContainerView =
        itemView.findViewById<ViewGroup>(R.id.iaTimeContainerView)
    private val iaReadStateContainer =
        itemView.findViewById<ViewGroup>(R.id.iaReadStateContainer)

    /**
     * The icon is always set to the filled drawable; a tap gives haptic feedback and hands this
     * item to onDeleteListener.
     */
    private fun setBookmarkView(item: DiscoBookmarkItem) {
        iaBookmarkImageView?.setOnClickListener {
            it.performHapticFeedback(ignoreSystemSettings = true)
            onDeleteListener(item)
        }
        iaBookmarkImageView?.setImageResource(R.drawable.ic_bookmark_teaser_full)
    }

    private fun setCommentaryView(item: DiscoBookmarkItem) {
        // The stored count shows at once and a null count hides the view; the provider may later
        // push a fresher count as text.
        iaCommentaryView?.beVisibleIf(item.bookmarkItem.commentsCount != null)
        iaCommentValueTextView.text = item.bookmarkItem.commentsCount.toString()

        bookmarksAdditionalStatusProvider.checkCommentsCountUpdates(item) { commentsCount ->
            iaCommentaryView?.beVisibleIf(commentsCount != null)
            iaCommentValueTextView.text = commentsCount
        }

        // This only gives haptic feedback, but it also takes the tap, so the row's click listener
        // does not fire for it.
        iaCommentaryView?.setOnClickListener {
            it.performHapticFeedback(ignoreSystemSettings = true)
        }
    }

    private val listener = object : BookmarksAdditionalStatusProviderInterface {
        override fun interestingArticleId(): String? {
            return item?.bookmarkItem?.articleId
        }

        override fun onArticleReadStateChange(isArticleRead: Boolean) {
            if (item == null) return
            iaReadStateContainer.beVisibleIf(isArticleRead)
        }
    }

    init {
        // Registered once per holder, not per bind; the provider gets only a WeakReference, so
        // this holder's field is what keeps the listener alive.
        bookmarksAdditionalStatusProvider.addUpdatesListener(WeakReference(listener))
    }

    /**
     * Runs after setView in bind and overwrites the keyword text for every item, and the color as
     * well for non-premium items.
     */
    private fun setKeyword(item: BookmarkItem) {
        if (item.isPremium == true) {
            keywordTextView.setSpanForAboPlusText(
                item.keyword,
                textColor = R.color.keyword_color,
                aboColor = R.color.keyword_abo_color
            )
        } else {
            keywordTextView.text = item.keyword
            setKeywordColor()
        }
    }

    private fun setKeywordColor() {
        val color = ContextCompat.getColor(
            keywordTextView.context,
            R.color.keyword_color
        )
        keywordTextView.setTextColor(color)
    }

    private fun setView(item: BookmarkItem) {
        keywordTextView.setTextColorCompat(R.color.white)
        if (item.isPremium == true) {
            keywordTextView.setSpanForAboPlusText(
                item.keyword,
                textColor = R.color.white
            )
        }
    }

    /**
     * The row click is wired even for a null item and passes null on; with no bookmarkItem, every
     * other view keeps its previous binding.
     */
    override fun bind(item: DiscoBookmarkItem?) {

        binding.root.setOnClickListener { onClickListener(item) }

        item?.bookmarkItem?.let { bookmarkItem ->
            titleTextView.text = bookmarkItem.title.fromHtml()
            titleTextView.beGoneIf(bookmarkItem.title.isEmpty())

            // A premium item with an empty keyword still keeps the view visible for the span text.
            val beVisibleIf = bookmarkItem.keyword.isNotEmpty() || bookmarkItem.isPremium == true
            keywordTextView.beVisibleIf(beVisibleIf)

            setView(bookmarkItem)

            setKeyword(bookmarkItem)

            imageView.beGoneIf(bookmarkItem.imageUrl.isNullOrEmpty())
            imageView.loadImageWithPlaceholderColor(
                bookmarkItem.imageUrl,
                ContextCompat.getColor(itemView.context, R.color.grey)
            )

            setBookmarkView(item)

            setCommentaryView(item)

            // In bookmark rows the brand and time blocks of the shared layout are always hidden.
            iaBrandImageView.beGone()
            iaTimeContainerView.beGone()

            // The initial read state is read synchronously here; later changes arrive through the
            // listener.
            iaReadStateContainer.beVisibleIf(
                bookmarksAdditionalStatusProvider.isArticleRead(item.bookmarkItem.articleId)
            )

            // Called on every bind, so rebinding the same article repeats the registration with
            // the provider.
            bookmarksAdditionalStatusProvider.addStatusListener(item.bookmarkItem.articleId)

            // Stored last, so until this point the listener still ignores callbacks or reports the
            // previous article.
            this.item = item
        }

    }
}
