package ch.valneza.disco.misc.ui.adapterdelegates;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Delegate of an adapter for one type of ViewHolders.
 */
public abstract class AdapterDelegate<T> {

    /**
     * Checks if this delegate is for the given item view type
     *
     * @param viewType item view type of the adapter
     * @return null if this delegate does not decide on this view type, otherwise whether it handles it
     */
    public Boolean isDelegateForType(int viewType) {
        // Null means no opinion, so the adapter falls back to isForViewType; Boolean.FALSE is a
        // distinct answer that rejects the type.
        return null;
    }

    /**
     * Checks if this delegate is for item at corresponding position or not
     *
     * @param item Instance of the item at position {@code position}.
     * @param position Position of the item in {@code items} list
     * @return {@code true} if is for item at corresponding position
     */
    public abstract boolean isForViewType(@NonNull T item, int position);

    /**
     * Creates a view holder for particular type. This method is invoked to create a new ViewHolder, when
     * there is no cached view holder in the recycled pool
     *
     * @param parent ViewGroup where view holder will be attached
     * @return new instance of view holder
     */
    @NonNull
    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    /**
     * Initializes a view holder created by {@link AdapterDelegate#onCreateViewHolder(ViewGroup)} method
     *
     * @param item Instance of the item for current view holder at {@code position} position
     * @param position Position of the item in {@code items} list
     * @param holder ViewHolder instance for binding views with data
     */
    public abstract void onBindViewHolder(@NonNull T item, int position, @NonNull RecyclerView.ViewHolder holder,
                                          @NonNull List<Object> payloads);

    /**
     * No-op by default; override to release resources held by the holder's views.
     */
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
    }

    /**
     * False lets RecyclerView discard the holder; returning true asks it to recycle despite
     * transient state.
     */
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        return false;
    }

    /**
     * Invoked when the view of the holder is detached from the window
     *
     * @param holder the view holder whose view was detached
     */
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
    }

    /**
     * No-op by default; pairs with onViewDetachedFromWindow for start and stop work.
     */
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
    }

    /**
     * Same as {@link #onCreateViewHolder(ViewGroup)} but with all parameters
     */
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ignores viewType by default, so a delegate serving several view types must override this
        // overload.
        return onCreateViewHolder(parent);
    }

    /**
     * Retrieves item view type mostly for variability of item at same adapter position.
     *
     * @param item Item instance
     * @param position Position of the item
     * @return item's view type or {@code null} if default must be used
     */
    public Integer getViewType(T item, int position) {
        // Null keeps the adapter's default type; a non-null value lets one delegate return
        // different types for items at the same position.
        return null;
    }
}
