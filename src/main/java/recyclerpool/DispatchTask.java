package recyclerpool;

import androidx.recyclerview.widget.RecyclerView;

import com.veltetra.recyclerviewExtension.GlobalRVPoolController;
import com.veltetra.recyclerviewExtension.utils.VhUtils;

import java.util.List;
import java.util.Stack;

import kotlin.jvm.functions.Function3;

/**
 * Creates the view holders asked for by a list of VhCacheParams on the thread that runs it (the
 * BackgroundVhInitializer's executor): vhCount holders of each vhType, one stack per view type,
 * each handed to the callback as (stack, cache size, view type) once it is filled.
 * The first argument is the number of the job the dispatch runs; 1 is the background creation,
 * the only one queued.
 */
public final class DispatchTask implements Runnable {
    private final int job;
    private final List<?> params;
    private final GlobalRVPoolController.CreateVhDelegate createVhDelegate;
    private final Function3<Object, Object, Object, ?> callback;

    @SuppressWarnings("unchecked")
    public DispatchTask(int job, List<?> params, GlobalRVPoolController.CreateVhDelegate createVhDelegate,
                        Function3<?, ?, ?, ?> callback) {
        this.job = job;
        this.params = params;
        this.createVhDelegate = createVhDelegate;
        this.callback = (Function3<Object, Object, Object, ?>) callback;
    }

    @Override
    public void run() {
        for (Object item : params) {
            GlobalRVPoolController.VhCacheParams param = (GlobalRVPoolController.VhCacheParams) item;
            Stack<RecyclerView.ViewHolder> stack = new Stack<>();
            int viewType = param.getVhType();
            for (int i = 0; i < param.getVhCount(); i++) {
                RecyclerView.ViewHolder vh = createVhDelegate.createVhForTypeInBackground(viewType);
                // a failed creation is still pushed; the pool drops nulls when it reads
                if (vh != null) {
                    VhUtils.INSTANCE.setItemViewTypeVh(vh, viewType);
                }
                stack.push(vh);
            }
            callback.invoke(stack, param.getVhCount(), viewType);
        }
    }
}
