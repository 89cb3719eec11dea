/*
 * Holds one section-header row. The constructor inflates item_abo_header without attaching it to
 * the parent, as RecyclerView requires, and looks up the title view once so that bindView only
 * sets the text.
 */
package ch.valneza.unity.inapp.ui.abo.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.valneza.unity.inapp.R;

public class AboHeaderViewHolder extends RecyclerView.ViewHolder {

    private TextView sectionHeaderTextView;

    public AboHeaderViewHolder(final ViewGroup viewGroup) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_abo_header, viewGroup, false));
        sectionHeaderTextView = itemView.findViewById(R.id.aidnSectionHeaderTextView);
    }

    public void bindView(String title) {
        sectionHeaderTextView.setText(title);
    }
}
