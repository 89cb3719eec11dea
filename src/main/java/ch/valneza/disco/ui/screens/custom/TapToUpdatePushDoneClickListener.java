/*
 * Routes a view click to one of two static handlers, chosen by the kind number fixed at
 * construction. The target is cast to the matching owner type only when a click arrives.
 */
package ch.valneza.disco.ui.screens.custom;

import android.view.View;

import ch.valneza.disco.ui.screens.push.prompt.adapter.PushDoneItemViewHolder;

public final /* synthetic */ class TapToUpdatePushDoneClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ TapToUpdatePushDoneClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // Kind 0 calls the refresh handler. Any other value treats target as a
        // PushDoneItemViewHolder, so target must match its kind or the cast throws
        // ClassCastException.
        switch (i) {
            case 0:
                TapToUpdateComponent.onRefreshClick((TapToUpdateComponent) obj, view);
                return;
            default:
                PushDoneItemViewHolder.onDoneClick((PushDoneItemViewHolder) obj, view);
                return;
        }
    }
}
