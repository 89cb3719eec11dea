/*
 * Follows the loading status of the remote config repository and tells registered listeners when a
 * load has ended, whether it succeeded or failed. On construction it observes the repository state
 * forever, and it starts a new fetch each time the application resumes. Any status that is not
 * null and not LOADING notifies every listener. addListenerAndNotifyIfLoaded calls back at once if
 * a finished status is already known. Otherwise it registers a one-shot wrapper that removes
 * itself after it fires. Listeners added with addFirebaseLoadingListener stay registered until
 * they are removed explicitly.
 */
package ch.valneza.unity.domain.usecases.firebase

import androidx.lifecycle.Observer
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.sdk.model.data.Status
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import javax.inject.Singleton

@Singleton
class FirebaseConfigManager(
    val fbConfigRepository: UnityFBConfigRepository,
    applicationStateManager: ApplicationStateManager
) {

    /**
     * Last status the observer received. It stays null until the repository emits for the first
     * time.
     */
    var currentStatus: Status? = null

    private val firebaseConfigLoadingListeners: MutableList<FirebaseConfigLoadingListener?> =
        mutableListOf()

    // Notifies listeners once the config has finished loading (successfully or not)
    private val firebaseLoadObserver = Observer<Status> { status ->
        currentStatus = status
        if (status != null && status != Status.LOADING) {
            notifyListeners()
        }
    }

    private fun notifyListeners() {
        // Iterates over a copy, so one-shot wrappers can remove themselves during the loop without
        // breaking the iteration.
        firebaseConfigLoadingListeners.toList().forEach { it?.onLoadingFinished() }
    }

    fun addFirebaseLoadingListener(listener: FirebaseConfigLoadingListener?) {
        firebaseConfigLoadingListeners.add(listener)
    }

    fun addListenerAndNotifyIfLoaded(listener: FirebaseConfigLoadingListener) {
        if (currentStatus != null && currentStatus != Status.LOADING) {
            listener.onLoadingFinished()
        } else {
            addFirebaseLoadingListener(object : FirebaseConfigLoadingListener {
                override fun onLoadingFinished() {
                    listener.onLoadingFinished()
                    // Here this is the anonymous wrapper, so the wrapper is removed, not the
                    // caller's listener.
                    removeFirebaseLoadingListener(this)
                }
            })
        }
    }

    fun removeFirebaseLoadingListener(listener: FirebaseConfigLoadingListener?) {
        firebaseConfigLoadingListeners.remove(listener)
    }

    /**
     * Kotlin runs init blocks in declaration order, so this block must stay below
     * firebaseLoadObserver, or a null observer would be passed. Nothing in this class ever removes
     * the observer.
     */
    init {
        fbConfigRepository.getState().observeForever(firebaseLoadObserver)
        applicationStateManager.addAppStateListener(object :
            ApplicationStateManager.SimpleAppStateListener() {
            override fun onApplicationResume() {
                fbConfigRepository.fetchConfig()
            }
        })
    }

    fun interface FirebaseConfigLoadingListener {
        fun onLoadingFinished()
    }
}
