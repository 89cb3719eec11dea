/*
 * Click listener with two branches picked by type. Type 0 passes a String to an author view
 * holder's hash click handler. Other types pass a TopNavigationCategoriesModel to a
 * TopBarComponent's category-name handler, each together with the clicked view.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate;

import android.view.View;

import ch.valneza.disco.ui.screens.main.components.topbar.TopBarComponent;
import ch.valneza.disco.ui.screens.main.model.TopNavigationCategoriesModel;

public final class TopicClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object item;

    public TopicClickListener(int type, Object target, Object item) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object item = this.item;
        Object target = this.target;
        // A mismatched type or argument fails as a ClassCastException when the view is clicked,
        // not when the listener is built.
        switch (type) {
            case 0:
                AuthorItemDelegate.AuthorViewHolder.onHashClicked((AuthorItemDelegate.AuthorViewHolder) target, (String) item, view);
                return;
            default:
                TopBarComponent.onCategoryNameClicked((TopBarComponent) target, (TopNavigationCategoriesModel) item, view);
                return;
        }
    }
}
