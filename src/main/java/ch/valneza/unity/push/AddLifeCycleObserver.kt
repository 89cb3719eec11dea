package ch.valneza.unity.push

import androidx.lifecycle.ProcessLifecycleOwner
import ch.valneza.unity.push.service.PushLiveCycleHandler

/**
 * Observes the whole process lifecycle, not a single activity's.
 */
private fun addLifeCycleObserver(owner: PushLiveCycleHandler) {
    ProcessLifecycleOwner.get().lifecycle.addObserver(owner)
}

/**
 * Called by UnityPushApi on the main scope: the handler starts observing the process lifecycle.
 */
internal fun PushLiveCycleHandler.observeLifecycle() = addLifeCycleObserver(this)
