package ch.valneza.unity.push.data.repository

import ch.valneza.unity.push.data.remote.web.api.PushApi
import timber.log.Timber
import javax.inject.Inject

class GetRequestRepository @Inject constructor(
    private val api: PushApi
) {

    /**
     * Plain GET to an absolute URL; true only for a 2xx answer, false for any other answer or a
     * failed request.
     */
    fun getRequest(url: String): Boolean {
        return try {
            api.performGet(url).execute().isSuccessful
        } catch (e: Exception) {
            Timber.d(e)
            false
        }
    }
}
