/*
 * Combines several unrelated callback implementations in one class: a track-invalidation listener,
 * a creator that rebuilds a Timeline.Period from a Bundle, a function that turns any Throwable
 * into a thrown SynchronizationException, and an event that sends a DRM-acquired notice to a
 * listener. The companion adds static string-building helpers, a canvas restore helper and a
 * state-to-name lookup. The class has no fields, so its interface methods can be called in any
 * order on a shared instance.
 */
package androidx.constraintlayout.motion.widget

import android.graphics.Canvas
import android.os.Bundle

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.util.EventDispatcher

import kotlin.jvm.internal.InlineMarker

import tv.melsadex.android.exoplayer2.Bundleable
import tv.melsadex.android.exoplayer2.Timeline
import tv.melsadex.android.exoplayer2.source.ads.AdPlaybackState

class MediaTimelineBundler: TrackSelector.InvalidationListener, Bundleable.Creator<Bundleable>, SQLiteEventStore.Function<Throwable, Any>, EventDispatcher.Event<Any> {

    companion object {
        /**
         * StringBuilder writes a null argument as the text null, so concat("a", null, "b", null,
         * null) gives "anullbnullnull".
         */
        @JvmStatic
        fun concat(s: String, s1: String?, s2: String?, s3: String?, s4: String?): String {
            return StringBuilder(s).append(s1).append(s2).append(s3).append(s4).toString()
        }

        /**
         * capacity only sizes the starting buffer, which still grows as needed; null arguments
         * become the text null, as in concat.
         */
        @JvmStatic
        fun newBuilder(capacity: Int, s: String?, s1: String?, s2: String?, s3: String?): StringBuilder {
            return StringBuilder(capacity).append(s).append(s1).append(s2).append(s3)
        }

        @JvmStatic
        fun restoreCanvasToCount(startMarker: Int, canvas: Canvas, saveCount: Int, endMarker: Int) {
            // Restore wrapped in the markers of an inlined finally block
            InlineMarker.finallyStart(startMarker)
            canvas.restoreToCount(saveCount)
            InlineMarker.finallyEnd(endMarker)
        }

        /**
         * Unknown states return the four-letter text "null", not a null reference: stateName(0)
         * and stateName(5) both give "null".
         */
        @JvmStatic
        fun stateName(state: Int): String {
            return when (state) {
                1 -> "IDLE"
                2 -> "QUEUING"
                3 -> "QUEUED"
                4 -> "RUNNING"
                else -> "null"
            }
        }
    }

    // Only reads the default download track selector parameters.
    override fun onTrackSelectionsInvalidated() {
        DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS
    }

    /**
     * Reads five keys built by Timeline.Period.a from indices 0 to 4. Absent keys fall back to 0,
     * the given long default, false, or AdPlaybackState.NONE. The first two arguments to set are
     * passed as null.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        val windowIndex = bundle.getInt(Timeline.Period.a(0), 0)
        val durationUs = bundle.getLong(Timeline.Period.a(1), -9223372036854775807L)
        val positionInWindowUs = bundle.getLong(Timeline.Period.a(2), 0)
        val isPlaceholder = bundle.getBoolean(Timeline.Period.a(3))
        val adPlaybackState =
            bundle.getBundle(Timeline.Period.a(4))
                ?.let { AdPlaybackState.CREATOR.fromBundle(it) }
                ?: AdPlaybackState.NONE
        val period = Timeline.Period()
        period.set(null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackState, isPlaceholder)
        return period
    }

    /**
     * The return type is Nothing: the input becomes the cause of the thrown exception, and no
     * value is ever returned.
     */
    override fun apply(input: Throwable): Nothing {
        throw SynchronizationException("Timed out while trying to acquire the lock.", input)
    }
    /**
     * Notifies the listener that a drm session was acquired.
     */
    override fun sendTo(listener: Any) {
        // A listener of any other type fails this cast with ClassCastException before
        // onDrmSessionAcquired runs.
        listener as DefaultDrmSessionEventListener
        listener.onDrmSessionAcquired()
    }
}
