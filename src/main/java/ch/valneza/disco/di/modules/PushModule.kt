/*
 * Provides one UnityPushApi for the app scope, built from the injected Context.
 */
package ch.valneza.disco.di.modules

import android.content.Context

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.push.UnityPushApi

import dagger.Module
import dagger.Provides

@Module
class PushModule {

    @AppScope
    @Provides
    fun provideUnityPushApi(context: Context): UnityPushApi = UnityPushApi(context)
}
