/*
 * Passes an already built list of push groups, unchanged, to the callback.
 */
package ch.valneza.unity.push

import ch.valneza.unity.push.model.PushGroupItemSub

private fun deliverPushGroups(
    callback: (result: List<List<PushGroupItemSub>>) -> Unit,
    pushGroups: List<List<PushGroupItemSub>>
) {
    callback(pushGroups)
}
