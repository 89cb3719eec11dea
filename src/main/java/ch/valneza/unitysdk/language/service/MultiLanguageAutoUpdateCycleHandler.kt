/*
 * On each ON_RESUME of the observed lifecycle, runs the string update check. When new strings were
 * applied, it calls every registered listener on the main scope.
 */
package ch.valneza.unitysdk.language.service

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ch.valneza.unity.di.AppScope
import ch.valneza.unitysdk.language.domain.FirebaseFileUpdateUseCase
import javax.inject.Inject

@AppScope
class MultiLanguageAutoUpdateCycleHandler @Inject constructor(
    private val useCase: FirebaseFileUpdateUseCase
) : LifecycleObserver {

    private val fileUpdateCallbacks: MutableList<() -> Unit> = mutableListOf()

    internal fun addOnFileUpdateListener(callback: () -> Unit) {
        fileUpdateCallbacks.add(callback)
    }

    internal fun removeOnFileUpdateListener(callback: () -> Unit) {
        // Removes every equal entry, so a callback added twice is fully unregistered by one call.
        fileUpdateCallbacks.removeAll { it == callback }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumed() {
        useCase.updateStringsIfRequired {
            fileUpdateCallbacks.forEach { it() }
        }
    }
}
