/*
 * Dispatches one of four listener or analytics events from a Runnable that stores a kind and up to
 * three objects. The target is the receiver, while argument and extra carry the event's data, each
 * cast to the type the chosen kind needs. Kinds are tested as 0, 1 and 2 in turn, and any other
 * value takes the audio-format branch.
 */
package androidx.room

import ch.valneza.unity.disco.base.domain.analytics.parcely.ParselyAnalyticsHelper
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.data.UnityArticle

import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener

import tv.melsadex.android.exoplayer2.Format
import tv.melsadex.android.exoplayer2.audio.AudioRendererEventListener
import tv.melsadex.android.exoplayer2.decoder.DecoderReuseEvaluation
import tv.melsadex.android.exoplayer2.util.Util

class ListenerRunnable(i: Int, obj: Any?, obj2: Any?, obj3: Any?) : Runnable {
    val argument: Any?
    val kind: Int
    val target: Any?
    val extra: Any?

    init {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    override fun run() {
        var i = this.kind;
        var obj = this.extra;
        var obj2 = this.argument;
        var obj3 = this.target;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    (obj3 as AudioRendererEventListener.EventDispatcher).let {
                        val format = obj2 as Format
                        val evaluation = obj as DecoderReuseEvaluation
                        // The listener is read once, so both overloads below reach the same
                        // object: first with the format alone, then with the format and the reuse
                        // evaluation.
                        val handler = it.listener;
                        Util.castNonNull<AudioRendererEventListener>(handler).onAudioInputFormatChanged(format);
                        Util.castNonNull<AudioRendererEventListener>(handler).onAudioInputFormatChanged(format, evaluation);
                    }
                    return;
                } else {
                    (obj3 as MediaSourceEventListener.EventDispatcher).let {
                        // Here the listener to notify comes from argument, not from the
                        // dispatcher; the dispatcher supplies only its windowIndex, and extra
                        // supplies the period id.
                        val listener = obj2 as MediaSourceEventListener
                        val id = obj as MediaSource.MediaPeriodId;
                        listener.onMediaPeriodReleased(it.windowIndex, id);
                    }
                    return;
                }
            } else {
                (obj3 as ParselyAnalyticsHelper).postVideoResume(obj2 as MediaElement, obj as UnityArticle);
                return;
            }
        }
        // For kind 0, argument is the SQL and extra is the bind arguments. Only the List type
        // itself is checked; the element type is not.
        @Suppress("UNCHECKED_CAST")
        (obj3 as QueryInterceptorDatabase).queryCallback.onQuery(obj2 as String, obj as List<Any?>)
    }
}
