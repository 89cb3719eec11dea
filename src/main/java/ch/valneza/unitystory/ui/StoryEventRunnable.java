/*
 * Runnable that carries a case number and three untyped arguments and, when run, routes them to
 * one of two calls chosen by caseId. Case 0 forwards a StoryDetailsJSObject and two strings to
 * runDispatchReaderFeedback. Any other value reports a downstream format change to a
 * MediaSourceEventListener.
 */
package ch.valneza.unitystory.ui;

import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class StoryEventRunnable implements Runnable {
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    public StoryEventRunnable(int i, Object obj, Object obj2, Object obj3) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                StoryDetailsJSObject.runDispatchReaderFeedback((StoryDetailsJSObject) this.first, (String) this.second, (String) this.third);
                return;
            default:
                // Any caseId but 0, such as 1, lands here, and arguments of the wrong types fail
                // at the casts with ClassCastException.
                MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) this.first;
                ((MediaSourceEventListener) this.second).onDownstreamFormatChanged(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, (MediaSourceEventListener.MediaLoadData) this.third);
                return;
        }
    }
}
