/*
 * Runs one of two deferred actions by type: 0 reports a query's SQL with the program's cached bind
 * arguments, and any other type tells a listener that a media period was created.
 */
package androidx.room

import androidx.sqlite.db.SupportSQLiteQuery

import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener

class MediaSourceRunnable(
        val type: Int, val context: Any, val `object`: Any, val array: Any
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val queryInterceptorDatabase = context as QueryInterceptorDatabase
                // object must be a SupportSQLiteQuery and array must be a QueryInterceptorProgram,
                // or the casts throw.
                queryInterceptorDatabase.c.onQuery(
                        (`object` as SupportSQLiteQuery).sql,
                        (array as QueryInterceptorProgram).bindArgsCache
                )
            }
            else -> {
                val dispatcher = context as MediaSourceEventListener.EventDispatcher
                val listener = `object` as MediaSourceEventListener
                val mediaPeriodId = array as MediaSource.MediaPeriodId
                // The window index comes from the dispatcher, not from the listener or the period
                // id.
                listener.onMediaPeriodCreated(dispatcher.windowIndex, mediaPeriodId)
            }
        }
    }
}
