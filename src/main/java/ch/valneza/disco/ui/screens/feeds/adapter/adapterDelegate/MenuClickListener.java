/*
 * Click listener pairing a base view holder with a model object, dispatching on the constructor's
 * type. Type 0 sends a DiscoNewsletterItem to the newsletter holder's send-button handler. Any
 * other type sends a MenuItem to a MenuCategoryViewHolder.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate;

import android.view.View;

import ch.valneza.disco.model.DiscoNewsletterItem;
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder;
import ch.valneza.disco.ui.screens.menu.adapter.viewholders.MenuCategoryViewHolder;
import ch.valneza.disco.ui.screens.menu.model.MenuItem;

public final class MenuClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final BaseViewBindingRecyclerViewHolder holder;

    /**
     * The constructor takes the holder before the target, while each handler call passes the
     * target first and the holder second.
     */
    public MenuClickListener(int type, BaseViewBindingRecyclerViewHolder holder, Object target) {
        this.type = type;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        BaseViewBindingRecyclerViewHolder holder = this.holder;
        Object target = this.target;
        switch (type) {
            case 0:
                NewsletterDelegate.NewsletterHolder.onSendButtonClick((DiscoNewsletterItem) target, (NewsletterDelegate.NewsletterHolder) holder, view);
                return;
            default:
                MenuCategoryViewHolder.onCategoryClick((MenuItem) target, (MenuCategoryViewHolder) holder, view);
                return;
        }
    }
}
