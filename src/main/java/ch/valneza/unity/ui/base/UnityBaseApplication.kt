/*
 * Application base that lazily builds one Dagger component, injects its own managers from it in
 * onCreate and then runs the injected initializers. Subclasses supply the target config and may
 * replace the tenant module or the component provider. The string source is served from the same
 * component, so calling getUnitStringSource before onCreate still triggers component creation.
 */
package ch.valneza.unity.ui.base

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import ch.valneza.unity.domain.di.UnityTenantSpecificModule
import ch.valneza.unity.domain.misc.app.AppInstanceHolder
import ch.valneza.unity.domain.misc.string.UnityStringSource
import ch.valneza.unity.domain.misc.string.UnityStringSourceProvider
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.di.BaseUnityModule
import ch.valneza.unity.ui.base.di.DaggerUnityBaseAppComponent
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent
import ch.valneza.unity.ui.base.initializers.UnityInitializers
import javax.inject.Inject

abstract class UnityBaseApplication : Application(), UnityStringSourceProvider {

    @Inject
    lateinit var applicationStateManager: ApplicationStateManager

    @Inject
    lateinit var unityInitializers: UnityInitializers

    @Inject
    lateinit var firebaseConfigManager: FirebaseConfigManager

    @Inject
    lateinit var adsManager: UnityAdsManager

    abstract val unityTargetConfig: UnityTargetConfig

    open val unityTenantsSpecificInfoModule: UnityTenantSpecificModule get() = UnityTenantSpecificModule()

    private var baseComponent: UnityBaseAppComponent? = null

    override fun getUnitStringSource(): UnityStringSource = provideUnityBaseComponent().provideUnityString()

    fun getBaseUnityModule(unityTargetConfig: UnityTargetConfig) =
        BaseUnityModule(this, unityTargetConfig)

    override fun onCreate() {
        super.onCreate()

        // DO NOT REMOVE AND MAKE SURE IT IS EXECUTED FIRST
        AppInstanceHolder.application = this

        // Injection must come before init, since unityInitializers is a lateinit field filled here
        // and reading it earlier throws.
        provideUnityBaseComponent().inject(this)

        unityInitializers.init(this)
    }


    open fun provideUnityBaseComponent(): UnityBaseAppComponent {
        // Built on the first call and cached. Later calls return the same instance, so changing
        // unityTargetConfig or the tenant module afterwards has no effect.
        if (baseComponent == null) baseComponent = DaggerUnityBaseAppComponent.builder()
            .baseUnityModule(getBaseUnityModule(unityTargetConfig))
            .unityTenantSpecificModule(unityTenantsSpecificInfoModule)
            .build()
        return baseComponent!!
    }

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        // MultiDex.install runs after super.attachBaseContext because it needs the base context
        // that call attaches.
        MultiDex.install(this)
    }
}
