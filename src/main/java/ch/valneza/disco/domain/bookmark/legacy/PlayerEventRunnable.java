/*
 * Defers one of four callbacks until this Runnable is executed. run() reads kind and casts
 * dispatcher and payload to the types that kind expects: kind 0 hands a BookmarkMigrationManager
 * and a Function1 to BookmarkMigrationManager.runAction, kinds 1 and 2 forward audio-disabled and
 * DRM-keys-removed events, and any other kind forwards a video-decoder-released event with a
 * String payload.
 */
package ch.valneza.disco.domain.bookmark.legacy;

import kotlin.jvm.functions.Function1;

import tv.melsadex.android.exoplayer2.audio.AudioRendererEventListener;
import tv.melsadex.android.exoplayer2.decoder.DecoderCounters;
import tv.melsadex.android.exoplayer2.drm.DrmSessionEventListener;
import tv.melsadex.android.exoplayer2.util.Util;
import tv.melsadex.android.exoplayer2.video.VideoRendererEventListener;

/* Shared runnable; the kind selects which target and payload are used. */
public final class PlayerEventRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object dispatcher;

    /**
     * Argument order is kind, then dispatcher, then payload; swapping the last two makes run()
     * fail its casts with a ClassCastException.
     */
    public PlayerEventRunnable(int i, Object obj, Object payloadObj) {
        this.kind = i;
        this.dispatcher = obj;
        this.payload = payloadObj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object payloadObj = this.payload;
        Object obj = this.dispatcher;
        switch (i) {
            case 0:
                BookmarkMigrationManager.runAction((BookmarkMigrationManager) obj, (Function1) payloadObj);
                return;
            case 1: {
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) obj;
                DecoderCounters decoderCounters = (DecoderCounters) payloadObj;
                // Counters are brought up to date before the listener receives them.
                decoderCounters.ensureUpdated();
                Util.castNonNull(eventDispatcher.b).onAudioDisabled(decoderCounters);
                return;
            }
            case 2: {
                // Here the payload is the listener itself, and the dispatcher only supplies the
                // window index and media period id.
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) obj;
                ((DrmSessionEventListener) payloadObj).onDrmKeysRemoved(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                return;
            }
            // Every kind other than 0, 1 and 2 lands here, for example kind 3 or a mistyped 5.
            default: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) obj;
                Util.castNonNull(eventDispatcher.b).onVideoDecoderReleased((String) payloadObj);
                return;
            }
        }
    }
}
