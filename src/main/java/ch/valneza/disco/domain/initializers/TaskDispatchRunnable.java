/*
 * Runnable that stores one target and a kind number and, when run, casts the target according to
 * kind and makes a single call on it. Kinds 0, 1 and 2 act on an in-app messaging initializer, a
 * feeds fragment and a DASH media source, and any other value treats the target as a StorageTask.
 */
package ch.valneza.disco.domain.initializers;

import ch.valneza.disco.ui.screens.feeds.FeedsFragment;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.firebase.storage.StorageTask;

import java.util.HashMap;
import java.util.HashSet;

public final class TaskDispatchRunnable implements Runnable {
    // Selects which kind of target this runnable acts on
    public final int kind;
    public final Object target;

    public TaskDispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // kind and the target's runtime type must agree, or the cast in the chosen case throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                InAppMessagingInitializer.registerListeners((InAppMessagingInitializer) this.target);
                return;
            case 1:
                FeedsFragment.invalidateDecorations((FeedsFragment) this.target);
                return;
            case 2:
                DashMediaSource dashMediaSource = (DashMediaSource) this.target;
                int i = DashMediaSource.L;
                dashMediaSource.a(false);
                return;
            default:
                StorageTask storageTask = (StorageTask) this.target;
                HashMap<Integer, HashSet<Integer>> hashMap = StorageTask.i;
                storageTask.getClass();
                try {
                    storageTask.g();
                    return;
                } finally {
                    // The finally block runs whether g() returns or throws, so b() is called after
                    // g() in both cases.
                    storageTask.b();
                }
        }
    }
}
