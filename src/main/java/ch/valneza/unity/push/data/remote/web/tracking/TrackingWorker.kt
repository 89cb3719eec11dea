/*
 * Sends the tracking requests for one notification. It decodes the NotificationVo JSON that
 * TrackingManager put into its input data and asks trackingPrefs for that notification's request
 * list. Each request is then sent through TrackingApi on the IO dispatcher, with the call chosen
 * by the request type. Dependencies are injected in the init block, so they are set before
 * WorkManager calls doWork.
 */
package ch.valneza.unity.push.data.remote.web.tracking

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ch.valneza.unity.push.data.dispatcher.PushDispatchers
import ch.valneza.unity.push.data.local.TrackingPreferenceUtils
import ch.valneza.unity.push.data.remote.web.api.TrackingApi
import ch.valneza.unity.push.data.utils.ObjectConverter
import ch.valneza.unity.push.di.components.local.DaggerPushComponents
import ch.valneza.unity.push.di.modules.local.MainModule
import ch.valneza.unity.push.model.NotificationVo
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

class TrackingWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var api: TrackingApi

    @Inject
    lateinit var objectConverter: ObjectConverter

    @Inject
    lateinit var pushDispatcher: PushDispatchers

    @Inject
    lateinit var trackingPrefs: TrackingPreferenceUtils

    init {
        // A new component is built for every worker instance from its context. The lateinit fields
        // would throw if they were read before this runs.
        DaggerPushComponents.builder().mainModule(MainModule(context)).build().injectTo(this)
    }

    override suspend fun doWork(): Result {
        // Missing input becomes an empty string. If decoding yields null, the run ends as a
        // failure, which WorkManager does not retry.
        objectConverter.fromString(
            inputData.getString(TRACKING_CONTENT) ?: "",
            NotificationVo::class.java
        )?.let { content ->
            withContext(pushDispatcher.io) {
                trackingPrefs.getRequestList(content).forEach { request ->
                    try {
                        // Any requestType other than exactly "PUT" or "POST", including lowercase
                        // ones, is sent as GET.
                        when (request.requestType) {
                            "PUT" ->
                                api.trackingPUT(request.headers, request.url, request.params)
                            "POST" ->
                                api.trackingPOST(request.headers, request.url, request.params)

                            else ->
                                api.trackingGET(request.headers, request.url, request.params)
                        }
                    } catch (e: Exception) {
                        // a failed request is skipped, the remaining ones are still sent
                    }
                }
            }
        } ?: run {
            Timber.d("Tracking content is empty")
            return Result.failure()
        }
        // Success is returned even when every individual request threw.
        return Result.success()
    }

    companion object {
        const val TRACKING_CONTENT = "TrackingWorker.TRACKING_CONTENT"
    }
}
