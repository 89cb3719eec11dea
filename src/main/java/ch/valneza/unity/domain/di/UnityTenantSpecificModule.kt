/*
 * Binds the tenant-dependent web view headers, location info and user session info to default
 * implementations. Location and session info feed the ads parameter builder, the weather manager
 * and the login wall.
 */
package ch.valneza.unity.domain.di

import ch.valneza.unity.domain.usecases.app.TenantWebViewHeadersProvider
import ch.valneza.unity.domain.usecases.app.TenantWebViewHeadersProviderImpl
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfoImpl
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationInfoImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * The class and its providers are open, so a tenant can subclass this module and override any
 * binding.
 */
@Module
open class UnityTenantSpecificModule {

    @Provides
    @Singleton
    open fun provideTenantWebViewHeadersProvider(): TenantWebViewHeadersProvider {
        return TenantWebViewHeadersProviderImpl()
    }

    @Provides
    @Singleton
    open fun provideUnityLocationInfo(): UnityLocationInfo {
        return UnityLocationInfoImpl()
    }

    @Provides
    @Singleton
    open fun provideUnityUserSessionInfo(): UnityUserSessionInfo {
        return UnityUserSessionInfoImpl()
    }
}
