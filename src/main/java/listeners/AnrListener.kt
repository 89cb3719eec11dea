package listeners

import android.net.Uri
import com.google.android.gms.tasks.OnFailureListener

/**
 * Answers a failed link lookup with no link, through the same callback as a success.
 */
class AnrListener(private val callback: (Uri?) -> Unit) : OnFailureListener {
    override fun onFailure(e: Exception) {
        callback(null)
    }
}
