/*
 * Forwards LiveData changes to one of two handlers, chosen by the int given at construction. 0
 * passes the new value to MenuViewModel as a Resource. Any other value hands the value, together
 * with the target as a Kotlin Function1, to BookmarksViewModel.
 */
package ch.valneza.disco.ui.screens.menu;

import androidx.lifecycle.Observer;

import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.BookmarksViewModel;
import ch.valneza.unitysdk.data.repository.util.Resource;

import kotlin.jvm.functions.Function1;

public final class MenuObserver implements Observer {
    public final int switching_field;
    public final Object target;

    public MenuObserver(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.switching_field;
        if (i == 0) {
            // The Observer is raw, so the cast to Resource is unchecked at compile time and fails
            // only at run time if the data has another type.
            MenuViewModel.onCategoriesChanged((MenuViewModel) this.target, (Resource) obj);
        } else {
            BookmarksViewModel.invokeCallback((Function1) this.target, obj);
        }
    }
}
