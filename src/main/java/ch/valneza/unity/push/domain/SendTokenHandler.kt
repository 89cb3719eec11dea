/*
 * Sends the push token through PushTokenHandler, fetching one from TokenProvider when none is
 * stored, with an inProgress flag blocking overlapping sends.
 */
package ch.valneza.unity.push.domain

import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.remote.web.token.TokenProvider
import ch.valneza.unity.push.di.scopes.LibraryScope
import timber.log.Timber
import javax.inject.Inject

@LibraryScope
class SendTokenHandler @Inject constructor(
	private val tokenHandler: PushTokenHandler,
	private val appPreferences: PushPreferenceUtils,
	private val tokenProvider: TokenProvider
) {
	
	/**
	 * Waiter registered by sendFirstTime while a send runs; only the first is kept, and it runs
	 * once when the send finishes.
	 */
	private var endProgressCallback: (() -> Unit)? = null
	
	@Volatile
	private var inProgress = false
	
	@Synchronized
	fun sendFirstTime(callback: (() -> Unit)? = null) {
		// sendIfRequired may still do nothing when preferences are not initialized, leaving
		// inProgress false so the callback runs at once.
		if (!inProgress && appPreferences.getPushToken().isEmpty()) {
			sendIfRequired()
		}
		if (inProgress && endProgressCallback == null) {
			endProgressCallback = callback
		} else if (!inProgress && callback != null) {
			callback.invoke()
		}
	}
	
	fun sendIfRequired(callback: (() -> Unit)? = null) {
		if (appPreferences.getInitialized() && !inProgress) {
			// Set before the async work starts, so a second call returns early until the
			// completion lambda resets it.
			inProgress = true
			Timber.d("Try to send token on app created")
			
			if (appPreferences.getPushToken().isEmpty()) {
				tokenProvider.getToken { token ->
					tokenHandler.processTokenOnLaunch(token) {
						inProgress = false
						callback?.invoke()
						// Cleared before running, so it fires only once.
						val endCallback = endProgressCallback
						endProgressCallback = null
						endCallback?.invoke()
					}
				}
			} else {
				tokenHandler.processTokenOnLaunch(appPreferences.getPushToken()) {
					inProgress = false
					callback?.invoke()
					val endCallback = endProgressCallback
					endProgressCallback = null
					endCallback?.invoke()
				}
			}
		}
	}
}
