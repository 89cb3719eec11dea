/*
 * Creates the app's Retrofit service interfaces from the shared Retrofit instance, one of each per
 * app component.
 */
package ch.valneza.disco.di.modules

import androidx.annotation.NonNull
import ch.valneza.disco.data.api.DiscoApiService
import ch.valneza.disco.data.api.GiftService
import ch.valneza.unity.di.AppScope
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Dependency injection module related to the Application Scope.
 */
@Module
class AppModule {

    @Provides
    @AppScope
    fun provideDiscoApiService(@NonNull retrofit: Retrofit): DiscoApiService {
        // Retrofit.create returns a generated implementation of the interface. @AppScope keeps it
        // from being rebuilt for every injection.
        return retrofit.create(DiscoApiService::class.java)
    }

    @Provides
    @AppScope
    fun provideGiftService(@NonNull retrofit: Retrofit): GiftService {
        return retrofit.create(GiftService::class.java)
    }
}
