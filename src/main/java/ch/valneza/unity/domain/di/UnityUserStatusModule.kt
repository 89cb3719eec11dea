/*
 * Dagger module that provides one shared BaseUnityUserStatusProvider as the
 * UnityUserStatusProvider, scoped with @Singleton to the component.
 */
package ch.valneza.unity.domain.di

import ch.valneza.unity.domain.usecases.user.BaseUnityUserStatusProvider
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class UnityUserStatusModule {

    @Provides
    @Singleton
    fun provideUserStatus(): UnityUserStatusProvider = BaseUnityUserStatusProvider()
}
