package ch.valneza.unity.push

import androidx.lifecycle.ProcessLifecycleOwner
import ch.valneza.unity.push.service.PushLiveCycleHandler

/**
 * Observes the whole process lifecycle, not a single activity's.
 */
private fun addLifeCycleObserver(owner: PushLiveCycleHandler) {
    ProcessLifecycleOwner.get().lifecycle.addObserver(owner)
}
