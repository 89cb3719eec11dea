package com.veltetra.recyclerviewExtension.poolcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltetra.recyclerviewExtension.GlobalRVPoolController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The background initializer creates vhCount holders of the asked view type on its executor and
 * puts them into the pool, tagged with their view type.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundVhInitializerTest {

    @Test
    public void holdersCreatedInTheBackgroundReachThePool() throws Exception {
        BackgroundVhInitializer initializer = new BackgroundVhInitializer();
        GlobalRVPoolController.CreateVhDelegate delegate = viewType ->
                new RecyclerView.ViewHolder(new View(RuntimeEnvironment.getApplication())) {
                };
        GlobalRVPoolController.INSTANCE.initialize(
                Collections.singletonList(new GlobalRVPoolController.VhCacheParams(7101, 2, null)),
                initializer, delegate);

        shadowOf(Looper.getMainLooper()).idle();
        initializer.getExecutor().submit(() -> { }).get();

        RecyclerView.ViewHolder first = GlobalRVPoolController.INSTANCE.getViewHolderForType(7101, true);
        assertNotNull(first);
        assertEquals(7101, first.getItemViewType());
        assertNotNull(GlobalRVPoolController.INSTANCE.getViewHolderForType(7101, true));
        assertNull(GlobalRVPoolController.INSTANCE.getViewHolderForType(7101, true));
    }
}
