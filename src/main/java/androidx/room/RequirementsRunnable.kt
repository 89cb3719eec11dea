/*
 * Runs one of three deferred actions by type: 0 reports BEGIN DEFERRED TRANSACTION, 1 re-checks a
 * RequirementsWatcher and notifies on change, and any other type starts a MediaCodec.
 */
package androidx.room

import android.media.MediaCodec

import com.google.android.exoplayer2.scheduler.RequirementsWatcher

class RequirementsRunnable(val context: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val queryInterceptorDatabase = context as QueryInterceptorDatabase
                queryInterceptorDatabase.c.onQuery(
                    "BEGIN DEFERRED TRANSACTION",
                    emptyList<Any>()
                )
            }
            1 -> {
                val requirementsWatcher = (context as RequirementsWatcher.a_2).`this$0`
                // The whole check is skipped while g is null.
                if (requirementsWatcher.g != null) {
                    val notMetRequirements =
                        requirementsWatcher.c.getNotMetRequirements(requirementsWatcher.a)
                    // Only a changed result notifies. f is updated before the call, so listener b
                    // sees the new value, and a repeat run with the same result stays silent.
                    if (requirementsWatcher.f != notMetRequirements) {
                        requirementsWatcher.f = notMetRequirements
                        requirementsWatcher.b.onRequirementsStateChanged(
                            requirementsWatcher,
                            notMetRequirements
                        )
                    }
                }
            }
            else -> {
                val codec = context as MediaCodec
                // MediaCodec.start throws IllegalStateException unless the codec has been
                // configured first.
                codec.start()
            }
        }
    }
}
