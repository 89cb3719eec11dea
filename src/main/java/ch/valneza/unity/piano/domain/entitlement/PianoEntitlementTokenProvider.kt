/*
 * Turns the controller's callback-based entitlement loading into a suspending call that yields the
 * entitlement token string. A cached, unexpired token is returned at once. Otherwise the caller
 * waits for the controller's loading listener. When nothing is loading yet, a load is also started
 * in the background. That load waits until setEntitlementLoadListener supplies the handler;
 * requests made before then are queued under the list's lock and replayed when the handler
 * arrives. A token that is still expired after loading ends the call with an
 * IllegalStateException.
 */
package ch.valneza.unity.piano.domain.entitlement

import ch.valneza.unity.piano.misc.PianoLogger
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class PianoEntitlementTokenProvider(val pianoEntitlementController: PianoEntitlementController) {

    private var entitlementLoadHandler: EntitlementLoadHandler? = null
    private val entitlementLoadHandlerSetListeners = mutableListOf<(EntitlementLoadHandler) -> Unit>()

    /**
     * Suspends until the token is available. The anonymous listener is an object rather than a
     * lambda so that it can pass itself, via this, to removeEntitlementLoadingListener.
     */
    suspend fun getEntitlementToken() = suspendCoroutine<String> { cont ->
        addContentLoadingListenersOrReturnToken(
            contentLoadingListeners = object : Function2<Boolean, Boolean, Unit> {
                override fun invoke(isEntitlementChanged: Boolean, isOldEntitlementExpired: Boolean) {
                    // Removing itself first stops a later load from invoking this listener again,
                    // which would resume the same continuation twice and throw.
                    pianoEntitlementController.removeEntitlementLoadingListener(this)
                    PianoLogger.d("Token loaded exp in ${getExpiresTime()} minutes $isOldEntitlementExpired")
                    val token = getResultToken()
                    // Expiry is checked again after loading, so a refresh that still produced an
                    // expired token fails the caller instead of handing the token out.
                    if (pianoEntitlementController.isCurrentEntitlementTokenExpired()) {
                        Timber.e(
                            IllegalStateException(
                                "Entitlement Token Was loaded not still expired ${pianoEntitlementController.OIDCLoginController.isUserLoggedIn()} ${pianoEntitlementController.OIDCLoginController.isTokenExpired()}"
                            )
                        )
                        cont.resumeWithException(
                            IllegalStateException(
                                "Entitlement token expired, disable data loading as suggested in TA-4978"
                            )
                        )
                    } else {
                        cont.resume(token)
                    }
                }
            },
            cont = cont
        )
    }

    /**
     * Converts the expiry from seconds to milliseconds, subtracts the device clock and truncates
     * to minutes. An expiry 119,999 ms away gives 1. With no entitlement the expiry is 0, so the
     * result is a large negative number.
     */
    fun getExpiresTime(): Long {
        val expiresInMillis =
            TimeUnit.SECONDS.toMillis(pianoEntitlementController.entitlement?.expTimeLong ?: 0L) - System.currentTimeMillis()
        return TimeUnit.MILLISECONDS.toMinutes(expiresInMillis)
    }

    fun removeEntitlementLoadListener() {
        this.entitlementLoadHandler = null
    }

    /**
     * Sets the handler and drains every queued callback inside the same lock that
     * getEntitlementLoader uses. A waiter therefore either sees the handler or is queued before
     * the drain, never missed.
     */
    fun setEntitlementLoadListener(entitlementLoadHandler: EntitlementLoadHandler) {
        synchronized(entitlementLoadHandlerSetListeners) {
            this.entitlementLoadHandler = entitlementLoadHandler
            entitlementLoadHandlerSetListeners.forEach {
                it.invoke(entitlementLoadHandler)
            }
            entitlementLoadHandlerSetListeners.clear()
        }
    }

    private fun addContentLoadingListenersOrReturnToken(
        contentLoadingListeners: (
            isEntitlementChanged: Boolean,
            oldEntitlementTokenWasExpired: Boolean
        ) -> Unit,
        cont: Continuation<String>
    ) {
        // While a load is already running, only a listener is added, so no second load is started.
        if (pianoEntitlementController.isContentIsLoading) {
            PianoLogger.d("Token loading")
            pianoEntitlementController.addEntitlementLoadingListener(contentLoadingListeners)
        } else if (pianoEntitlementController.entitlement == null ||
            pianoEntitlementController.isCurrentEntitlementTokenExpired()
        ) {
            PianoLogger.d("Token already expired ${getExpiresTime()} minutes")
            pianoEntitlementController.addEntitlementLoadingListener(contentLoadingListeners)
            makeEntitlementCall()
        } else {
            PianoLogger.d("Token already loaded exp in ${getExpiresTime()} minutes")
            // An empty string is returned if the controller has an entitlement but no
            // entitlementString.
            cont.resume(pianoEntitlementController.entitlementString ?: "")
        }
    }

    private fun getResultToken(
        isShouldNotPassExpiredToken: Boolean = false
    ): String {
        return pianoEntitlementController.entitlementString.orEmpty()
    }

    private fun makeEntitlementCall() {
        GlobalScope.launch {
            val loadHandler = getEntitlementLoader()
            loadHandler?.loadEntitlement()
            PianoLogger.d("Token loader set, force load entitlement")
        }
    }

    /**
     * Resumes at once with the current handler, or parks a callback that
     * setEntitlementLoadListener later invokes with the handler.
     */
    private suspend fun getEntitlementLoader() = suspendCoroutine<EntitlementLoadHandler?> { cont ->
        synchronized(entitlementLoadHandlerSetListeners) {
            when (val clientIdsManager = entitlementLoadHandler) {
                null -> {
                    entitlementLoadHandlerSetListeners.add {
                        cont.resume(it)
                    }
                }
                else -> {
                    cont.resume(clientIdsManager)
                }
            }
        }
    }
}
