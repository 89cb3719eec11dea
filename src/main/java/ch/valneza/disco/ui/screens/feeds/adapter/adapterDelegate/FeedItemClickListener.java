/*
 * Routes a view click to one of two static handlers picked by the type given at construction,
 * passing the stored target, the stored item and the clicked view. Type 0 forwards a DiscoFeedItem
 * with a Function1 target to BaseItemDelegate.FeedsViewHolder. Any other value dispatches a buy
 * click for an AboProduct to an AboAdapter.AboBuyClickListener.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate;

import android.view.View;

import ch.valneza.disco.model.DiscoFeedItem;
import ch.valneza.unity.disco.base.model.AboProduct;
import ch.valneza.unity.inapp.misc.utils.AboDescriptionUtils;
import ch.valneza.unity.inapp.ui.abo.adapters.AboAdapter;

import kotlin.jvm.functions.Function1;

public final class FeedItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object item;

    public FeedItemClickListener(int type, Object target, Object item) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object item = this.item;
        Object target = this.target;
        switch (type) {
            case 0:
                BaseItemDelegate.FeedsViewHolder.onItemClicked((Function1) target, (DiscoFeedItem) item, view);
                return;
            default:
                AboDescriptionUtils.dispatchBuyClick((AboAdapter.AboBuyClickListener) target, (AboProduct) item, view);
                return;
        }
    }
}
