package ch.valneza.unity.piano.api

import android.app.Application
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.di.PianoServiceLocator
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import ch.valneza.unity.piano.domain.piano.PianoComposeController
import ch.valneza.unity.piano.misc.PianoMapper
import ch.valneza.unity.piano.misc.PianoWebViewUtils
import ch.valneza.unity.piano.ui.PianoOverlayListener
import okhttp3.OkHttpClient

/**
 * The Piano module's entry point for the app: one service locator for the process; init hands it
 * the app's listeners, the provide calls return its instances.
 */
object Piano {

    val serviceLocator = PianoServiceLocator()

    fun init(
        context: Application,
        pianoConfigStringsProvider: PianoConfigStringsProvider,
        pianoOIDCStateListener: PianoOIDCStateListener,
        pianoOverlayListener: PianoOverlayListener,
        pianoAppStatusListener: PianoAppStatusListener,
        parameters: PianoConfigParameters,
        okHttpClient: OkHttpClient,
    ) = serviceLocator.init(
        context, pianoConfigStringsProvider, pianoOIDCStateListener, pianoOverlayListener,
        pianoAppStatusListener, parameters, okHttpClient
    )

    /**
     * False until init ran; the provide calls need init first.
     */
    fun isInitialized(): Boolean = serviceLocator.isInitialized

    fun provideOIDCController(): OIDCLoginController = serviceLocator.provideOIDCLoginController()

    fun provideRemoteConfigParameters(): PianoRemoteConfigParametersProvider =
        serviceLocator.provideRemoteConfigParameters()

    fun providePianoEntitlementController(): PianoEntitlementController =
        serviceLocator.providePianoEntitlementController()

    fun providePianoComposeController(): PianoComposeController =
        serviceLocator.providePianoComposeController()

    fun providePianoWebViewUtils(): PianoWebViewUtils = serviceLocator.providePianoWebViewUtils()

    fun provideOIDCParametersProvider(): OIDCParametersProvider =
        serviceLocator.provideOIDCParametersProvider()

    fun providePianoEntitlementTokenProvider(): PianoEntitlementTokenProvider =
        serviceLocator.providePianoEntitlementTokenProvider()

    fun providePianoEventsLogger(): PianoEventsLogger = serviceLocator.providePianoEventsLogger()

    fun providePianoMapper(): PianoMapper = serviceLocator.providePianoMapper()
}
