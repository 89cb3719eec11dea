/*
 * Dispatches a view click to one of three static handlers, chosen by the kind number given at
 * construction. The target is the object that handler acts on, and it is cast to the handler's
 * type only when a click arrives.
 */
package ch.valneza.disco.ui.screens.custom;

import android.view.View;

import ch.valneza.disco.ui.screens.loginprompt.RequireLoginBottomSheetDialogFragment;
import ch.valneza.disco.ui.screens.settings.bottomsheet.push.BottomSheetPushGroupsFragment;

public final /* synthetic */ class ToolbarLoginPushClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ ToolbarLoginPushClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // Kinds 0 and 1 must match exactly. Every other value, not just 2, goes to the push groups
        // close handler.
        switch (i) {
            case 0:
                ShareToolbarComponent.onCommentsImageClicked((ShareToolbarComponent) obj, view);
                return;
            case 1:
                RequireLoginBottomSheetDialogFragment.dismissOnClick((RequireLoginBottomSheetDialogFragment) obj, view);
                return;
            default:
                BottomSheetPushGroupsFragment.onCloseClick((BottomSheetPushGroupsFragment) obj, view);
                return;
        }
    }
}
