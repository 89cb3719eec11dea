/*
 * Runnable whose behaviour is chosen by type: 0 posts an article tracking result to
 * ParselyAnalyticsHelper, and any other value reports a DRM session manager error. The meaning of
 * first, second and payload depends on that type.
 */
package ch.valneza.unity.disco.base.domain.analytics.parcely;

import ch.valneza.unity.sdk.model.data.UnityArticle;

import java.io.Serializable;

import tv.melsadex.android.exoplayer2.drm.DrmSessionEventListener;

public final class ParselyRunnable implements Runnable {
    public final int type;

    public final Object first;

    public final Object second;

    public final Serializable payload;

    public ParselyRunnable(Object obj, Object obj2, Serializable serializable, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.payload = serializable;
    }

    @Override
    public final void run() {
        int i = this.type;
        Serializable serializable = this.payload;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                // Type 0 expects first as a Boolean, second as the helper and payload as the
                // UnityArticle.
                ParselyAnalyticsHelper$localListener$1.postTrackArticle((Boolean) obj2, (ParselyAnalyticsHelper) obj,
                        (UnityArticle) serializable);
                return;
            default:
                // Any non-zero type takes first as the dispatcher carrying window index and media
                // period, second as the listener and payload as the Exception.
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) obj2;
                ((DrmSessionEventListener) obj).onDrmSessionManagerError(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, (Exception) serializable);
        }
    }
}
