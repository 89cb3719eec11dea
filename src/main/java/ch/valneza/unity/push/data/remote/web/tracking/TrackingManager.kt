/*
 * Schedules tracking for a notification as a one-time WorkManager job. A notification with a
 * positive track value is serialized to JSON and handed to TrackingWorker, which waits for a
 * network connection and uses exponential backoff. Any other notification is only logged.
 */
package ch.valneza.unity.push.data.remote.web.tracking

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import ch.valneza.unity.push.data.dispatcher.PushDispatchers
import ch.valneza.unity.push.data.utils.ObjectConverter
import ch.valneza.unity.push.model.NotificationVo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TrackingManager @Inject constructor(
    private var objectConverter: ObjectConverter,
    private var pushDispatcher: PushDispatchers
) {

    private fun prepareWorker(content: NotificationVo) = OneTimeWorkRequest.Builder(TrackingWorker::class.java).apply {
        setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        // TrackingWorker reads this JSON back under the same TRACKING_CONTENT key.
        setInputData(Data.Builder().putString(TrackingWorker.TRACKING_CONTENT, objectConverter.toJson(content)).build())
        // Under WorkManager's exponential policy, the delay starts at 15 seconds and roughly
        // doubles per retry, for example 15, 30 and then 60 seconds.
        setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 15, TimeUnit.SECONDS)
    }.build()

    fun track(content: NotificationVo) {
        // A zero or negative track value skips scheduling entirely.
        if (content.track > 0) {
            CoroutineScope(pushDispatcher.io).launch {
                WorkManager.getInstance().enqueue(prepareWorker(content))
            }
        } else
            Timber.d("Notification not tracked, t=${content.track}")
    }

}
