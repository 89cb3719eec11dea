/*
 * Holds a top header row inflated from item_abo_header_updated. bindView leaves the view as
 * inflated, so the title argument has no effect on what is shown.
 */
package ch.valneza.unity.inapp.ui.abo.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.valneza.unity.inapp.R;

public class AboTopHeaderViewHolder extends RecyclerView.ViewHolder {

    public AboTopHeaderViewHolder(final ViewGroup viewGroup) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_abo_header_updated, viewGroup, false));
    }

    public void bindView(String title) {
    }
}
