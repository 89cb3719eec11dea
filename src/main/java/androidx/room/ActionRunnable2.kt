/*
 * Wraps one of four unrelated calls in a Runnable. The constructor stores a kind and a target, and
 * run() uses the kind to pick the call and cast the target to the type that call needs.
 */
package androidx.room

import ch.valneza.unity.disco.base.domain.analytics.parcely.ParselyAnalyticsHelper
import ch.valneza.unity.ui.feature.ads.UnityBbwAdView

import io.piano.android.composer.showtemplate.ShowTemplateController

import kotlin.jvm.functions.Function0

class ActionRunnable2(obj: Any?, i: Int) : Runnable {

    val target: Any?

    val kind: Int

    init {
        this.kind = i;
        this.target = obj;
    }

    override fun run() {
        var i = this.kind;
        var obj = this.target;
        // Kind 0 reports END TRANSACTION with an empty argument list. Any value other than 0, 1 or
        // 2, such as 3 or -1, falls through to the template-controller call.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    @Suppress("UNCHECKED_CAST")
                    ShowTemplateController.a(obj as Function0<Unit>);
                    return;
                } else {
                    (obj as UnityBbwAdView).runResized();
                    return;
                }
            } else {
                (obj as ParselyAnalyticsHelper).postVideoPaused();
                return;
            }
        }
        (obj as QueryInterceptorDatabase).queryCallback.onQuery("END TRANSACTION", emptyList())
    }
}
