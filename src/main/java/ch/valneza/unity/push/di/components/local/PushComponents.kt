/*
 * Dagger component for the library scope. It assembles the push, web, API and main modules and
 * exposes their Context and Retrofit instances.
 */
package ch.valneza.unity.push.di.components.local

import android.content.Context
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.push.data.remote.web.tracking.TrackingWorker
import ch.valneza.unity.push.di.modules.local.MainModule
import ch.valneza.unity.push.di.modules.local.PushModule
import ch.valneza.unity.push.di.modules.web.PushApiModule
import ch.valneza.unity.push.di.modules.web.PushWebModule
import ch.valneza.unity.push.di.scopes.LibraryScope
import ch.valneza.unity.push.service.PushMessagingService
import dagger.Component
import retrofit2.Retrofit

@LibraryScope
@Component(modules = [PushModule::class, PushWebModule::class, PushApiModule::class, MainModule::class])
interface PushComponents {

    fun provideContext(): Context

    fun provideRetrofit(): Retrofit

    fun injectTo(injection: UnityPushApi)

    fun injectTo(injection: PushMessagingService)

    fun injectTo(injection: TrackingWorker)
}
