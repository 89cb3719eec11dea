/*
 * Routes a click to one of two static handlers, picked by the integer id given at construction.
 * The listener casts its stored target and argument to the types that handler expects. Id 0 goes
 * to the menu bottom item handler, and every other id goes to the sound button handler.
 */
package ch.valneza.disco.ui.screens.menu.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;

import ch.valneza.disco.ui.screens.menu.model.MenuBottomItem;
import ch.valneza.unitystory.ui.video.handlers.AdHandler;

public final class MenuItemClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and never changed, so a given instance always forwards to the
     * same handler.
     */
    public final int lambdaId;
    public final Object target;
    public final Object argument;

    public MenuItemClickListener(int lambdaId, Object target, Object argument) {
        this.lambdaId = lambdaId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int id = this.lambdaId;
        Object argument = this.argument;
        Object target = this.target;
        // lambdaId selects which click handler this shared listener forwards to
        switch (id) {
            case 0:
                // For id 0, target must be a MenuBottomItem and argument a MenuLinksViewHolder. A
                // mismatch only shows up as a ClassCastException when the view is clicked.
                MenuLinksViewHolder.onBottomItemClick((MenuBottomItem) target, (MenuLinksViewHolder) argument, view);
                return;
            // Any id other than 0 lands here, so ids 1 and 5 behave the same. Target must then be
            // an AdHandler and argument an ImageView.
            default:
                AdHandler.onSoundButtonClick((AdHandler) target, (ImageView) argument, view);
                return;
        }
    }
}
