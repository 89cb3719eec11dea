/*
 * Activity-scoped bridge that lets the shared UnityUserStatusProvider ask about OIDC login state
 * for the current activity. Construction registers the instance with that provider and records it
 * in a companion field, and a lifecycle observer unregisters it on destroy. Login checks, login
 * listeners and the authorization header all read from OIDCLoginController.
 */
package ch.valneza.disco.domain.paywall

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginStateListener
import ch.valneza.unitysdk.config.UnityDataConfig

import javax.inject.Inject

@ActivityScope
class DiscoUnityStatusProvider @Inject constructor(
    activity: FragmentActivity,
    private val unityUserStatusProvider: UnityUserStatusProvider,
    private val oidcLoginController: OIDCLoginController,
    private val unityDataConfig: UnityDataConfig,
) : UnityUserStatusProvider {
    /**
     * Registers itself as the active provider and clears it on ON_DESTROY while it is still the
     * active one, so the shared provider never keeps a destroyed activity alive.
     */
    init {
        unityUserStatusProvider.setUserStatusProvider(this)
        activeProvider = this
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // The identity check matters when a newer activity has already registered its own
                // instance: this older one's destroy then leaves the newer registration in place.
                if (event == Lifecycle.Event.ON_DESTROY && activeProvider === this@DiscoUnityStatusProvider) {
                    unityUserStatusProvider.setUserStatusProvider(null)
                    activeProvider = null
                }
            }
        })
    }

    override fun onLoginListener(callback: (Boolean) -> Unit) {
        // Each call adds another listener to the controller; the callback receives true on login
        // and false on logout.
        oidcLoginController.addEntitlementLoadingListener(object : OIDCLoginStateListener {
            override fun onOIDCLogin() {
                callback.invoke(true)
            }

            override fun onOIDCLogout() {
                callback.invoke(false)
            }
        })
    }

    override fun isUserLoggedIn(): Boolean {
        // A session holding an emergency token counts as logged out.
        return oidcLoginController.isUserLoggedIn()
                && !oidcLoginController.isEmergencyUserToken()
    }

    override fun getAuthorizationToken(): String{
        return "Bearer " + oidcLoginController.oidcRefreshToken?.idToken
    }

    private companion object {
        private var activeProvider: DiscoUnityStatusProvider? = null
    }

}
