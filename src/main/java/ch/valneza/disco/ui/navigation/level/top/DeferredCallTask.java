package ch.valneza.disco.ui.navigation.level.top;

import java.io.IOException;

import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.c_2;
import retrofit2.c_2$b_2$a;

/**
 * Runs one of two deferred actions chosen by {@code kind}: a web navigator call, or delivering
 * a Retrofit result to its callback (as a failure if the underlying call was canceled).
 */
public final class DeferredCallTask implements Runnable {
    /**
     * Meaning of owner and both params depends on kind; see run() for the casts applied to each.
     */
    public final Object owner;
    public final Object param1;
    public final Object param2;
    public final int kind;

    public DeferredCallTask(int kind, Object owner, Object param1, Object param2) {
        this.kind = kind;
        this.owner = owner;
        this.param1 = param1;
        this.param2 = param2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.param2;
        Object first = this.param1;
        Object target = this.owner;
        // Kind 0 selects the author navigation; any other value is treated as a Retrofit callback
        // delivery, so an unexpected kind throws ClassCastException rather than being ignored.
        switch (kind) {
            case 0:
                // Expects owner to be a DiscoAppWebNavigator and both params to be Strings; a null
                // param is passed through unchanged.
                DiscoAppWebNavigator.dispatchOpenAuthor((DiscoAppWebNavigator) target, (String) first, (String) second);
                break;
            default:
                c_2$b_2$a executorCallback = (c_2$b_2$a) target;
                Callback callback = (Callback) first;
                Response response = (Response) second;
                c_2.b_2 call = executorCallback.this$0;
                // Cancellation is checked at delivery time, not when the response arrived, so a
                // call canceled in between reports onFailure with an IOException reading Canceled
                // instead of the response.
                if (call.b.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                break;
        }
    }
}
