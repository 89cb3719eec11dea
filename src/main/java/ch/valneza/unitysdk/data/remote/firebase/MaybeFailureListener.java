package ch.valneza.unitysdk.data.remote.firebase;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.MaybeEmitter;

/**
 * Ends a Maybe with the failure of the Task it listens to. The second argument names the call
 * site; every site forwards the failure the same way.
 */
public final class MaybeFailureListener implements OnFailureListener {
    private final MaybeEmitter<?> emitter;

    public MaybeFailureListener(MaybeEmitter<?> emitter, int callSite) {
        this.emitter = emitter;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        emitter.onError(e);
    }
}
