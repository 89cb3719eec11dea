/*
 * Loads a signed entitlement token for the current user, keeps the decoded copy in memory and in
 * OIDC preferences, and tells registered listeners when each load finishes. A call to
 * loadEntitlement starts one background job. That job picks a request path in
 * proceedEntitlementStringLoading (ghost/anonymous URL with purchase data, OIDC bearer token, or
 * C1 URL), fetches it through loadEntitlementData, then parses the result and calls
 * notifyListeners on the main thread. The loading flag and the listener list are shared between
 * threads and guarded by synchronized(this). PianoJWTTokensUpdater hears about each parse and each
 * non-network failure, and calls back into reloadLastEntitlement to repeat the last load.
 */
package ch.valneza.unity.piano.domain.entitlement

import android.app.Application

import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.config.PianoEntitlementEnv
import ch.valneza.unity.piano.config.PianoTarget
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.data.PianoService
import ch.valneza.unity.piano.data.local.OIDCPreferences
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.misc.JWTUtils
import ch.valneza.unity.piano.misc.PianoLogger
import ch.valneza.unity.piano.misc.PianoObjectToStringConverter
import ch.valneza.unity.piano.model.config.PianoFBConfigInfo
import ch.valneza.unity.piano.model.entitlement.Entitlement
import ch.valneza.unity.piano.model.entitlement.EntitlementLoadingParameters
import ch.valneza.unity.piano.model.entitlement.EntitlementRequestParameters

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

class PianoEntitlementController(
    val OIDCLoginController: OIDCLoginController,
    private val pianoService: PianoService,
    private val remoteConfigParametersProvider: PianoRemoteConfigParametersProvider,
    private val objectToStringConverter: PianoObjectToStringConverter,
    private val oidcPreferences: OIDCPreferences,
    private val pianoConfigParameters: PianoConfigParameters,
    application: Application
) {
    /**
     * Raw token string of the last entitlement that decoded successfully; set only by
     * parseEntitlementString and reset by clearEntitlement.
     */
    var entitlementString: String? = null
    var entitlement: Entitlement? = null
    /**
     * Each listener receives (isEntitlementChanged, isOldEntitlementExpired); add and remove lock
     * on this, and notifyListeners iterates over a copy.
     */
    private val entitlementLoadingListeners = ArrayList<(Boolean, Boolean) -> Unit>()
    /**
     * Lets loadEntitlement drop an identical request while one is running, and gives
     * reloadLastEntitlement something to repeat.
     */
    private var lastEntitlementLoadingParameters: EntitlementLoadingParameters? = null
    /**
     * Only the newest load job is meant to finish; starting a load cancels the one stored here.
     */
    private var loadEntitlementJob: Job? = null

    /**
     * Both flags are reset when a load starts and are reported to listeners when it ends.
     */
    private var isOldEntitlementExpired = false
    private var isEntitlementChanged = false
    /**
     * Set true when a load job starts; cleared by checkLoading on cancellation or by
     * notifyListeners. Reads and writes go through the lock.
     */
    private var isEntitlementLoading = false
    /**
     * Stays 0 until the first successful network load, so an entitlement restored in init is
     * judged for expiry against 0.
     */
    private var lastEntitlementSuccessLoadingTime: Long = 0

    /**
     * Returns true when the job has been cancelled and clears the loading flag, so a later
     * loadEntitlement with the same parameters is not ignored because of a job that will never
     * finish.
     */
    private fun checkLoading(it: CoroutineScope): Boolean {
        if (!it.isActive) {
            synchronized(this) {
                isEntitlementLoading = false
            }
            return true
        }
        return false
    }

    /**
     * The isActive lambda reads entitlement each time it runs, so it follows later parses and
     * clearEntitlement. It is declared before init, so it already exists when init parses the
     * stored token.
     */
    private val pianoJWTTokensUpdater = PianoJWTTokensUpdater(
        application = application,
        isActive = { entitlement != null && !isEntitlementExpired(entitlement) },
    )

    init {
        val storedEntitlement = oidcPreferences.entitlement
        // Restores the persisted token at startup. An empty string means none is stored.
        if (storedEntitlement.isNotEmpty()) parseEntitlementString(storedEntitlement)
        // reloadLastEntitlement does nothing until loadEntitlement has stored parameters, so
        // updater callbacks that arrive before the first load are ignored.
        pianoJWTTokensUpdater.listener = { reloadLastEntitlement(this) }
    }

    /**
     * Fills both placeholders in the C1 template. For example, ".../[tenant]/e?x=1&c1uid=[c1uid]"
     * with service id "t1" and c1 "abc" gives ".../t1/e?x=1&c1uid=abc". Returns null when config
     * or template is missing.
     */
    private fun getC1EntitlementUrl(c1: String) = getEntitlementSpecificFBConfigInfo()
        ?.entitlementC1Url
        ?.replace("[tenant]", remoteConfigParametersProvider.paywallServiceId)
        ?.replace("[c1uid]", c1)

    /**
     * The staging environment selects the staging block and every other environment selects prod.
     */
    private fun getEntitlementSpecificFBConfigInfo(): PianoFBConfigInfo? {
        val fbConfig = remoteConfigParametersProvider.pianoFBConfig
        return if (pianoConfigParameters.pianoEntitlementEnv == PianoEntitlementEnv.staging) fbConfig?.staging
        else fbConfig?.prod
    }

    private fun getFlushCacheUrl(brivetroId: String): String? {
        return remoteConfigParametersProvider
            .currentPianoFBConfigInfo
            ?.flushCacheUrl
            ?.replace("[tenant]", remoteConfigParametersProvider.paywallServiceId)
            ?.replace("[brivetroId]", brivetroId)
    }

    /**
     * This URL is used for the anonymous requests that carry purchase parameters.
     */
    private fun getGhostEntitlementUrl() = getEntitlementSpecificFBConfigInfo()?.entitlementGhostUrl

    private fun getOIDCAuthToken(): String = "Bearer ${OIDCLoginController.oidcRefreshToken?.idToken}"

    /**
     * Registers a callback for the id token result, can start a token refresh, suspends until the
     * callback resumes, and then loads from the token URL. retryCount is how many failed results
     * are skipped before resuming. With 1, the first failure is skipped and the next result
     * resumes; with 0, the first result resumes.
     */
    private suspend fun getOIDCData(
        context: CoroutineContext,
        isCalledBefore: AtomicBoolean,
        isWithLaunchRefresh: Boolean,
        retryCount: Int = 1,
    ): String? {
        var retryCountToEndLoading = retryCount
        return runWithSuspend(context) {
            OIDCLoginController.onIdTokenLoaded = {
                if (retryCountToEndLoading > 0 && it.isFailure) {
                    retryCountToEndLoading -= 1
                } else {
                    OIDCLoginController.onIdTokenLoaded = null
                    // isCalledBefore ensures the continuation is resumed at most once. A failed
                    // Result resumes with its exception, and the catch in
                    // loadEntitlementDataBaseOnUserStatus turns that into a null entitlement
                    // string.
                    if (isCalledBefore.compareAndSet(false, true)) resumeWith(it as Result<Boolean>)
                }
            }
            // The refresh runs as a separate coroutine under the same context, so the callback is
            // already installed before checkRefreshToken can report back.
            if (isWithLaunchRefresh) CoroutineScope(context).launch {
                OIDCLoginController.checkRefreshToken()
            }
        }
    }

    /**
     * Drops the c1uid query part from the C1 template, so the user is identified only by the
     * bearer header. For example, ".../t1/e?x=1&c1uid=[c1uid]" becomes ".../t1/e?x=1".
     */
    private fun getTokenEntitlementUrl() = getEntitlementSpecificFBConfigInfo()
        ?.entitlementC1Url
        ?.replace("[tenant]", remoteConfigParametersProvider.paywallServiceId)
        ?.replace("&c1uid=[c1uid]", "")

    private fun isEntitlementExpired(entitlement: Entitlement?): Boolean {
        return PianoTokenUtils.isEntitlementTokenExpired(entitlement, lastEntitlementSuccessLoadingTime)
    }

    /**
     * Sends the full purchase details. A null deviceID or receipt becomes an empty string and a
     * null isSubscription becomes false.
     */
    private suspend fun loadAnonymous(
        url: String,
        loadingParameters: EntitlementLoadingParameters,
    ): String {
        val entitlementRequestParameters = EntitlementRequestParameters(
            tenant = remoteConfigParametersProvider.paywallServiceId,
            deviceToken = loadingParameters.deviceID ?: "",
            hasSubscription = loadingParameters.hasSubscription,
            adFree = loadingParameters.adFree,
            epaper = loadingParameters.epaper,
            purchaseProvider = "Google",
            purchaseId = loadingParameters.receipt ?: "",
            purchasePackageName = loadingParameters.packageName,
            purchaseSku = loadingParameters.productId,
            isSubscription = loadingParameters.isSubscription ?: false,
        )

        return pianoService.getAnonymousInAppEntitlements(url, entitlementRequestParameters)
    }

    /**
     * Same request as loadAnonymous but without package name, SKU and isSubscription.
     */
    private suspend fun loadAnonymousOld(
        url: String,
        loadingParameters: EntitlementLoadingParameters,
    ): String {
        val entitlementRequestParameters = EntitlementRequestParameters(
            tenant = remoteConfigParametersProvider.paywallServiceId,
            deviceToken = loadingParameters.deviceID ?: "",
            hasSubscription = loadingParameters.hasSubscription,
            adFree = loadingParameters.adFree,
            epaper = loadingParameters.epaper,
            purchaseProvider = "Google",
            purchaseId = loadingParameters.receipt ?: "",
        )

        return pianoService.getAnonymousInAppEntitlements(url, entitlementRequestParameters)
    }

    /**
     * A null URL returns null without any request. When parameters are given the anonymous path is
     * used, otherwise the logged-in one. Every failure becomes null.
     */
    private suspend fun loadEntitlementData(
        url: String?,
        loadingParameters: EntitlementLoadingParameters? = null,
    ): String? {
        return try {
            if (url == null) return null
            Timber.d("entitlement url $url")
            PianoLogger.d("Load entitlement $url $loadingParameters")
            if (loadingParameters != null) {
                val entitlementConfig = getEntitlementSpecificFBConfigInfo()
                // The full receipt is sent only when the config exists and skipReceiptSending is
                // exactly false. A missing config or a null or true flag uses the old request.
                if (entitlementConfig == null || entitlementConfig.skipReceiptSending != false) loadAnonymousOld(
                    url = url,
                    loadingParameters = loadingParameters,
                )
                else loadAnonymous(url = url, loadingParameters = loadingParameters)

            } else loadLoggedIn(url)
        } catch (t: Throwable) {
            Timber.e(t)
            // UnknownHostException and SocketTimeoutException are IOExceptions, so all I/O
            // failures are only logged. Any other error also tells the token updater through
            // onLoadingError.
            if (t !is UnknownHostException && t !is SocketTimeoutException && t !is IOException) {
                pianoJWTTokensUpdater.onLoadingError()
                PianoLogger.d("entitlement loading error app will try to load later")
            } else {
                PianoLogger.d("entitlement loading error")
            }
            null
        }
    }


    private fun loadEntitlementDataBaseOnUserStatus(
        loadingParameters: EntitlementLoadingParameters,
    ) {
        Timber.d("load entitlement $loadingParameters")
        // Cancelling the previous job first keeps an older response from overwriting state after
        // the new load starts.
        loadEntitlementJob?.cancel()
        isEntitlementChanged = false
        isOldEntitlementExpired = false
        loadEntitlementJob = GlobalScope.launch {
            synchronized(this@PianoEntitlementController) {
                isEntitlementLoading = true
            }
            if (checkLoading(this@launch)) return@launch
            val entitlementString: String? = try {
                proceedEntitlementStringLoading(loadingParameters)
            } catch (e: Throwable) {
                Timber.d(e)
                null
            }

            // Checked again after the request, so a job cancelled while waiting neither parses nor
            // notifies.
            if (checkLoading(this@launch)) return@launch

            if (entitlementString != null) {
                parseEntitlementString(entitlementString)
                // The timestamp is taken after parsing, so the expiry check inside
                // parseEntitlementString still uses the previous load time.
                lastEntitlementSuccessLoadingTime = System.currentTimeMillis()
                PianoLogger.d("entitlementLoaded $entitlementString")
            } else {
                // On failure the previous entitlement is kept, and listeners learn whether it has
                // expired.
                isOldEntitlementExpired = isEntitlementExpired(entitlement)
            }
            notifyListeners()
        }
    }

    private suspend fun loadEntitlementForOIDCToken(): String? {
        // Clears any callback left behind by an earlier wait before deciding how to get the token.
        OIDCLoginController.onIdTokenLoaded = null
        val alreadyCalled = AtomicBoolean(false)
        // If a token load is already running, this waits for its result without starting a
        // refresh. If the last load failed or the token has expired, it starts a refresh and skips
        // one failure only when the last load failed. Otherwise it loads directly.
        return if (OIDCLoginController.isIdTokenLoadingInProgress.get()) {
            getOIDCData(
                context = coroutineContext,
                isCalledBefore = alreadyCalled,
                isWithLaunchRefresh = false,
            )
        } else if (OIDCLoginController.isLastEntitlementTokenLoadingFailed == true || OIDCLoginController.isTokenExpired()) {
            getOIDCData(
                context = coroutineContext,
                isCalledBefore = alreadyCalled,
                isWithLaunchRefresh = true,
                retryCount = if (OIDCLoginController.isLastEntitlementTokenLoadingFailed == true) 1 else 0,
            )
        } else loadEntitlementData(getTokenEntitlementUrl())
    }

    private suspend fun loadLoggedIn(url: String): String? {
        // Without a non-empty id token no request is made and null is returned.
        return if (!OIDCLoginController.oidcRefreshToken?.idToken.isNullOrEmpty())
            pianoService.getC1EntitlementInfoWithAuthToken(url, getOIDCAuthToken())
        else null
    }

    private fun notifyListeners() {
        // Listeners run on the main thread. The loading flag is cleared only here, so
        // isContentIsLoading stays true until this dispatch runs.
        GlobalScope.launch(Dispatchers.Main) {
            synchronized(this@PianoEntitlementController) {
                Timber.d("Token isLoading false")
                isEntitlementLoading = false
            }
            // toList lets a listener add or remove listeners during the callback without breaking
            // iteration.
            entitlementLoadingListeners.toList().forEach {
                it(isEntitlementChanged, isOldEntitlementExpired)
            }
        }
    }

    private fun parseEntitlementString(entitlementString: String) {
        Timber.d("entitlement string $entitlementString")
        // If decoding returns null, nothing changes, including the stored preference.
        JWTUtils.decoded(entitlementString)?.apply {
            Timber.d("entitlement string $this")

            this@PianoEntitlementController.entitlementString = entitlementString
            val oldEntitlement = entitlement
            entitlement = objectToStringConverter.fromString(this, Entitlement::class.java)
            isOldEntitlementExpired = isEntitlementExpired(oldEntitlement)
            // Reads the stored token before the next line overwrites it. A change is reported only
            // when a token was already stored and customVars differ, so the first load after
            // clearEntitlement reports no change.
            isEntitlementChanged = if (oidcPreferences.entitlement.isNotEmpty() && entitlement != null) {
                oldEntitlement?.customVars != entitlement?.customVars
            } else false
            oidcPreferences.entitlement = entitlementString

            // Gives the updater the new expiry time so it can schedule the next reload.
            entitlement?.let { pianoJWTTokensUpdater.onLoadingSuccess(it.expTimeLong) }
        }
        Timber.d("entitlement data $entitlement ${entitlement?.expTimeLong}")
    }

    private suspend fun proceedEntitlementStringLoading(loadingParameters: EntitlementLoadingParameters): String? {
        // Purchase tracking is on for every target except app12, and on app12 only when the remote
        // flag is active.
        val isPurchaseTracking = pianoConfigParameters.pianoTarget != PianoTarget.app12 || remoteConfigParametersProvider.isOIDCPurchaseTrackingActive()
        // the subscription flag is only used while the purchase is not synchronized
        val shouldCheckSubscription = if (isPurchaseTracking) {
            // && binds before ||. The subscription flag counts for an anonymous entitlement when
            // hybrisToAnonymous is set, or whenever the purchase is not synchronized.
            loadingParameters.isAnonymousEntitlement == true &&
                    remoteConfigParametersProvider.currentPianoFBConfigInfo?.hybrisToAnonymous == true ||
                    loadingParameters.isPurchaseSynchronized == false
        } else true

        // A reported subscription goes to the ghost URL with purchase data. Otherwise the order is
        // id token first, then client id, then the ghost URL.
        return if (shouldCheckSubscription && loadingParameters.hasSubscription == "yes")
            loadEntitlementData(getGhostEntitlementUrl(), loadingParameters)
        else
            if (!OIDCLoginController.oidcRefreshToken?.idToken.isNullOrEmpty()) loadEntitlementForOIDCToken()
            else if (!loadingParameters.clientId.isNullOrEmpty()) loadEntitlementData(getC1EntitlementUrl(loadingParameters.clientId))
            else loadEntitlementData(getGhostEntitlementUrl(), loadingParameters)
    }

    /**
     * Suspends until the callback resumes. The job is checked afterwards so a cancelled load makes
     * no request.
     */
    private suspend fun runWithSuspend(scope: CoroutineContext, block: CancellableContinuation<Boolean>.() -> Unit): String? {
        // waits until the id token callback resumes the continuation
        suspendCancellableCoroutine<Boolean> { it.block() }
        return if (scope[Job]?.isActive == true)
            getTokenEntitlementUrl().let { url -> loadEntitlementData(url) } else null
    }

    fun addEntitlementLoadingListener(listener: (Boolean, Boolean) -> Unit) {
        synchronized(this) {
            entitlementLoadingListeners.add(listener)
        }
    }

    /**
     * Storing an empty string stops init from restoring this token on the next start.
     */
    fun clearEntitlement() {
        entitlement = null
        entitlementString = null
        oidcPreferences.entitlement = ""
    }


    val isContentIsLoading: Boolean get() = synchronized(this) { isEntitlementLoading }

    fun isCurrentEntitlementTokenExpired() = isEntitlementExpired(entitlement)


    /**
     * Duplicate detection uses == on the parameters. Different parameters cancel the running job
     * and start a new one.
     */
    fun loadEntitlement(loadingParameters: EntitlementLoadingParameters) {
        synchronized(this) {
            if (isEntitlementLoading && loadingParameters == lastEntitlementLoadingParameters) return
        }
        lastEntitlementLoadingParameters = loadingParameters
        loadEntitlementDataBaseOnUserStatus(loadingParameters)
    }

    fun removeEntitlementLoadingListener(listener: (Boolean, Boolean) -> Unit) {
        synchronized(this) {
            entitlementLoadingListeners.remove(listener)
        }
    }

    /**
     * The flush and the reload run in the same coroutine, so the reload starts only after the
     * flush returns or fails.
     */
    fun syncEntitlementsAfterPurchase(loadingParameters: EntitlementLoadingParameters? = null) {
        // The cache flush runs before the reload so the reload can see the purchase. It applies
        // only to logged-in, non-emergency users with a brivetroId.
        GlobalScope.launch {
            if (OIDCLoginController.isUserLoggedIn() && !OIDCLoginController.isEmergencyUserToken()) {
                OIDCLoginController.oidcUserData?.brivetroId?.let {
                    getFlushCacheUrl(it)?.let { url ->
                        try {
                            pianoService
                                .flushCache(url)
                                .let { result -> Timber.d("flush cache $result") }
                        } catch (e: Exception) {
                            // a failed cache flush does not stop the entitlement reload below
                        }
                    }
                }
            }
            loadingParameters?.let { loadEntitlement(it) }
        }
    }

    companion object {
        @JvmStatic
        fun reloadLastEntitlement(controller: PianoEntitlementController) {
            controller.lastEntitlementLoadingParameters?.let {
                if (!controller.isEntitlementLoading) {
                    controller.loadEntitlementDataBaseOnUserStatus(it)
                }
            }
        }
    }
}
