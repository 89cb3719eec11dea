/*
 * By kind, either runs a queued task and then advances its TransactionExecutor, or fills a
 * DeviceCacheManager's preferences from a Context. The constructor's first object becomes target
 * and its second becomes argument.
 */
package androidx.room

import android.content.Context

import com.google.firebase.perf.config.DeviceCacheManager

class ExecutorRunnable(i: Int, obj: Any?, obj2: Any?) : Runnable {
    override fun run() {
        var i = this.kind;
        var obj = this.argument;
        var obj2 = this.target;
        if (i == 0) {
            try {
                (obj2 as Runnable).run();
                return;
            } finally {
                (obj as TransactionExecutor).scheduleNext();
            }
        }
        (obj2 as DeviceCacheManager).let {
            val context = obj as Context?;
            // Preferences are set only once and only when a context is given; mode 0 is
            // Context.MODE_PRIVATE.
            if (it.sharedPref == null && context != null) {
                it.sharedPref = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
            }
        }

    }

    val kind: Int
    val argument: Any?
    val target: Any?

    init {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }
}
