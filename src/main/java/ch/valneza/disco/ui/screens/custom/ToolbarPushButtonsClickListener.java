/*
 * Sends a click either to the back button handler (kind 0) or to the cancel handler, passing the
 * stored target cast to that handler's owner type.
 */
package ch.valneza.disco.ui.screens.custom;

import android.view.View;

import ch.valneza.disco.ui.screens.push.prompt.adapter.PushButtonsViewHolder;

public final /* synthetic */ class ToolbarPushButtonsClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ ToolbarPushButtonsClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // Any kind other than 0 requires target to be a PushButtonsViewHolder, or the cast fails.
        switch (i) {
            case 0:
                ShareToolbarComponent.onBackButtonClicked((ShareToolbarComponent) obj, view);
                return;
            default:
                PushButtonsViewHolder.onCancelClick((PushButtonsViewHolder) obj, view);
                return;
        }
    }
}
