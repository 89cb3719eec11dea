/*
 * Keeps weakly held listeners and delivers each sent model to those whose declared type exactly
 * matches the model's class. Registration and sending share one lock.
 */
package ch.valneza.disco.domain

import ch.valneza.disco.model.domain.ScreenSharedModel
import ch.valneza.unity.di.ActivityScope
import java.lang.ref.WeakReference
import javax.inject.Inject

@ActivityScope
class ScreenSharedModelManager @Inject constructor() {
    var listeners: MutableList<WeakReference<SendListener<in ScreenSharedModel>>> =
        mutableListOf()

    fun <T : ScreenSharedModel> addListener(listener: SendListener<T>) {
        synchronized(this) {
            // The cast only widens the stored type; sendEvent delivers to a listener only when the
            // event's runtime class equals its type.
            @Suppress("UNCHECKED_CAST")
            listeners.add(WeakReference(listener as SendListener<in ScreenSharedModel>))
        }
    }

    fun <T : ScreenSharedModel> sendEvent(screenSharedModel: T) {
        synchronized(this) {
            // Drops collected listeners; since only weak references are held, callers must keep
            // their own strong reference.
            listeners.removeAll { it.get() == null }
            // Exact class match: a subclass instance does not reach a listener registered for its
            // superclass.
            listeners.filter {
                it.get()?.let { listener ->
                    listener.type == screenSharedModel::class.java
                } ?: false
            }.forEach {
                it.get()?.receiveUpdate(screenSharedModel)
            }
        }
    }

    abstract class SendListener<T : ScreenSharedModel>(val type: Class<T>) {
        abstract fun receiveUpdate(obj: T)
    }
}
