/*
 * Adapts one androidx Observer class to two unrelated callbacks; kind picks the callback, which is
 * applied to the stored target with the observed value.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.mostread;

import androidx.lifecycle.Observer;

import ch.valneza.unitystory.domain.SlideshowStateModel;
import ch.valneza.unitystory.ui.viewmodel.SlideshowViewPagerViewModel;

import kotlin.jvm.functions.Function1;

public final class ReadingHistoryChangeDispatcher implements Observer {
    // Selects which observer body handles the change
    public final int kind;
    public final Object target;

    public ReadingHistoryChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BottomSheetReadingHistoryFragment.invokeObserver((Function1) this.target, obj);
                return;
            // Any kind other than 0 lands here. target must then be a SlideshowViewPagerViewModel
            // and the value a SlideshowStateModel, or the casts throw ClassCastException.
            default:
                SlideshowViewPagerViewModel.onSlideshowStateChanged((SlideshowViewPagerViewModel) this.target, (SlideshowStateModel) obj);
                return;
        }
    }
}
