/*
 * Wraps PushSubscriptionsRepository for subscription calls, reading the stored push token from
 * PushPreferenceUtils first. Every method except the two readers returns false without calling the
 * repository when the token is empty. getSubscriptions joins the server's subscribed group names
 * with the configured push groups.
 */
package ch.valneza.unity.push.domain

import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.repository.PushSubscriptionsRepository
import ch.valneza.unity.push.domain.mapper.MapPushGroups
import ch.valneza.unity.push.model.PushGroupItemSub
import javax.inject.Inject

class SubscriptionHandler @Inject constructor(
	private val subscriptionsRepository: PushSubscriptionsRepository,
	private val config: PushPreferenceUtils
) {
    suspend fun getSubscriptions(): List<PushGroupItemSub> {
        // Without a stored config there are no groups to map, so the result is empty and the
        // server is not queried.
        val remoteConfig = config.getConfig() ?: return emptyList()
        val token = config.getPushToken()
        val subscriptions = getSubscriptionsRaw(token)
		val pushGroups = remoteConfig.pushGroups ?: emptyList()
        return MapPushGroups.mapSubscriptions(pushGroups, subscriptions)
    }

    suspend fun getSubscriptionsRaw(token: String): List<String> {
        return subscriptionsRepository.getSubscribedGroups(token)
    }

    suspend fun subscribeSingleTo(subscription: String): Boolean {
        val token = config.getPushToken()
        if (token.isEmpty()) return false
        return subscriptionsRepository.subscribeSingleTo(token, subscription)
    }

    suspend fun subscribeTo(subscriptionList: List<String>): Boolean {
        val token = config.getPushToken()
        if (token.isEmpty()) return false
        // The third argument true is passed here, while unsubscribe relies on the repository's
        // default for that parameter.
        return subscriptionsRepository.subscribeTo(token, subscriptionList, true)
}

    suspend fun switchLanguage(): Boolean {
        val token = config.getPushToken()
        if (token.isEmpty()) return false
        return subscriptionsRepository.switchLanguage(token)
    }

    /**
     * Takes the token as an argument instead of reading preferences, so callers can pass a token
     * other than the stored one.
     */
    suspend fun unsubscribe(token: String): Boolean {
        if (token.isEmpty()) return false
        return subscriptionsRepository.subscribeTo(token, emptyList())
    }

    suspend fun unsubscribeSingleTo(subscription: String): Boolean {
        val token = config.getPushToken()
        if (token.isEmpty()) return false
        return subscriptionsRepository.unsubscribeSingleTo(token, subscription)
}
}
