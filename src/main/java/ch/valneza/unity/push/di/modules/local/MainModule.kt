/*
 * Dagger module that exposes the Context given at construction and one PushDispatchers instance,
 * each created once per LibraryScope component.
 */
package ch.valneza.unity.push.di.modules.local

import android.content.Context
import ch.valneza.unity.push.data.dispatcher.PushDispatchers
import ch.valneza.unity.push.di.scopes.LibraryScope
import dagger.Module
import dagger.Provides

@Module
class MainModule(private val context: Context) {
    @Provides
    @LibraryScope
    fun provideContext(): Context = context
    @Provides
    @LibraryScope
    fun providePushDispatchers(): PushDispatchers = PushDispatchers()
}
