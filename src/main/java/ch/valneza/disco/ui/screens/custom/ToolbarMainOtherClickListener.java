/*
 * Sends a click either to the share handler (kind 0) or to the login toggle handler, passing the
 * stored target cast to that handler's owner type.
 */
package ch.valneza.disco.ui.screens.custom;

import android.view.View;

import ch.valneza.disco.ui.screens.main.MainFragment;

public final /* synthetic */ class ToolbarMainOtherClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ ToolbarMainOtherClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // Any kind other than 0 requires target to be a MainFragment, or the cast fails.
        switch (i) {
            case 0:
                ShareToolbarComponent.onShareClicked((ShareToolbarComponent) obj, view);
                return;
            default:
                MainFragment.toggleLoginOnClick((MainFragment) obj, view);
                return;
        }
    }
}
