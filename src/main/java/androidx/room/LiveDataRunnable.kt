/*
 * Runs one of four deferred actions by kind. Kind 0 refreshes a database-backed LiveData,
 * recomputing its value while it is marked invalid and posting the result. Kinds 1, 2 and any
 * other value each make a single call on their target.
 */
package androidx.room

import ch.valneza.disco.ui.screens.custom.TapToUpdateComponent

import com.google.firebase.installations.FirebaseInstallations

class LiveDataRunnable(obj: Any?, i: Int) : Runnable {
    val kind: Int
    val target: Any?

    init {
        this.kind = i;
        this.target = obj;

    }
    override fun run() {
        var i = this.kind;
        var obj = this.target;
        if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            com.longtailvideo.jwplayer.player.c_2.a(obj as com.longtailvideo.jwplayer.player.c_2);
                        } else {
                            (obj as FirebaseInstallations).b(false)
                        }
                        return
                    } else {
                                (obj as TapToUpdateComponent).hideTapToUpdate();
                        return;
                    }
                }
        @Suppress("UNCHECKED_CAST")
        (obj as RoomTrackingLiveData<Any?>).let {
            // Register the invalidation observer only once
            if (it.registeredObserver.compareAndSet(false, true)) {
                it.database.invalidationTracker.addWeakObserver(it.observer)
            }
            var computed: Boolean
            // Example: thread A is computing when invalid becomes true, and thread B gives up.
            // Once A releases computing, invalid.get() is true, so A loops again.
            do {
                val computing = it.computing
                val invalid = it.invalid
                // Only the thread that wins the computing flag recomputes. A losing thread sets
                // computed to false and leaves, relying on the winner's outer loop to pick up any
                // new invalidation.
                if (computing.compareAndSet(false, true)) {
                    try {
                        var value: Any? = null
                        computed = false
                        // Each pass clears invalid before computing, so an invalidation arriving
                        // mid-compute sets it again and triggers another pass. Only the last value
                        // is posted.
                        while (invalid.compareAndSet(true, false)) {
                            try {
                                value = it.computeFunction.call()
                                computed = true
                            } catch (e: Exception) {
                                throw RuntimeException("Exception while computing database live data.", e)
                            }
                        }
                        if (computed) {
                            it.postValue(value)
                        }
                    } finally {
                        // Releasing computing in finally keeps a thrown compute from blocking
                        // later refreshes.
                        computing.set(false)
                    }
                } else {
                    computed = false
                }
            } while (computed && invalid.get())
        }
    }
}
