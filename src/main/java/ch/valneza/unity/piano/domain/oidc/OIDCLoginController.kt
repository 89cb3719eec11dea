/*
 * Runs an OIDC session: it trades the authorization code from a login redirect for a token
 * response, stores that response in preferences, decodes its id token into user data, and later
 * refreshes it with the stored refresh token. Login and refresh each run in a GlobalScope
 * coroutine and finish in saveRefreshToken, which updates memory, preferences and the tokens
 * updater while holding the controller's lock. isIdTokenLoadingInProgress lets only one refresh
 * start at a time. onLogout takes the same lock to wipe that state, then notifies the main
 * listener and the registered listeners on the main thread.
 */
package ch.valneza.unity.piano.domain.oidc

import android.app.Application
import android.net.Uri
import android.os.Handler
import android.os.Looper
import ch.valneza.unity.piano.api.PianoOIDCStateListener
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.data.PianoService
import ch.valneza.unity.piano.data.local.OIDCPreferences
import ch.valneza.unity.piano.domain.entitlement.PianoJWTTokensUpdater
import ch.valneza.unity.piano.domain.entitlement.PianoTokenUtils
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.misc.JWTUtils
import ch.valneza.unity.piano.misc.PianoObjectToStringConverter
import ch.valneza.unity.piano.model.oidc.OIDCRefreshToken
import ch.valneza.unity.piano.model.oidc.OIDCUserData
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class OIDCLoginController(
    private val oidcPreferences: OIDCPreferences,
    private val pianoService: PianoService,
    private val objectToStringConverter: PianoObjectToStringConverter,
    private val remoteConfigParametersProvider: PianoRemoteConfigParametersProvider,
    private val listener: PianoOIDCStateListener,
    private val oidcParametersProvider: OIDCParametersProvider,
    private val pianoEventsLogger: PianoEventsLogger,
    private val application: Application
) {
    /**
     * Bound to the main looper so the logout callback posted by notifyUserOIDCLogout runs on the
     * main thread.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Add and remove lock on this list; notifyListeners iterates a copy made by toList.
     */
    private val oidcLoginStateListeners = arrayListOf<OIDCLoginStateListener>()
    /**
     * Wall-clock millis of the last saved token response, passed to isOIDCTokenExpired; it is 0
     * before the first save and again after logout.
     */
    private var lastOIDCTokenSuccessLoadingTime: Long = 0


    /**
     * Rebuilt from the stored response at construction, so a session survives a restart; it must
     * be initialised before oidcUserData, whose initialiser reads it.
     */
    var oidcRefreshToken: OIDCRefreshToken? = objectToStringConverter.fromString(oidcPreferences.getRefreshTokenResponse(), OIDCRefreshToken::class.java)
    var oidcUserData: OIDCUserData? = getOIDCUserData()
    private val pianoJWTTokensUpdater = PianoJWTTokensUpdater(application)

    /**
     * Null until a refresh result arrives or after logout, true after a refresh error that is not
     * an IOException, and false after a successful save.
     */
    var isLastEntitlementTokenLoadingFailed: Boolean? = null
    /**
     * Set by makeAuthLoginCall or by the compareAndSet in checkRefreshToken, and cleared when
     * either call ends.
     */
    var isIdTokenLoadingInProgress: AtomicBoolean = AtomicBoolean(false)
    /**
     * Receives failure on any request exception and success on each save; onLogout drops it.
     */
    var onIdTokenLoaded: ((result: Result<Boolean>) -> Unit)? = null

    init {
        // The updater asks for a fresh token when the current one runs out
        pianoJWTTokensUpdater.listener = {
            GlobalScope.launch {
                checkRefreshToken()
            }
        }
    }

    /**
     * Returns null when there is no stored response, no id token, or JWTUtils.decoded yields null;
     * otherwise it parses the decoded string as OIDCUserData.
     */
    private fun getOIDCUserData(): OIDCUserData? {
        oidcRefreshToken?.run {
            idToken?.let {
                JWTUtils.decoded(it)?.run {
                    return objectToStringConverter.fromString(
                        this, OIDCUserData::class.java
                    )
                }
            }
        }
        return null
    }

    private suspend fun makeAuthLoginCall(authCode: String, state: String?) {
        // A missing or different state rejects the redirect before the in-progress flag is set.
        if (state == null || state != OIDCParametersProvider.loginState) {
            Timber.d("state not correct ignore login")
            return
        }
        isIdTokenLoadingInProgress.set(true)

        val refreshTokenObject = withContext(Dispatchers.IO) {
            // With no tokenRefresh endpoint configured the block yields null, and saveRefreshToken
            // then logs a failed refresh.
            remoteConfigParametersProvider.currentOIDCLoginConfig?.session?.tokenRefresh?.let {
                try {
                    pianoService.authToken(
                        it, oidcParametersProvider.getOIDCAuthRequestObjectAuthCode(authCode)
                    )
                } catch (ex: Throwable) {
                    onIdTokenLoaded?.invoke(Result.failure(ex))
                    Timber.d(ex)
                    null
                }
            }
        }

        try {
            // isAuth true lets the first login save even though no refresh token is stored yet.
            saveRefreshToken(refreshTokenObject, true)
        } catch (ex: Throwable) {

        }
        isIdTokenLoadingInProgress.set(false)
    }

    /**
     * Expects checkRefreshToken to have set the in-progress flag through its compareAndSet.
     */
    private suspend fun makeRefreshTokenCall(refreshToken: String) {
        val refreshTokenObject = withContext(Dispatchers.IO) {
            remoteConfigParametersProvider.currentOIDCLoginConfig?.session?.tokenRefresh?.let {
                try {
                    pianoService.authToken(
                        it, oidcParametersProvider.getOIDCAuthRequestObjectRefreshToken(refreshToken)
                    )
                } catch (ex: Throwable) {
                    Timber.d(ex)
                    // Example: a 400 forces logout; a 500 is not an IOException, so the failure
                    // flag is set and the updater is told; a timeout or an unknown host is an
                    // IOException and changes neither.
                    if (ex is HttpException && ex.code() == 400) {
                        onLogout(true)
                    } else if (ex !is UnknownHostException && ex !is SocketTimeoutException && ex !is IOException) {
                        isLastEntitlementTokenLoadingFailed = true
                        pianoJWTTokensUpdater.onLoadingError()
                    }
                    onIdTokenLoaded?.invoke(Result.failure(ex))

                    null
                }
            }
        }
        // isAuth false means the response is dropped when getRefreshToken() returns empty by the
        // time the call returns.
        saveRefreshToken(refreshTokenObject, false)
        isIdTokenLoadingInProgress.set(false)
    }

    fun getRefreshToken() = oidcPreferences.getRefreshToken()

    fun isEmergencyUserToken(): Boolean {
        if (isUserLoggedIn()) {
            val emergencyUserId = remoteConfigParametersProvider.getEmergencyTokenUserId()
            // An empty configured id matches no user, even one whose brivetroId is empty.
            if(emergencyUserId.isEmpty()) return false
            return emergencyUserId == oidcUserData?.brivetroId
        }
        return false
    }

    fun isTokenExpired() =
        PianoTokenUtils.isOIDCTokenExpired(oidcUserData, lastOIDCTokenSuccessLoadingTime)

    /**
     * Depends only on the decoded user data held in memory, not on preferences.
     */
    fun isUserLoggedIn() = oidcUserData != null

    fun onLoginSuccess(uri: Uri?) {
        // Spaces are turned back into '+', so a code whose '+' was read as a space is sent as it
        // was.
        val authCode = uri?.getQueryParameter("code")?.replace(" ", "+")
        val state = uri?.getQueryParameter("state")

        val newUser = uri?.getQueryParameter("new_user")
        val idp = uri?.getQueryParameter("idp")
        // Runs before the auth-code check, so a registration is reported even when the redirect
        // has no code.
        trackOneLogRegistrationIfNeeded(newUser, idp)


        Timber.d("OIDC login success $uri $state $newUser $idp")
        if (authCode != null) {
            GlobalScope.launch {
                makeAuthLoginCall(authCode, state)
                // Also true when a user was already logged in and this call failed, since a
                // failure does not clear oidcUserData.
                if (oidcUserData != null) {
                    withContext(Dispatchers.Main) {
                        listener.onLogin()
                        pianoEventsLogger.onPianoLogin()
                        notifyListeners(true)
                    }

                    checkRefreshToken()
                }
            }
        }
    }

    /**
     * Takes the same lock as saveRefreshToken, so a save and a logout never interleave.
     */
    fun onLogout(isForce: Boolean = false) {
        synchronized(this) {
            val email = oidcUserData?.email
            // The email is kept so it outlives the wipe that follows.
            email?.let {
                oidcPreferences.lastUserEmail = it
            }
            oidcPreferences.refreshToken = ""
            oidcPreferences.refreshTokenResponse = ""
            oidcUserData = null
            oidcRefreshToken = null
            isLastEntitlementTokenLoadingFailed = null
            onIdTokenLoaded = null

            // Posted to the handler, so the callback runs on the main thread after this lock is
            // released.
            notifyUserOIDCLogout(isForce, email)
            pianoEventsLogger.onPianoLogout()
            pianoJWTTokensUpdater.clear()
            lastOIDCTokenSuccessLoadingTime = 0
        }
    }

    private fun trackOneLogRegistrationIfNeeded(
        newUser: String?, idp: String?
    ) {
        // Example: newUser "true" or "YES" with idp "onelog" reports; a null newUser fails both
        // checks.
        if ((java.lang.Boolean.parseBoolean(newUser) || newUser.equals(
                "yes", true
            )) && idp.equals("OneLog", true)
        ) {
            listener.onOneLogRegistration()
        }
    }

    private fun notifyListeners(isLogin: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            oidcLoginStateListeners.toList().forEach {
                if (isLogin) it.onOIDCLogin() else it.onOIDCLogout()
            }
        }
    }

    private fun notifyUserOIDCLogout(isForce: Boolean, email: String?) {
        // notifyListeners launches a further main coroutine, so registered listeners run after
        // listener.onLogout.
        handler.post {
            listener.onLogout(isForce, email)
            notifyListeners(false)
        }
    }

    private fun saveRefreshToken(
        refreshTokenObject: OIDCRefreshToken?,
        isAuth: Boolean = false,
    ) {
        synchronized(this) {
            // Example: a refresh response that arrives after logout emptied the stored token goes
            // to the else branch and is not saved.
            if (refreshTokenObject != null && (isAuth || oidcPreferences.getRefreshToken().isNotEmpty())) {
                isLastEntitlementTokenLoadingFailed = false
                saveRefreshTokenObject(refreshTokenObject)
                onIdTokenLoaded?.invoke(Result.success(true))
                pianoEventsLogger.onPianoTokenRefresh(true)
            } else {
                pianoEventsLogger.onPianoTokenRefresh(false)
            }
        }

    }

    private fun saveRefreshTokenObject(oidcRefreshToken: OIDCRefreshToken) {
        // Must be assigned before getOIDCUserData, which decodes from this field.
        this.oidcRefreshToken = oidcRefreshToken
        this.oidcUserData = getOIDCUserData()
        oidcPreferences.setC1UserMigrated(true)
        Timber.d("OIDC user data $oidcUserData")
        oidcPreferences.setRefreshTokenResponse(objectToStringConverter.toString(oidcRefreshToken))
        // A response without a refresh token leaves the stored one in place.
        if (oidcRefreshToken.refreshToken.isNullOrEmpty().not()) {
            oidcPreferences.setRefreshToken(oidcRefreshToken.refreshToken)
        }
        oidcUserData?.let {
            // The updater is given the id token's exp whenever user data decodes.
            pianoJWTTokensUpdater.onLoadingSuccess(it.exp)
            it.email?.let {
                oidcPreferences.setLastUserEmail(it)
            }
        }

        lastOIDCTokenSuccessLoadingTime = System.currentTimeMillis()
    }

    suspend fun checkRefreshToken() {
        val refreshToken = oidcPreferences.getRefreshToken()
        // An empty token skips the call; the compareAndSet lets only one caller through while a
        // refresh or login is in flight.
        if (refreshToken.isNotEmpty() && isIdTokenLoadingInProgress.compareAndSet(false, true)) {
            makeRefreshTokenCall(refreshToken)
        }
    }

    /**
     * Registered listeners get onOIDCLogin or onOIDCLogout from notifyListeners on the main
     * thread.
     */
    fun addEntitlementLoadingListener(listener: OIDCLoginStateListener) {
        synchronized(oidcLoginStateListeners) { oidcLoginStateListeners.add(listener) }
    }

    fun removeEntitlementLoadingListener(listener: OIDCLoginStateListener) {
        synchronized(oidcLoginStateListeners) { oidcLoginStateListeners.remove(listener) }
    }

    companion object {
        /**
         * Called through FcmRegistrationContinuation when the tokens updater asks for new tokens;
         * does what the updater's listener in init does.
         */
        @JvmStatic
        fun launchRefreshCheck(controller: OIDCLoginController) {
            GlobalScope.launch {
                controller.checkRefreshToken()
            }
        }
    }
}
