/*
 * Runs one of two calls by kind. Kind 0 hands the argument to the database's query callback as SQL
 * with no bind arguments. Every other kind passes the target as a WebView, with the argument, to a
 * static call.
 */
package androidx.room

import android.webkit.WebView

class CallbackRunnable(i: Int, obj: Any?, obj2: Any?) : Runnable {
    val argument: Any?
    val kind: Int
    val target: Any?

    init {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    override fun run() {
        var i = this.kind;
        val t = this.argument;
        val obj = this.target;
        if (i != 0) {
            com.longtailvideo.jwplayer.core.u_2.b(obj as WebView, t as com.longtailvideo.jwplayer.core.d.c_2);
            return;
        }
        (obj as QueryInterceptorDatabase).queryCallback.onQuery(t as String, emptyList());
    }
}
