/*
 * Adds initializer implementations to the multibound Set<UnityInitializer>, which BaseUnityModule
 * wraps into UnityInitializers.
 */
package ch.valneza.unity.ui.base.di

import ch.valneza.unity.ui.base.initializers.BaseUnityInitializer
import ch.valneza.unity.ui.base.initializers.CookieInitializer
import ch.valneza.unity.ui.base.initializers.UnityInitializer

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class UnityInitializersModule {
    @Binds
    @IntoSet
    abstract fun provideBaseUnityInitializer(bind: BaseUnityInitializer): UnityInitializer

    @Binds
    @IntoSet
    abstract fun provideCookieInitializer(bind: CookieInitializer): UnityInitializer
}
