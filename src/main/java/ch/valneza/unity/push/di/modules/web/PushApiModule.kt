/*
 * Creates PushApi and TrackingApi from the injected Retrofit, so both share its client, timeouts
 * and converter.
 */
package ch.valneza.unity.push.di.modules.web

import ch.valneza.unity.push.data.remote.web.api.PushApi
import ch.valneza.unity.push.data.remote.web.api.TrackingApi
import ch.valneza.unity.push.di.scopes.LibraryScope
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal object PushApiModule {
    /**
     * LibraryScope keeps one proxy per component instead of creating a new one on each injection.
     */
    @Provides
    @LibraryScope
    internal fun providePushApi(retrofit: Retrofit): PushApi = retrofit.create(
        PushApi::class.java
    )

    @Provides
    @LibraryScope
    internal fun provideTrackingApi(retrofit: Retrofit): TrackingApi = retrofit.create(
        TrackingApi::class.java
    )
}
