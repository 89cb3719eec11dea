/*
 * Answers a groups request by always passing an empty list.
 */
package ch.valneza.unity.push

import ch.valneza.unity.push.model.PushGroupItemSub

private fun deliverEmptySubscriptionsGroups(callback: (result: List<List<PushGroupItemSub>>) -> Unit) {
    callback(emptyList())
}
