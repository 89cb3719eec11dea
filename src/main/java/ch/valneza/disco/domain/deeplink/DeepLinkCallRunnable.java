/*
 * Wraps a Function0 so it can run later: kind 0 passes it to DeepLinksHandler.runAction, and any
 * other kind passes it to BaseJsInterface.a.
 */
package ch.valneza.disco.domain.deeplink;

import io.piano.android.showhelper.BaseJsInterface;

import kotlin.jvm.functions.Function0;

/* Shared runnable; the kind selects which handler receives the callback. */
public final class DeepLinkCallRunnable implements Runnable {
    public final int kind;
    public final Function0 callback;

    /**
     * Unlike PlayerEventRunnable, the callback comes first and the kind second.
     */
    public DeepLinkCallRunnable(Function0 function0, int i) {
        this.kind = i;
        this.callback = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Function0 function0 = this.callback;
        switch (i) {
            case 0:
                DeepLinksHandler.runAction(function0);
                return;
            default:
                BaseJsInterface.a(function0);
                return;
        }
    }
}
