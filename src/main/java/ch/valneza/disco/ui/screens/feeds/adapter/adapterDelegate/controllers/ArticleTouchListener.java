/*
 * Hands every touch event and its view to ArticleItemViewHolderController.consumeTouch and returns
 * its result as the consumed flag.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.controllers;

import android.view.MotionEvent;
import android.view.View;

public final class ArticleTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return ArticleItemViewHolderController.consumeTouch(motionEvent, view);
    }
}
