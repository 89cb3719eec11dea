/*
 * Dagger module that exposes the Piano-related controllers and providers at ActivityScope, each
 * taken from the injected PaywallPianoInitializer rather than built here. Dagger first obtains the
 * initializer, then calls the matching provide method on it. Because of the scope annotation, each
 * binding is created once per activity component and shared by all its consumers in that scope.
 * Anything that injects OIDCLoginController, such as UserProfileTargetConfig, therefore receives
 * the controller this initializer hands out.
 */
package ch.valneza.unity.paywall.di

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import ch.valneza.unity.piano.domain.piano.PianoComposeController
import ch.valneza.unity.piano.misc.PianoWebViewUtils

import dagger.Module
import dagger.Provides

@Module
object PaywallPianoModule {

    @ActivityScope
    @Provides
    fun provideOIDCParametersProvider(
        paywallPianoInitializer: PaywallPianoInitializer
    ): OIDCParametersProvider = paywallPianoInitializer.provideOIDCParametersProvider()

    /**
     * Binds the OIDCLoginController whose user data UserProfileTargetConfig reads when OIDC login
     * is active.
     */
    @ActivityScope
    @Provides
    fun provideOIDCService(paywallPianoInitializer: PaywallPianoInitializer): OIDCLoginController =
        paywallPianoInitializer.provideOIDCController()

    @ActivityScope
    @Provides
    fun providePianoComposeController(
        paywallPianoInitializer: PaywallPianoInitializer
    ): PianoComposeController = paywallPianoInitializer.providePianoComposeController()

    @ActivityScope
    @Provides
    fun providePianoEntitlementController(
        paywallPianoInitializer: PaywallPianoInitializer
    ): PianoEntitlementController = paywallPianoInitializer.providePianoEntitlementController()

    @ActivityScope
    @Provides
    fun providePianoEntitlementTokenProvider(
        paywallPianoInitializer: PaywallPianoInitializer
    ): PianoEntitlementTokenProvider =
        paywallPianoInitializer.providePianoEntitlementTokenProvider()

    @ActivityScope
    @Provides
    fun providePianoEventsLogger(
        paywallPianoInitializer: PaywallPianoInitializer
    ): PianoEventsLogger = paywallPianoInitializer.providePianoEventsLogger()

    @ActivityScope
    @Provides
    fun providePianoWebViewUtils(
        paywallPianoInitializer: PaywallPianoInitializer
    ): PianoWebViewUtils = paywallPianoInitializer.providePianoWebViewUtils()

    /**
     * Binds PianoRemoteConfigParametersProvider to the object returned by the initializer's
     * provideRemoteConfigParameters.
     */
    @ActivityScope
    @Provides
    fun provideRemoteConfigParametersProvider(
        paywallPianoInitializer: PaywallPianoInitializer
    ): PianoRemoteConfigParametersProvider = paywallPianoInitializer.provideRemoteConfigParameters()
}
