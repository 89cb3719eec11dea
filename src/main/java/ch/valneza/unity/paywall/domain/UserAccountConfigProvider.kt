/*
 * Chooses a user account config from a Firebase config string. The string is parsed into a nested
 * map keyed first by environment, then by login type. The staging preference picks the environment
 * key, and the OIDC flag picks the login type key. The account and deletion links are read from
 * that entry, and the account link gets an extra query parameter when the OneLog preference is
 * set.
 */
package ch.valneza.unity.paywall.domain

import android.net.Uri
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.model.UserAccountConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.inject.Inject

@ActivityScope
class UserAccountConfigProvider @Inject constructor(
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val paywallSystemManager: PaywallSystemManager,
    private val objectToStringConverter: ObjectToStringConverter,
    private val preferenceUtils: UnityPreferenceUtils
) {

    fun getDeleteAccountLink(): String? = getUserAccountConfig()?.accountDeletionLink

    fun getMyAccountLink(): String? {
        val accountLink = getUserAccountConfig()?.accountLink
        return if (accountLink != null) {
            if (preferenceUtils.isUseOIDCOneLog) {
                // A link with no query gains "?sourceClient=webmyaccount", while a link that
                // already has a query gets it appended with "&".
                Uri.parse(accountLink).buildUpon().appendQueryParameter("sourceClient", "webmyaccount").build().toString()
            } else accountLink
        } else null
    }

    fun getUserAccountConfig(): UserAccountConfig? {
        // The key "c1" is used whenever OIDC login is not active.
        val loginType = if (paywallSystemManager.isOIDCLogin()) "oidc" else "c1"
        val env = if (preferenceUtils.isUseOIDCStaging) "staging" else "prod"
        return firebaseConfigValuesProvider.userAccountConfigString.let {
            // The anonymous TypeToken subclass keeps the nested generic map type at runtime, so
            // the converter can build the inner maps of UserAccountConfig.
            val type: Type = object : TypeToken<LinkedHashMap<String, LinkedHashMap<String, UserAccountConfig>>>(){}.type
            // With OIDC active and staging off, this returns config["prod"]["oidc"]. A missing key
            // or a null parse result gives null.
            val config = objectToStringConverter.fromString(
                string = it,
                type = type
            ) as LinkedHashMap<String, LinkedHashMap<String, UserAccountConfig>>?
            config?.get(env)?.get(loginType)
        }
    }
}
