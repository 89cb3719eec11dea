/*
 * Supplies one Gson instance per LibraryScope component to any class that injects Gson.
 */
package ch.valneza.unity.push.di.modules.local

import ch.valneza.unity.push.di.scopes.LibraryScope
import com.google.gson.Gson
import dagger.Module
import dagger.Provides

@Module
internal object PushModule {
    @Provides
    @LibraryScope
    fun provideGson(): Gson = Gson()
}
