/*
 * Routes a click to one of three handlers chosen by kind, passing target and the clicked view: 0
 * calls TopBarComponent.onHomeButtonClicked, 1 calls
 * BottomSheetContactsFragment.onReportProblemClicked, and any other value calls
 * InlineActionBarView.onFinishInflateClick.
 */
package ch.valneza.disco.ui.screens.main.components.topbar;

import android.view.View;

import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetContactsFragment;
import ch.valneza.unitystory.ui.actionbar.InlineActionBarView;

public final class TopBarActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * target must be an instance of the class that kind selects, otherwise the cast in onClick
     * throws ClassCastException. The mismatch only shows up when the view is clicked.
     */
    public TopBarActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TopBarComponent.onHomeButtonClicked((TopBarComponent) this.target, view);
                return;
            case 1:
                BottomSheetContactsFragment.onReportProblemClicked((BottomSheetContactsFragment) this.target, view);
                return;
            default:
                InlineActionBarView.onFinishInflateClick((InlineActionBarView) this.target, view);
                return;
        }
    }
}
