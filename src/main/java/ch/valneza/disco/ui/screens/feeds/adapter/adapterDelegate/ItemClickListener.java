/*
 * Shared click listener for four screens. The branch is fixed by the type given at construction,
 * and the stored target and item are cast to what that branch expects. Type 0 forwards a feed item
 * through a Function1 to the visual card holder, 1 handles a menu sub-category click, 2 handles a
 * bookmark row click, and any other type forwards a checkbox item click.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate;

import android.view.View;

import ch.valneza.disco.model.DiscoFeedItem;
import ch.valneza.disco.ui.screens.menu.adapter.viewholders.MenuSubCategoryViewHolder;
import ch.valneza.disco.ui.screens.menu.model.MenuItem;
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.DiscoBookmarkItem;
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.adapter.BookmarksViewHolder;
import ch.valneza.unity.settings.ui.tenant.CheckboxViewHolder;
import ch.valneza.unitysdk.data.model.CheckboxItem;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object item;

    public ItemClickListener(int type, Object target, Object item) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object item = this.item;
        Object target = this.target;
        // Argument roles differ between branches: for type 1 and the default branch the target is
        // the model and the item is the view holder, so callers must build the listener in that
        // order.
        switch (type) {
            case 0:
                VisualItemDelegate.VisualViewHolder.onClickItem((Function1) target, (DiscoFeedItem) item, view);
                return;
            case 1:
                MenuSubCategoryViewHolder.handleItemClick((MenuItem) target, (MenuSubCategoryViewHolder) item, view);
                return;
            case 2:
                BookmarksViewHolder.setBookmarkViewOnClick((BookmarksViewHolder) target, (DiscoBookmarkItem) item, view);
                return;
            default:
                CheckboxViewHolder.forwardItemClick((CheckboxItem) target, (CheckboxViewHolder) item, view);
                return;
        }
    }
}
