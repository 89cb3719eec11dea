/*
 * Dagger module that exposes its Activity to the graph, a component id, and two AppScope
 * singletons: a coroutine exception handler and an OEmbedManager built on the story service.
 */
package ch.valneza.unitystory.di.modules

import android.app.Activity
import ch.valneza.unity.di.AppScope
import ch.valneza.unitystory.data.remote.UnityStoryService
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

@Module
class UnityStoryBaseModelModule(val activity: Activity) {

    @Provides
    fun getActivityInstance() = activity

    /**
     * The id comes from this module instance's hashCode. Components built with separate module
     * instances normally get different ids.
     */
    @Provides
    @Named("ComponentId")
    fun getComponentId() = this.hashCode().toString()

    @AppScope
    @Provides
    fun provideCoroutineExceptionHandler(): CoroutineExceptionHandler {
        // Exceptions that reach this handler are only logged at debug level and are not rethrown.
        return CoroutineExceptionHandler { _, throwable ->
            Timber.d(throwable)
        }
    }

    @AppScope
    @Provides
    fun provideOEmbedManager(service: UnityStoryService): OEmbedManager {
        return OEmbedManager(service)
    }
}
