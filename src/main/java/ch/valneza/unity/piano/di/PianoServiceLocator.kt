/*
 * Lazily builds and caches the Piano controllers, network service, preferences and helpers, and
 * wires each one's dependencies through the other provide methods, so asking for one controller
 * builds whatever it needs on demand. init must run first, because it fills the lateinit fields
 * (Application, strings provider, parameters, OkHttpClient and listeners) that most providers
 * read. Calling a provider that reads one of those fields before init throws
 * UninitializedPropertyAccessException. Most objects are kept in nullable fields and reused, but
 * the OIDC parameters provider and the web view utils are built anew on each call. Only the OIDC
 * preferences are created under a lock.
 */
package ch.valneza.unity.piano.di

import android.app.Application
import ch.valneza.unity.piano.api.PianoAppStatusListener
import ch.valneza.unity.piano.api.PianoConfigStringsProvider
import ch.valneza.unity.piano.api.PianoOIDCStateListener
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.data.PianoService
import ch.valneza.unity.piano.data.local.OIDCPreferences
import ch.valneza.unity.piano.data.local.PianoEventsPreferences
import ch.valneza.unity.piano.data.network.PianoRetrofitProvider
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import ch.valneza.unity.piano.domain.piano.PianoComposeController
import ch.valneza.unity.piano.domain.piano.PianoPurchaseTracker
import ch.valneza.unity.piano.misc.PianoMapper
import ch.valneza.unity.piano.misc.PianoObjectToStringConverter
import ch.valneza.unity.piano.misc.PianoWebViewUtils
import ch.valneza.unity.piano.ui.PianoOverlayListener
import com.google.gson.Gson
import io.piano.android.api.PianoClient
import okhttp3.OkHttpClient
import timber.log.Timber

/**
 * A class that serves as a Service Locator pattern implementation for Piano functionalities.
 */
class PianoServiceLocator {

    //region -------- Instances -----------
    /**
     * True once [init] has been called.
     */
    var isInitialized: Boolean = false
    /**
     * Each nullable field below is a cache: null means not built yet, the matching provide method
     * fills it on first call, and later calls return the same object through !!.
     */
    private var pianoEntitlementController: PianoEntitlementController? = null
    private var pianoEntitlementTokenProvider: PianoEntitlementTokenProvider? = null
    private var pianoMapper: PianoMapper? = null
    private var pianoEventsPreferences: PianoEventsPreferences? = null
    private var webViewUtils: PianoWebViewUtils? = null
    private var gson: Gson? = null

    /**
     * Set only by init and read by provideOIDCService, so that service cannot be built before
     * init.
     */
    private lateinit var okHttpClient: OkHttpClient
    private var oidcLoginController: OIDCLoginController? = null
    private var pianoObjectToStringConverter: PianoObjectToStringConverter? = null
    private var oidcPreferences: OIDCPreferences? = null
    private var remoteConfigParametersProvider: PianoRemoteConfigParametersProvider? = null
    private var pianoClient: PianoClient? = null
    private var pianoEventsLogger: PianoEventsLogger? = null
    private var pianoService: PianoService? = null
    private var pianoComposeController: PianoComposeController? = null
    private lateinit var parameters: PianoConfigParameters

    private lateinit var oidcStateListener: PianoOIDCStateListener
    /**
     * Public and set by init, so callers can read the strings provider and overlay listener, but
     * only after init has run.
     */
    lateinit var pianoConfigStringsProvider: PianoConfigStringsProvider
    lateinit var pianoOverlayListener: PianoOverlayListener
    private lateinit var pianoAppStatusListener: PianoAppStatusListener
    private lateinit var application: Application
    //endregion

    //region -------- Getters for internal use -----------
    private fun provideGson(): Gson {
        // Unsynchronized check-then-set: a single Gson is shared by the object-to-string converter
        // and everything built on it.
        if (gson == null) {
            gson = Gson()
        }
        return gson!!
    }

    /**
     * Needs application, so init must come first.
     */
    private fun provideOIDCPreferences(): OIDCPreferences {
        if (oidcPreferences == null) {
            synchronized(this) {
                // The second null check, inside the lock, keeps a thread that waited on the lock
                // from replacing the instance another thread has just created.
                if (oidcPreferences == null) {
                    oidcPreferences = OIDCPreferences(application)
                }
            }
        }

        return oidcPreferences!!
    }

    private fun providePianoClient(): PianoClient {
        // Used only by the purchase tracker built in providePianoComposeController.
        if (pianoClient == null) {
            pianoClient = PianoClient()
        }

        return pianoClient!!
    }

    private fun providePianoEventsPreferences(): PianoEventsPreferences {
        if (pianoEventsPreferences == null) {
            // Built from the Application stored by init and shared through the events logger.
            pianoEventsPreferences = PianoEventsPreferences(application)
        }
        return pianoEventsPreferences!!
    }
    //endregion

    //region -------- Provides for external use -----------

    /**
     * Provides a new OIDC parameters provider on each call.
     */
    fun provideOIDCParametersProvider(): OIDCParametersProvider =
        OIDCParametersProvider(provideRemoteConfigParameters(), parameters, pianoAppStatusListener)

    /**
     * Provides OIDCService for internal use.
     */
    fun provideOIDCService(): PianoService {
        // Logs the client on every call, including calls that return the cached service.
        Timber.d("PSL provideOIDCService $okHttpClient")
        if (pianoService == null) {
            // The Retrofit service is built once from the client passed to init, and init does not
            // clear it, so a later init with another client keeps the first service.
            pianoService = PianoRetrofitProvider.provideRetrofit(okHttpClient).create(PianoService::class.java)
        }
        return pianoService!!
    }

    fun provideObjectToStringConverter(): PianoObjectToStringConverter {
        if (pianoObjectToStringConverter == null) {
            pianoObjectToStringConverter = PianoObjectToStringConverter(provideGson())
        }

        return pianoObjectToStringConverter!!
    }

    /**
     * Provides the OIDC login controller, uses internally.
     */
    fun provideOIDCLoginController(): OIDCLoginController {
        if (oidcLoginController != null) {
            return oidcLoginController!!
        }
        // Building this pulls in the preferences, the service, the converter, the remote config
        // provider and the events logger. It also gets a fresh OIDCParametersProvider that is not
        // shared with other consumers.
        oidcLoginController = OIDCLoginController(
            provideOIDCPreferences(),
            provideOIDCService(),
            provideObjectToStringConverter(),
            provideRemoteConfigParameters(),
            oidcStateListener,
            provideOIDCParametersProvider(),
            providePianoEventsLogger(),
            application
        )
        return oidcLoginController!!
    }

    /**
     * Provides the Piano compose controller, uses internally.
     */
    fun providePianoComposeController(): PianoComposeController {
        if (pianoComposeController != null) {
            return pianoComposeController!!
        }

        // providePianoEntitlementController runs first among these arguments and already builds
        // the login controller. The two later provideOIDCLoginController calls, and the three
        // provideRemoteConfigParameters calls, all return those same cached instances.
        pianoComposeController = PianoComposeController(
            application,
            provideRemoteConfigParameters(),
            parameters,
            providePianoEntitlementController(),
            providePianoEventsLogger(),
            PianoPurchaseTracker(
                remoteConfigParametersProvider = provideRemoteConfigParameters(),
                pianoClient = providePianoClient(),
                oidcLoginController = provideOIDCLoginController(),
                oidcParametersProvider = provideOIDCParametersProvider(),
                pianoEventsLogger = providePianoEventsLogger()
            ),
            pianoAppStatusListener,
            provideOIDCLoginController(),
            provideRemoteConfigParameters()
        )

        return pianoComposeController!!
    }

    /**
     * Provides the Piano entitlement controller for managing user entitlements. Use internally.
     */
    fun providePianoEntitlementController(): PianoEntitlementController {
        if (pianoEntitlementController != null) {
            return pianoEntitlementController!!
        }
        // Depends on the login controller, which does not take this controller, so building them
        // in this order causes no cycle.
        pianoEntitlementController = PianoEntitlementController(
            provideOIDCLoginController(),
            provideOIDCService(),
            provideRemoteConfigParameters(),
            provideObjectToStringConverter(),
            provideOIDCPreferences(),
            parameters,
            application
        )

        return pianoEntitlementController!!
    }

    /**
     * Provides token for entitlement validation.
     */
    fun providePianoEntitlementTokenProvider(): PianoEntitlementTokenProvider {
        if (pianoEntitlementTokenProvider != null) {
            return pianoEntitlementTokenProvider!!
        }
        // Wraps the cached entitlement controller, creating it and its dependency chain first if
        // needed.
        pianoEntitlementTokenProvider = PianoEntitlementTokenProvider(providePianoEntitlementController())
        return pianoEntitlementTokenProvider!!
    }

    /**
     * Provides Piano Events Logger.
     */
    fun providePianoEventsLogger(): PianoEventsLogger {
        // Shares the single events preferences object, so every consumer logs through the same
        // instance.
        if (pianoEventsLogger == null) {
            pianoEventsLogger = PianoEventsLogger(providePianoEventsPreferences())
        }
        return pianoEventsLogger!!
    }

    fun providePianoMapper(): PianoMapper {
        if (pianoMapper == null) {
            // Shares the converter, and so the same Gson, with the other consumers of
            // provideObjectToStringConverter.
            pianoMapper = PianoMapper(provideObjectToStringConverter())
        }
        return pianoMapper!!
    }

    /**
     * Provides a new web view utils instance on each call.
     */
    fun providePianoWebViewUtils(): PianoWebViewUtils =
        PianoWebViewUtils(providePianoEntitlementController(), provideOIDCLoginController())

    /**
     * Provides the remote config parameters provider, uses internally.
     */
    fun provideRemoteConfigParameters(): PianoRemoteConfigParametersProvider {
        if (remoteConfigParametersProvider != null) {
            return remoteConfigParametersProvider!!
        }
        // Reads three lateinit fields set by init (strings provider, parameters and OIDC state
        // listener), so this fails if called before init.
        remoteConfigParametersProvider = PianoRemoteConfigParametersProvider(
            pianoConfigStringsProvider,
            provideObjectToStringConverter(),
            parameters,
            oidcStateListener
        )
        return remoteConfigParametersProvider!!
    }
    //endregion


    /**
     * Initializes the service locator with the necessary dependencies to retrieve parameters.
     */
    fun init(
        context: Application,
        pianoConfigStringsProvider: PianoConfigStringsProvider,
        pianoOIDCStateListener: PianoOIDCStateListener,
        pianoOverlayListener: PianoOverlayListener,
        pianoAppStatusListener: PianoAppStatusListener,
        parameters: PianoConfigParameters,
        okHttpClient: OkHttpClient,
    ) {
        // Logs the client so it can be compared with the one logged by provideOIDCService.
        Timber.d("PSL init $okHttpClient")
        this.application = context
        this.pianoConfigStringsProvider = pianoConfigStringsProvider
        this.parameters = parameters
        this.okHttpClient = okHttpClient
        this.oidcStateListener = pianoOIDCStateListener
        this.pianoOverlayListener = pianoOverlayListener
        this.pianoAppStatusListener = pianoAppStatusListener
        // Clears only the login controller, so the next provideOIDCLoginController call builds a
        // new one. Cached entitlement and compose controllers built earlier keep their reference
        // to the old controller, and the other caches are left as they are.
        this.oidcLoginController = null

        // Set after all lateinit fields are assigned, so a true value means the providers can read
        // them.
        isInitialized = true
    }

}
