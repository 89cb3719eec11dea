/*
 * Forwards a click to one of two static handlers, selected by type, together with the stored view
 * holder, the stored item and the clicked view. Type 0 sends a DiscoFeedItem to a
 * MostPopularHeaderItemDelegate header holder. Any other type sends a
 * RefinedSettings.SettingsLogoutItem to a SettingsLogoutViewHolder. The holder is stored as the
 * common base class and cast down in each branch, so the type must match the holder that was
 * passed in.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate;

import android.view.View;

import ch.valneza.disco.model.DiscoFeedItem;
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder;
import ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders.SettingsLogoutViewHolder;
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.RefinedSettings;

public final class HolderClickListener implements View.OnClickListener {
    public final int type;
    public final Object item;
    public final BaseViewBindingRecyclerViewHolder holder;

    public HolderClickListener(int type, BaseViewBindingRecyclerViewHolder holder, Object item) {
        this.type = type;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object item = this.item;
        BaseViewBindingRecyclerViewHolder holder = this.holder;
        switch (type) {
            case 0:
                MostPopularHeaderItemDelegate.MostPopularHeaderItemViewHolder.onItemClick((MostPopularHeaderItemDelegate.MostPopularHeaderItemViewHolder) holder, (DiscoFeedItem) item, view);
                return;
            default:
                SettingsLogoutViewHolder.onLogoutClick((SettingsLogoutViewHolder) holder, (RefinedSettings.SettingsLogoutItem) item, view);
                return;
        }
    }
}
