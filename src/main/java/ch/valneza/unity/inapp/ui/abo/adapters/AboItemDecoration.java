/*
 * Sets the bottom gap under each RecyclerView row from the model at the same adapter position:
 * header models get no gap, and every other model gets the fixed spacing. The model list is read
 * by position, so it has to stay in step with the adapter's items.
 */
package ch.valneza.unity.inapp.ui.abo.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.valneza.unity.inapp.model.ui.AboHeaderModel;
import ch.valneza.unity.inapp.model.ui.AboRecyclerViewModel;

import java.util.List;

public class AboItemDecoration extends RecyclerView.ItemDecoration {

    private int interItemSpacing;
    /**
     * Kept as passed in and indexed by adapter position.
     */
    private List<AboRecyclerViewModel> aboRecyclerViewModels;

    public AboItemDecoration(final int interItemSpacing, final List<AboRecyclerViewModel> aboRecyclerViewModels) {
        this.interItemSpacing = interItemSpacing;
        this.aboRecyclerViewModels = aboRecyclerViewModels;
    }

    @Override
    public void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        final int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        final AboRecyclerViewModel aboRecyclerViewModel = aboRecyclerViewModels.get(childAdapterPosition);
        if (aboRecyclerViewModel instanceof AboHeaderModel) {
            rect.bottom = 0;
        } else {
            rect.bottom = interItemSpacing;
        }
    }
}
