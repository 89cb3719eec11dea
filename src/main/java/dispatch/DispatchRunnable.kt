/*
 * Lets posted callbacks for several unrelated classes share one Runnable class by storing a type
 * code, a target and an argument. run casts target and argument to the types its branch expects
 * and calls the matching method. A mismatched pairing fails with ClassCastException only when run
 * executes. Any code other than 0 to 3 falls to the last branch, which puts the argument as a
 * Bitmap into the RealBitmapReferenceCounter target's b.
 */
package dispatch

import android.graphics.Bitmap
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.longtailvideo.jwplayer.player.c_2
import java.io.IOException
import tv.melsadex.android.exoplayer2.ExoPlaybackException
import tv.melsadex.android.exoplayer2.ExoPlayerImplInternal
import tv.melsadex.android.exoplayer2.PlayerMessage
import tv.melsadex.android.exoplayer2.audio.AudioRendererEventListener
import tv.melsadex.android.exoplayer2.util.Log
import tv.melsadex.android.exoplayer2.util.Util
import tv.melsadex.coil.bitmap.RealBitmapReferenceCounter

internal class DispatchRunnable : Runnable {

    constructor(type: Int, target: Any?, argument: Any?) {
        this.type = type
        this.target = target
        this.argument = argument
    }

    private val type: Int
    private val target: Any?
    private val argument: Any?

    override fun run() {
        // type selects which posted task runs on target with argument
        when (type) {
            0 -> (target as AdsMediaSource.a_2).`this$0`.k.handlePrepareError(
                target.b,
                target.c,
                argument as IOException
            )
            1 -> c_2.b(target as c_2, argument as MutableList<String>?)
            2 -> {
                try {
                    // Only the argument is used here; target is ignored for this type.
                    ExoPlayerImplInternal.b(argument as PlayerMessage)
                } catch (e: ExoPlaybackException) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    // The playback error is logged, then wrapped unchecked so it propagates out of
                    // run on the thread that executes this task.
                    throw RuntimeException(e)
                }
            }
            // The listener is passed through castNonNull before being told which decoder was
            // released.
            3 -> Util.castNonNull((target as AudioRendererEventListener.EventDispatcher).b).onAudioDecoderReleased(argument as String?)
            else -> (target as RealBitmapReferenceCounter).b.put(argument as Bitmap)
        }
    }

}
