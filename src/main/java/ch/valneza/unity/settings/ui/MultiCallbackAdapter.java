/*
 * Adapter that holds one untyped target and serves three unrelated callbacks, each casting the
 * target to the type it needs. A time-hit callback forwards to a static method on the c_2 target,
 * a show event hides the soft input of an EditSpinner target, and the success continuation treats
 * the target as a String and builds an operation on the w_2 passed in. Build it with the target
 * type that matches the callback it will be registered for, because any other type throws
 * ClassCastException when that callback fires.
 */
package ch.valneza.unity.settings.ui;

import ch.valneza.unity.settings.ui.widget.EditSpinner;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.longtailvideo.jwplayer.c_2;
import com.longtailvideo.jwplayer.configuration.ExternalMetadata;
import com.longtailvideo.jwplayer.player.b_2;

import g8.u_2;
import g8.w_2;

public final class MultiCallbackAdapter implements EditSpinner.OnShowListener, SuccessContinuation, b_2.a_2 {
    /**
     * Shared by all three callbacks; its runtime type decides which of them can run without a cast
     * failure.
     */
    public final Object target;

    public MultiCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override // com.longtailvideo.jwplayer.player.b_2.a_2
    public final void callbackTimeHit(ExternalMetadata externalMetadata) {
        c_2.a((c_2) this.target, externalMetadata);
    }

    @Override // ch.valneza.unity.settings.ui.widget.EditSpinner.OnShowListener
    public final void onShow() {
        UnityHiddenSettingsFragment.hideSpinnerSoftInput((EditSpinner) this.target);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // In this path the target is the String value wrapped into the new operation under the "S"
        // tag.
        String value = (String) this.target;
        w_2 manager = (w_2) obj;
        String scope = FirebaseMessaging.INSTANCE_ID_SCOPE;
        // getClass() is called only for its side effect: it throws NullPointerException at once
        // when obj is null, before any state is touched.
        manager.getClass();
        g8.t operation = new g8.t("S", value);
        u_2 holder = manager.h;
        // The operation's field is added to the holder's b while holding the holder's lock, so
        // concurrent callers cannot interleave their updates to b.
        synchronized (holder) {
            holder.b.a(operation.c_4);
        }
        TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
        // manager.a receives the completion source together with the operation, and the caller
        // gets only that source's Task, so how the Task completes rests on what manager.a does
        // with the source.
        manager.a(operation, taskCompletionSource);
        Task<Void> task = taskCompletionSource.getTask();
        manager.h();
        return task;
    }
}
