/*
 * Holds one subscription-item row inflated from abo_item_description_new. bindView passes the row
 * view, the model, the buy listener and the subscribed-once flag to AboDescriptionUtils, which
 * fills the row.
 */
package ch.valneza.unity.inapp.ui.abo.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.valneza.unity.inapp.R;
import ch.valneza.unity.inapp.misc.utils.AboDescriptionUtils;
import ch.valneza.unity.inapp.model.ui.AboModel;
import ch.valneza.unity.inapp.ui.abo.adapters.AboAdapter;

public class AboItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Fixed at construction, so every model bound through this holder uses the same flag.
     */
    private boolean isUserSubscribedOnce;
    private AboAdapter.AboBuyClickListener aboBuyClickListener;

    public AboItemViewHolder(final ViewGroup viewGroup, final AboAdapter.AboBuyClickListener aboBuyClickListener, boolean isUserSubscribedOnce) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.abo_item_description_new, viewGroup, false));
        this.isUserSubscribedOnce = isUserSubscribedOnce;
        this.aboBuyClickListener = aboBuyClickListener;
    }

    public void bindView(final AboModel aboModel) {
        AboDescriptionUtils.setAboItemDescription(itemView, aboModel, aboBuyClickListener, isUserSubscribedOnce);
    }
}
