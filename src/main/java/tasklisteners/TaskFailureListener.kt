/*
 * Routes a Play services Task failure according to kind. With kind 0 the target is a two-argument
 * function and is called with null first and the exception second. Any other kind passes the
 * target and the exception to the repository's static onActivateFailure.
 */
package tasklisteners

import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import com.google.android.gms.tasks.OnFailureListener

class TaskFailureListener : OnFailureListener {

    constructor(target: Any, kind: Int) {
        this.target = target
        this.kind = kind
    }

    private val target: Any
    private val kind: Int

    override fun onFailure(exception: Exception) {
        // kind selects how the target is told about the failure
        when (kind) {
             0 -> (target as (Any?, Exception) -> Unit).invoke(null, exception)
            else -> UnityFBConfigRepository.onActivateFailure(target as UnityFBConfigRepository, exception)
        }
    }

}
