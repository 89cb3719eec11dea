/*
 * When run, queues a DispatchTask with a fixed first argument of 1, plus the params, delegate and
 * callback, onto the initializer's executor instead of doing the work inside run.
 */
package app.pool

import com.veltetra.recyclerviewExtension.GlobalRVPoolController
import com.veltetra.recyclerviewExtension.poolcontroller.BackgroundVhInitializer
import recyclerpool.DispatchTask

/*
Hands the view holder creation over to the initializer's executor.

 */
class BackgroundInitTask(
    private val initializer: BackgroundVhInitializer ,
    private val params: List<*>,
    private val createVhDelegate: GlobalRVPoolController.CreateVhDelegate,
    private val callback: Function3<* , * , * , *>
) : Runnable {
    override fun run() {
        initializer.executor.execute(DispatchTask(1 , params , createVhDelegate , callback))
    }
}
