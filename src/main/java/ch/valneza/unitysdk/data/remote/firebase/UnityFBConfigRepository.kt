/*
 * Fetches and activates Firebase Remote Config and publishes the progress as a LiveData status:
 * LOADING when fetchConfig starts, SUCCESS when activation completes, and ERROR when the fetch
 * fails. The public fetchConfig chooses the cache expiration and passes it to the private
 * overload, which chains fetch and then activate. Because MutableLiveData.value must be set on the
 * main thread, fetchConfig has to be called there.
 */
package ch.valneza.unitysdk.data.remote.firebase

import androidx.lifecycle.MutableLiveData
import ch.valneza.unity.sdk.model.data.Status
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import tasklisteners.TaskFailureListener

class UnityFBConfigRepository
@Inject constructor(private val remoteConfig: FirebaseRemoteConfig)  {

    private val remoteConfigState = MutableLiveData<Status>()

    fun fetchConfig() {

        remoteConfigState.value = Status.LOADING
        // A non-zero configured minimum interval allows cached values up to 15 minutes (900
        // seconds) old. A zero interval passes 0, which forces a fresh fetch.
        val cacheExpiration: Long = if (remoteConfig.info.configSettings.minimumFetchIntervalInSeconds != 0L)
            TimeUnit.MINUTES.toSeconds(15)
        else 0

        fetchConfig(cacheExpiration)
    }

    fun getState() = remoteConfigState
    private fun fetchConfig(cacheExpirationForFetch : Long) {
        remoteConfig.fetch(cacheExpirationForFetch)
                .addOnCompleteListener {
                    // When a fetch fails, both this branch and the failure listener below run, so
                    // ERROR can be posted twice.
                    if (it.isSuccessful) {

                        remoteConfig.activate().addOnCompleteListener {
                            remoteConfigState.value = Status.SUCCESS
                        }.addOnFailureListener(TaskFailureListener(this, 1))
                    } else {
                        remoteConfigState.value = Status.ERROR
                    }
                }
                .addOnFailureListener {
                    //error
                    remoteConfigState.value = Status.ERROR
                }
    }

    companion object {
        /**
         * A failed activation is reported like a failed fetch.
         */
        @JvmStatic
        fun onActivateFailure(repository: UnityFBConfigRepository, exception: Exception) {
            // The companion can set the private state because Kotlin lets a companion access its
            // class's private members.
            repository.remoteConfigState.value = Status.ERROR
        }
    }
}
