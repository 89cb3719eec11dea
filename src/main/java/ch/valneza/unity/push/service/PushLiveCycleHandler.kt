/*
 * Observes a lifecycle and, on its ON_CREATE event, asks the injected SendTokenHandler to send the
 * push token.
 */
package ch.valneza.unity.push.service

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ch.valneza.unity.push.domain.SendTokenHandler
import javax.inject.Inject

class PushLiveCycleHandler @Inject constructor(
    private val tokenHandler: SendTokenHandler
) : LifecycleObserver {
    /**
     * Runs on each ON_CREATE of the lifecycle it is added to, and sendIfRequired decides whether
     * to send.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun created() {
        tokenHandler.sendIfRequired()
    }
}
