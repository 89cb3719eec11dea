/*
 * Passes each observed value to one of two static handlers, chosen by the kind given at
 * construction. Kind 0 casts the value to a ComponentName and hands it to ShareUtils with the
 * target. Any other kind hands the target, cast to Function1, to BottomSheetBookmarksFragment. A
 * mismatched target type only fails, with a ClassCastException, when onChanged runs.
 */
package ch.valneza.disco.misc.utils;

import android.content.ComponentName;

import androidx.lifecycle.Observer;

import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.BottomSheetBookmarksFragment;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class DispatchingObserver implements Observer {

    public final int kind;
    public final Object target;

    public DispatchingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object it) {
        switch (this.kind) {
            case 0:
                ShareUtils.onShareComponentSelected((ShareUtils) target, (ComponentName) it);
                break;

            default:
                BottomSheetBookmarksFragment.dispatchToObserver((Function1) target, it);
                break;
        }
    }
}
