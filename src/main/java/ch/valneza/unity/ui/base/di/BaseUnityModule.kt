/*
 * Supplies Dagger bindings built from two constructor values: the application instance and the
 * target configuration. The single application object is bound as Context, Application and
 * UnityBaseApplication, so all three types resolve to the same instance. The data, domain and
 * external-email configs are read from the injected UnityTargetConfig. The initializer set
 * gathered by multibinding is wrapped into one UnityInitializers object.
 */
package ch.valneza.unity.ui.base.di

import android.app.Application
import android.content.Context

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityExternalEmailConfig
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.initializers.UnityInitializer
import ch.valneza.unity.ui.base.initializers.UnityInitializers
import ch.valneza.unitysdk.config.UnityDataConfig

import dagger.Module
import dagger.Provides

@Module
class BaseUnityModule(
    val application: UnityBaseApplication,
    val unityTargetConfig: UnityTargetConfig
) {
    @Provides
    internal fun provideContext(): Context = application

    @Provides
    fun provideApplication(): Application = application

    @Provides
    fun provideUnityBaseApplication(): UnityBaseApplication = application

    @Provides
    fun provideUnityTargetConfig(): UnityTargetConfig = unityTargetConfig

    /**
     * Takes the config as a parameter, so Dagger resolves it through provideUnityTargetConfig; the
     * other two config providers below do the same.
     */
    @Provides
    fun provideUnityDataConfig(unityTargetConfig: UnityTargetConfig): UnityDataConfig =
        unityTargetConfig.unityDataConfig

    @Provides
    fun provideUnityDomainConfig(unityTargetConfig: UnityTargetConfig): UnityDomainConfig =
        unityTargetConfig.unityDomainConfig

    @Provides
    fun provideUnityInitializers(initializers: Set<@JvmSuppressWildcards UnityInitializer>): UnityInitializers =
        UnityInitializers(initializers)

    @Provides
    fun provideUnityExternalEmailConfig(unityTargetConfig: UnityTargetConfig): UnityExternalEmailConfig =
        unityTargetConfig.unityExternalEmailConfig
}
