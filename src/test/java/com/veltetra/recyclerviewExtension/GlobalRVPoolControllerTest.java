package com.veltetra.recyclerviewExtension;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltetra.recyclerviewExtension.poolcontroller.VhInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.Stack;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Holders created ahead of time are handed out once each, per view type, also when the initializer
 * fills its stack after handing it over; the app's pool falls back to them.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalRVPoolControllerTest {

    /** An initializer that hands over an empty stack and fills it later, like the async inflater. */
    private static class LateInitializer extends VhInitializer {
        Stack<RecyclerView.ViewHolder> stack;

        @Override
        public void initialize(List<GlobalRVPoolController.VhCacheParams> params,
                               GlobalRVPoolController.CreateVhDelegate createVhDelegate,
                               Function3<? super Stack<RecyclerView.ViewHolder>, ? super Integer, ? super Integer, Unit> callback) {
            stack = new Stack<>();
            GlobalRVPoolController.VhCacheParams p = params.get(0);
            callback.invoke(stack, p.getVhCount(), p.getVhType());
        }
    }

    private static RecyclerView.ViewHolder holder() {
        return new RecyclerView.ViewHolder(new View(RuntimeEnvironment.getApplication())) {
        };
    }

    @Test
    public void prebuiltHoldersAreHandedOutOnceEach() {
        LateInitializer initializer = new LateInitializer();
        GlobalRVPoolController.CreateVhDelegate delegate = viewType -> null;
        GlobalRVPoolController.INSTANCE.initialize(
                Collections.singletonList(new GlobalRVPoolController.VhCacheParams(7001, 1, null)), initializer, delegate);
        assertNull(GlobalRVPoolController.INSTANCE.getViewHolderForType(7001, true));

        RecyclerView.ViewHolder vh = holder();
        initializer.stack.push(null); // a creation that failed
        initializer.stack.push(vh);
        assertSame(vh, new GlobalRVPool().getRecycledView(7001));
        assertNull(GlobalRVPoolController.INSTANCE.getViewHolderForType(7001, true));
        assertNull(GlobalRVPoolController.INSTANCE.getViewHolderForType(7002, true));
    }
}
