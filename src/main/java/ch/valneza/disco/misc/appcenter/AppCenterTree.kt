/*
 * Timber tree that sends warnings, errors and other high-priority logs to App Center Crashes and
 * drops lower ones; the tag is ignored.
 */
package ch.valneza.disco.misc.appcenter

import android.util.Log
import com.microsoft.appcenter.crashes.Crashes
import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog
import timber.log.Timber

class AppCenterTree : Timber.Tree(){

    companion object {
        /**
         * Shared by every instance; when set, it is attached to each reported error.
         */
        var log: ErrorAttachmentLog? = null
    }

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        when (priority) {
            // Only these three priorities are skipped; WARN, ERROR and ASSERT are reported.
            Log.INFO, Log.DEBUG, Log.VERBOSE -> {}
            else -> {
                // With no throwable, the message is wrapped in a new Exception so it can still be
                // tracked.
                if (throwable == null) {
                    if (log!=null){
                        Crashes.trackError(Exception(message), null, listOf(log))
                    }else{
                        Crashes.trackError(Exception(message))
                    }
                } else {
                    if (log!= null){
                        Crashes.trackError(throwable, null, listOf(log))
                    }else{
                        Crashes.trackError(throwable)
                    }
                }
            }
        }
    }
}
