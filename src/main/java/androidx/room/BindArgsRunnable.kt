/*
 * Runs one of two deferred actions chosen by name: 0 reports a SQL string and its bind arguments,
 * and any other value forwards a video input format change to a listener.
 */
package androidx.room

import tv.melsadex.android.exoplayer2.Format
import tv.melsadex.android.exoplayer2.decoder.DecoderReuseEvaluation
import tv.melsadex.android.exoplayer2.util.Util
import tv.melsadex.android.exoplayer2.video.VideoRendererEventListener

class BindArgsRunnable(val name: Int, val context: Any, val obj: Any, val arg: Any) : Runnable {
  override fun run() {
    when (name) {
      0 -> {
        val queryInterceptorDatabase = context as QueryInterceptorDatabase
        // arg must be an Array<Any?>; it is turned into a List before it reaches onQuery.
        queryInterceptorDatabase.c.onQuery((obj as String), (arg as Array<Any?>).toList())
        return
      }
      else -> {
        val dispatcher = context as VideoRendererEventListener.EventDispatcher
        val format = obj as Format
        val reuseEvaluation = arg as DecoderReuseEvaluation
        val listener = dispatcher.b
        // Both onVideoInputFormatChanged overloads are called on the same listener b, the
        // one-argument form first.
        Util.castNonNull(listener).onVideoInputFormatChanged(format)
        Util.castNonNull(listener)
          .onVideoInputFormatChanged(format, reuseEvaluation)
      }
    }
  }
}
