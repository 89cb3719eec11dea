/*
 * Adapts a single stored target to four unrelated callback interfaces, and each method casts
 * target to the type it expects and forwards the call. Host checks go to
 * UrlProcessingListenerInitializer, scroll changes go to StoryTrackingHandler, and a Maybe
 * subscription attaches success and failure listeners around the emitter to a Task. The remaining
 * method works on a StorageTask. Only the method matching the target's runtime type can run
 * without a ClassCastException.
 */
package ch.valneza.disco.domain.initializers;

import recyclerpool.MaybeSuccessListener;

import ch.valneza.unity.disco.base.misc.utils.UrlProcessing;
import ch.valneza.unitysdk.data.remote.firebase.MaybeFailureListener;
import ch.valneza.unitystory.misc.widget.NestedScrollView;
import ch.valneza.unitystory.ui.StoryTrackingHandler;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.o_2;
import com.google.firebase.storage.s_2;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.HashMap;
import java.util.HashSet;

public final class CallbackAdapter implements UrlProcessing.DefaultHostProvider, NestedScrollView.OnScrollChangeListener,
        MaybeOnSubscribe, s_2.a_2 {
    /**
     * Set once in the constructor, and its runtime type decides which of the methods below can be
     * used.
     */
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override // com.google.firebase.storage.s_2.a_2
    public final void a(Object obj, StorageTask.ProvideError provideError) {
        StorageTask storageTask = (StorageTask) this.target;
        OnSuccessListener onSuccessListener = (OnSuccessListener) obj;
        HashMap<Integer, HashSet<Integer>> hashMap = StorageTask.i;
        // getClass() throws NullPointerException on a null target before any listener is reached.
        storageTask.getClass();
        o_2.c.b(storageTask);
        onSuccessListener.onSuccess(provideError);
    }

    @Override
    public final boolean isHostAllowedToAddSpecialParameters(String str) {
        return UrlProcessingListenerInitializer.isDefaultHostAllowed((UrlProcessingListenerInitializer) this.target, str);
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        StoryTrackingHandler.handleScrollChange((StoryTrackingHandler) this.target, nestedScrollView, i, i2, i3, i4);
    }

    @Override // io.reactivex.MaybeOnSubscribe
    public final void subscribe(MaybeEmitter maybeEmitter) {
        Task task = (Task) this.target;
        task.addOnSuccessListener(new MaybeSuccessListener(maybeEmitter));
        // Both listeners are given the same emitter, and the failure listener also receives the
        // extra argument 1.
        task.addOnFailureListener(new MaybeFailureListener(maybeEmitter, 1));
    }
}
