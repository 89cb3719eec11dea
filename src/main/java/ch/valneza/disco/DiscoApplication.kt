/*
 * Sets up the app process and gives the shared base application its tenant configuration. onCreate
 * installs the crash handler and the default time zone, builds the Dagger component into the
 * companion property, gives WebView separate storage in secondary processes and injects the
 * fields. It then starts night mode, the initializers, file logging, the ANR watchdog and feed
 * preloading. The injected fields are lateinit, so any getter or callback that reads them, such as
 * the tenant module or the user agent provider, only works after injectTo has run.
 * unityTargetConfig and unityTenantsSpecificInfoModule are getters that build new objects from
 * resources on every read.
 */
package ch.valneza.disco

import android.content.res.Configuration
import android.os.Build
import android.webkit.WebView
import ch.valneza.disco.data.DataConfig
import ch.valneza.disco.di.componentes.ApplicationComponent
import ch.valneza.disco.di.componentes.DaggerApplicationComponent
import ch.valneza.disco.domain.location.DiscoLocationInfoProvider
import ch.valneza.disco.domain.optimizations.DiscoFeedsPreLoader
import ch.valneza.disco.domain.paywall.DiscoTenantWebViewHeadersProvider
import ch.valneza.disco.domain.paywall.DiscoUserSessionInfo
import ch.valneza.disco.domain.push.RemoteMessagesInterceptorImpl
import ch.valneza.disco.domain.story.gift.GiftEntitlementProvider
import ch.valneza.disco.misc.appintializers.AppInitializers
import ch.valneza.disco.misc.exceptions.handler.CustomUncaughtExceptionHandler
import ch.valneza.disco.misc.ui.NightModeConfigurator
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.disco.base.misc.logger.FileLogger
import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unity.domain.di.UnityTenantSpecificModule
import ch.valneza.unity.domain.misc.extensions.getVersionCode
import ch.valneza.unity.domain.misc.extensions.getVersionName
import ch.valneza.unity.domain.usecases.app.TenantWebViewHeadersProvider
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.app.UserAgentUtils
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.push.RemoteMessageInterceptorProvider
import ch.valneza.unity.push.RemoteMessagesInterceptor
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.config.UnityAdsParameters
import ch.valneza.unity.ui.base.config.UnityBbwAdsConfig
import ch.valneza.unity.ui.base.config.UnityDfpAdsConfig
import ch.valneza.unity.ui.base.config.UnityPrerollAdsConfig
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityMelsadexConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.config.UnityUIConfig
import ch.valneza.unity.ui.base.config.UnityUIStoryConfig
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.config.UrlsSpecificHeadersProvider
import ch.valneza.unitysdk.config.UserAgentProvider
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import com.github.anrwatchdog.ANRWatchDog
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber

class DiscoApplication : UnityBaseApplication(), RemoteMessageInterceptorProvider {

    /**
     * Returns the injected interceptor, so this call only works once onCreate has injected the
     * fields.
     */
    override fun provideRemoteMessagesInterceptor(): RemoteMessagesInterceptor = onMessageUserExit

    companion object {

        /**
         * Assigned once in onCreate, before injection; anything that reads it earlier, such as the
         * session info built in the tenant module, throws UninitializedPropertyAccessException.
         */
        lateinit var applicationComponent: ApplicationComponent
    }

    @Inject
    lateinit var discoLocationInfoProvider: DiscoLocationInfoProvider

    @Inject
    lateinit var initializers: AppInitializers

    @Inject
    lateinit var onMessageUserExit: RemoteMessagesInterceptorImpl

    @Inject
    lateinit var unityPreferenceUtils: UnityPreferenceUtils

    @Inject
    lateinit var discoPreferences: DiscoPreferences

    @Inject
    lateinit var userAgentUtils: UserAgentUtils

    @Inject
    lateinit var discoFeedsPreLoader: DiscoFeedsPreLoader

    @Inject
    lateinit var nightModeConfigurator: NightModeConfigurator

    @Inject
    lateinit var giftEntitlementProvider: GiftEntitlementProvider

    @Inject
    lateinit var firebaseConfigValuesProvider: FirebaseConfigValuesProvider

    /**
     * Each read of this property creates a new module object; the location provider it uses is an
     * injected field, so it must be read after injectTo.
     */
    override val unityTenantsSpecificInfoModule get() = object : UnityTenantSpecificModule() {

        override fun provideUnityLocationInfo(): UnityLocationInfo = this@DiscoApplication.discoLocationInfoProvider.provideCurrentLocationInfo()

        override fun provideTenantWebViewHeadersProvider(): TenantWebViewHeadersProvider =
            DiscoTenantWebViewHeadersProvider(
                Piano.providePianoWebViewUtils()
            )

        override fun provideUnityUserSessionInfo(): UnityUserSessionInfo =
            DiscoUserSessionInfo(applicationComponent.provideTagiPreferences(), {
                if (!Piano.isInitialized()) {
                    null
                } else {
                    Piano.provideOIDCController()
                }
            }, {
                if (!Piano.isInitialized()) {
                    null
                } else {
                    Piano.provideRemoteConfigParameters()
                }
            })
    }

    /**
     * Built again on every read; all ad configs share the same ad item layout.
     */
    override val unityTargetConfig: UnityTargetConfig get() {

        val adMobAdsConfig = UnityDfpAdsConfig(
            adSizesUrl = getString(R.string.ad_sizes_config_url),
            baseAdUnit = getString(R.string.ad_unit_id),
            dfpAdLayoutId = R.layout.item_ad_view
        )

        val bbwConfig = UnityBbwAdsConfig(
            R.layout.item_ad_view,
            isBbwEnabled = true
        )

        val melsadexConfig = UnityMelsadexConfig(R.layout.item_ad_view, getString(R.string.melsadex_placement_id), true)

        val jwPlayerPrerollAdsConfig = UnityPrerollAdsConfig(getString(R.string.jw_player_ads_url))
        val adsConfig = UnityAdsParameters(
            dfp = adMobAdsConfig,
            bbw = bbwConfig,
            melsadex = melsadexConfig,
            preroll = jwPlayerPrerollAdsConfig
        )

        val uiConfig =
            UnityUIConfig(getString(R.string.cmd_deep_link_host), getString(R.string.app_scheme))
        val storyConfig = UnityUIStoryConfig(
            stagingStoryUrl = getString(R.string.staging_story_url),
            storyUrl = getString(R.string.story_url)
        )
        // The text-to-speech locale and the tenant locale both come from the same locale chosen by
        // the target.
        val domainConfig = UnityDomainConfig(
            appName = getString(R.string.app_name),
            appVersionName = getVersionName(),
            appVersionCode = getVersionCode().toString(),
            debug = BuildConfig.DEBUG,
            userAgentName = getString(R.string.userAgentAppName),
            ttsLocale = getAppLocale(),
            tenantLocale = getAppLocale(),
            tdaConfig = UnityTdaConfig(
                appId = getString(R.string.tda_app_id),
                target = getString(R.string.tda_target),
                tdaGeoUrl = getString(R.string.tda_geo_url)
            ),
            apgGeoConfig = UnityApgGeoConfig(
                apgGeoToken = getString(R.string.apg_auth_token),
                apgGeoEndpoint = getString(R.string.apg_geo_url)
            ),
            weatherMetaInfoEndpoint = getString(R.string.weather_metainfo_url)
        )
        // The header and user agent providers are only created here; they read Piano and
        // userAgentUtils later, each time the data layer calls them.
        val dataConfig = UnityDataConfig(
            defaultApiEndpoints = ApiEndpoints(
                default = getString(R.string.default_api_endpoint),
                search = "https://feed-prod.cms.example/{tenantId}/search?q={searchTerm}"
            ),
            defaultRootURLs = RootURLs(
                share = "https://beta.news.example",
                webviewTeaser = "https://beta.news.example",
                siteCategory = "https://feed-prod.cms.example/{tenantID}/sitemap",
                newestFeed = "https://feed-prod.cms.example/{tenantID}/sitemap",
                tag = "https://feed-prod.cms.example/{tenantID}/search/taglist?id={tagID}"
            ),
            tenantId = resources.getInteger(R.integer.tenant_id),
            "http://api-gw.dev.news.example",
            DataConfig.DEFAULT_WHITE_LISTED_URLS,
            "disco-api/v1/polls/",
            "",
            userAgent = getUserAgentProvider(),
            storyAuthorizationHeader = getUserAuthHeaderProvider(),
            urlsSpecificHeadersProvider = getUrlsSpecificHeadersProvider()
        )
        return UnityTargetConfig(
            adsConfig,
            uiConfig,
            storyConfig,
            domainConfig,
            dataConfig,
            unityTenantsGroup = UnityTenantsGroup.DISCO
        )
    }

    private fun getUrlsSpecificHeadersProvider(): UrlsSpecificHeadersProvider = DiscoUrlsSpecificHeadersProvider()

    private fun getUserAuthHeaderProvider(): DiscoUserAuthHeaderProvider {
        // Passes the application so the provider can reach giftEntitlementProvider and
        // unityPreferenceUtils, which must be injected before any header is requested.
        return DiscoUserAuthHeaderProvider(this)
    }

    /**
     * French only when the currentTarget resource equals the FrenchTarget resource; any other
     * target value falls back to German.
     */
    private fun getAppLocale(): Locale =
        if (getString(R.string.currentTarget) == getString(R.string.FrenchTarget)) Locale.FRENCH else Locale.GERMAN

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        super.onCreate()
        // Installed first, so that failures in the rest of onCreate already reach the custom
        // handler.
        setupCustomExceptionHandler()
        // Changes the default zone for the whole process, so all later date handling uses it
        // instead of the device zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Zurich"))
        // Must be built before injectTo and before anything reads applicationComponent.
        applicationComponent = DaggerApplicationComponent.builder()
            .unityBaseComponent(provideUnityBaseComponent())
            .build()
        // Runs before the initializers can touch WebView, because the directory suffix can only be
        // set before WebView is first initialized in the process.
        setWebViewDataDirectoryBaseOnProcess()
        checkWebViewDebug()
        // Fills every @Inject field; the calls below read those lateinit fields, so moving any of
        // them above this line would throw.
        applicationComponent.injectTo(this)
        nightModeConfigurator.setupInitialNightMode()
        initializers.init(this)
        FileLogger.initLogger(this)
        FileLogger.deleteOldLogsIfNeeded(this)
        startANRWatchDog()
        // Preloading starts last, after injection and the initializers have run.
        discoFeedsPreLoader.loadData()
    }

    // Processes other than the main one get their own WebView data directory.
    private fun setWebViewDataDirectoryBaseOnProcess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // getProcessName exists only from API 28, which the version check above ensures.
                val processName = getProcessName()
                val packageName = packageName
                // The main process keeps the default directory, because Android does not let
                // several processes share one WebView data directory.
                if (packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            } catch (e: Throwable) {
                // Any failure here is only logged, so startup goes on.
                Timber.e(e)
            }
        }
    }

    /**
     * Calling this twice would wrap the custom handler inside another custom handler.
     */
    private fun setupCustomExceptionHandler() {
        // Save the previous default exception handler.
        val systemUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()

        // Provide a new Uncaught Exception Handler to the system.
        Thread.setDefaultUncaughtExceptionHandler(CustomUncaughtExceptionHandler(systemUncaughtExceptionHandler))
    }

    private fun startANRWatchDog() {
        // The watchdog reports when the main thread stays blocked for 7000 milliseconds; the
        // listener only logs the error, so the app keeps running.
        ANRWatchDog(7000).setANRListener { e -> Timber.e(e) }.start()
    }

    private fun getUserAgentProvider(): UserAgentProvider = object : UserAgentProvider {
        override fun getUserAgent(): String? {
            // Read on each call rather than once, so every request uses the current value from
            // userAgentUtils.
            return userAgentUtils.getUserAgent()
        }
    }

    private fun checkWebViewDebug() {}

    private fun disableNightModeIfNeeded() {}
}
