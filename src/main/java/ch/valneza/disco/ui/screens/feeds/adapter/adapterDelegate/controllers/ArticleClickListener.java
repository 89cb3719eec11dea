/*
 * Click listener for two bookmark actions, chosen by type. Type 0 passes an article teaser model
 * to an ArticleItemBottomViewController's bookmark handler. Any other type passes a
 * DiscoBookmarkItem to a BookmarksViewHolder. The field named item holds the controller or holder
 * and the field named target holds the model, the reverse of the neighbouring listeners.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.controllers;

import android.view.View;

import ch.valneza.disco.model.UIArticleTeaserModel;
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.DiscoBookmarkItem;
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.adapter.BookmarksViewHolder;

public final class ArticleClickListener implements View.OnClickListener {
    public final int type;
    public final Object item;
    public final Object target;

    public ArticleClickListener(int type, Object item, Object target) {
        this.type = type;
        this.item = item;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        Object item = this.item;
        switch (type) {
            case 0:
                ArticleItemBottomViewController.onBookmarkClicked((ArticleItemBottomViewController) item, (UIArticleTeaserModel) target, view);
                return;
            default:
                BookmarksViewHolder.bindOnClick((BookmarksViewHolder) item, (DiscoBookmarkItem) target, view);
                return;
        }
    }
}
