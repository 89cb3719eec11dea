/*
 * Runs one of three deferred actions by type: 0 reports a raw SQL string, 1 shows the search
 * component for a view, and any other type signals that audio is enabled.
 */
package androidx.room

import android.view.View

import ch.valneza.disco.ui.screens.main.MainFragment

import tv.melsadex.android.exoplayer2.audio.AudioRendererEventListener
import tv.melsadex.android.exoplayer2.decoder.DecoderCounters
import tv.melsadex.android.exoplayer2.util.Util

class QueryRunnable(val type: Int, val context: Any, val obj: Any) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val queryInterceptorDatabase = context as QueryInterceptorDatabase
                val sql = obj as String
                // Unlike QueryProgramRunnable, this branch always sends an empty bind-argument
                // list.
                queryInterceptorDatabase.c.onQuery(sql, emptyList<Any>())
                return
            }
            1 -> MainFragment.showSearchComponent(context as MainFragment, obj as View)
            else -> {
                val eventDispatcher = context as AudioRendererEventListener.EventDispatcher
                val decoderCounters = obj as DecoderCounters
                // onAudioEnabled is called on the dispatcher's b field with the decoder counters
                // passed in obj.
                Util.castNonNull(eventDispatcher.b)
                        .onAudioEnabled(decoderCounters)
            }
        }
    }
}
