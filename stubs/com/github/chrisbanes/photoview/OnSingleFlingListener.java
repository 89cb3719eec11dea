/* Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry here serves: written from the app's callers. */
package com.github.chrisbanes.photoview;

import android.view.MotionEvent;

public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
