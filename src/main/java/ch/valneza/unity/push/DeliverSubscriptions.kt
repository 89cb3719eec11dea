/*
 * Passes the given subscription list, unchanged, to the callback.
 */
package ch.valneza.unity.push

import ch.valneza.unity.push.model.PushGroupItemSub

private fun deliverSubscriptions(
    callback: (result: List<PushGroupItemSub>) -> Unit,
    subscriptions: List<PushGroupItemSub>
) {
    callback(subscriptions)
}
