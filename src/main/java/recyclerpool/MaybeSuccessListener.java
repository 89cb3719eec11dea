package recyclerpool;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.MaybeEmitter;

/**
 * Ends a Maybe with the result of the Task it listens to, or completes it empty when the result
 * is null (a Maybe carries no null value).
 */
public final class MaybeSuccessListener implements OnSuccessListener<Object> {
    private final MaybeEmitter<Object> emitter;

    @SuppressWarnings("unchecked")
    public MaybeSuccessListener(MaybeEmitter<?> emitter) {
        this.emitter = (MaybeEmitter<Object>) emitter;
    }

    @Override
    public void onSuccess(Object result) {
        if (result == null) {
            emitter.onComplete();
        } else {
            emitter.onSuccess(result);
        }
    }
}
