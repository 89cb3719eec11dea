/*
 * Provides the related-articles delegate for commentary teasers, reusing
 * RelatedArticleItemDelegate for the shared binding, clicks and bookmark handling, and adding an
 * author picture. isForViewType claims only UIArticleTeaserModel items whose articleType is
 * Commentary. onBindViewHolder runs the parent bind first and then loads the author image into
 * iaAuthorImageView.
 */
package ch.valneza.disco.ui.screens.story.adapter.delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemRelatedCommentaryArtilcleBinding
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager
import ch.valneza.disco.misc.ui.widgets.ArticleFocusImageView
import ch.valneza.disco.misc.utils.ImageUtils
import ch.valneza.disco.model.ArticleType
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.screens.story.uimodel.RelatedArticleBaseItem
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository

/**
 * viewBindingCreator defaults to inflating the commentary layout without attaching it, since the
 * RecyclerView attaches rows itself; another creator can be passed to supply the binding.
 */
class RelatedArticleItemCommentaryDelegate(
    activity: Activity,
    clickListener: (DiscoFeedItem) -> Unit,
    bookmarksManager: RemoteBookmarksManager,
    bookmarksAccessManager: BookmarkAccessManager,
    articleActivityRepository: ArticleActivityRepository,
    viewBindingCreator: (ViewGroup) -> ItemRelatedCommentaryArtilcleBinding = { parent -> ItemRelatedCommentaryArtilcleBinding.inflate(LayoutInflater.from(parent.context), parent, false) }

    ) : RelatedArticleItemDelegate<ItemRelatedCommentaryArtilcleBinding>(activity, clickListener, bookmarksManager, bookmarksAccessManager, articleActivityRepository, viewBindingCreator) {

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(items, position, holder, payloads)
        // The unchecked cast relies on isForViewType having accepted only UIArticleTeaserModel at
        // this position; any other type would throw here.
        ImageUtils.loadAuthorImage(holder.itemView.findViewById<ArticleFocusImageView>(R.id.iaAuthorImageView), items[position] as UIArticleTeaserModel)
    }

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        val item = items[position] as DiscoFeedItem
        // Both checks are needed: a non-teaser item, or a teaser of another article type, is left
        // for the other delegates.
        return item is UIArticleTeaserModel && item.articleType == ArticleType.Commentary
    }
}
