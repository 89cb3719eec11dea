/*
 * Runnable holding a case number and three untyped arguments, dispatched by caseId when run. Case
 * 0 delivers a UnityArticle together with a string to a StoryDetailsJSObject through
 * deliverArticle. Every other value tells a MediaSourceEventListener that reading started, using
 * the dispatcher's window index and the given period id.
 */
package ch.valneza.unitystory.ui;

import ch.valneza.unity.sdk.model.data.UnityArticle;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class StoryLoadRunnable implements Runnable {
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    public StoryLoadRunnable(int i, Object obj, Object obj2, Object obj3) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                StoryDetailsJSObject.deliverArticle((StoryDetailsJSObject) this.first, (String) this.second, (UnityArticle) this.third);
                return;
            default:
                // Here first must be the EventDispatcher, second the listener and third a
                // MediaPeriodId, or the casts throw ClassCastException.
                MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) this.first;
                ((MediaSourceEventListener) this.second).onReadingStarted(eventDispatcher.windowIndex, (MediaSource.MediaPeriodId) this.third);
                return;
        }
    }
}
