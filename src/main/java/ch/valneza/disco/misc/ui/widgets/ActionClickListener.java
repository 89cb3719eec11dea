/*
 * Sends a click to one of two handlers, picked by the kind value fixed at construction. Owner and
 * item are stored untyped and cast only inside onClick, so their runtime types must match the
 * chosen branch or a ClassCastException is thrown.
 */
package ch.valneza.disco.misc.ui.widgets;

import android.view.View;

import ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders.SettingsSubViewHolder;
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.RefinedSettings;

import com.androidadvance.topsnackbar.TSnackbar;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {

    // 0 runs the bookmark snackbar action, any other value forwards to the settings sub-item click
    public final int kind;
    /**
     * For kind 0 this must be a Function0; for any other kind, a SettingsSubViewHolder.
     */
    public final Object owner;
    /**
     * For kind 0 this must be a TSnackbar; for any other kind, a RefinedSettings.SettingsSubItem.
     */
    public final Object item;

    public ActionClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object item = this.item;
        Object owner = this.owner;
        // Only exactly 0 takes the snackbar path; every other value, negatives included, falls to
        // default.
        switch(kind){
            case 0:
                ((BookmarkSnackBar.Companion)null).runActionAndDismiss((Function0)owner, (TSnackbar)item, view);
                break;
            default:
                SettingsSubViewHolder.onSubItemClick((SettingsSubViewHolder) owner, (RefinedSettings.SettingsSubItem)item, view);
        }
    }
}
