/*
 * Routes touch events to one of two static handlers, chosen by the int given at construction. The
 * stored target is cast to the type that handler expects, so the code and the target must match,
 * or onTouch throws ClassCastException.
 */
package ch.valneza.disco.ui.screens.main.components.updatedSearch;

import android.view.MotionEvent;
import android.view.View;

import ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders.SettingsBigHeaderViewHolder;

public final class SwitchingTouchListener implements View.OnTouchListener {
    public final int switching_field;
    public final Object target;

    public SwitchingTouchListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only 0 reaches the search handler. Every other value, such as 1 or -1, falls to the
        // default branch, and the handler's boolean becomes the consumed flag for the touch.
        switch (this.switching_field) {
            case 0:
                return UpdatedSearchComponent.handleTouch((UpdatedSearchComponent) this.target, view, motionEvent);
            default:
                return SettingsBigHeaderViewHolder.onTouch((SettingsBigHeaderViewHolder) this.target, view, motionEvent);
        }
    }
}
