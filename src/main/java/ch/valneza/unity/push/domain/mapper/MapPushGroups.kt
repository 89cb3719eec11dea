package ch.valneza.unity.push.domain.mapper

import ch.valneza.unity.push.model.PushGroupItem
import ch.valneza.unity.push.model.PushGroupItemSub

import timber.log.Timber

class MapPushGroups {
    companion object {
        /**
         * Combines a list of push groups and subscribed topics to generate a list of [PushGroupItemSub],
         * indicating whether each group is currently subscribed.
         *
         * @param pushGroups The list of available push groups.
         * @param subscribed List of currently subscribed topic names.
         * @return Combined list of push group subscription states.
         */
        fun mapSubscriptions(
            pushGroups: List<PushGroupItem>,
            subscribed: List<String>
        ): List<PushGroupItemSub> {
            // Output order follows the order of pushGroups, one entry per input item, duplicates
            // included.
            val combinedList = ArrayList<PushGroupItemSub>()
            // An exception stops the loop but keeps the items mapped so far, so the caller can get
            // a partial list rather than an error.
            try {
                for (pgItem in pushGroups) {
                    val sub = PushGroupItemSub()
                    sub.type = pgItem.type
                    sub.label = pgItem.label
                    sub.name = pgItem.name
                    sub.info = pgItem.info
                    sub.description = pgItem.description
                    sub.priority = pgItem.priority
                    sub.onlyShowWhenLoggedIn = pgItem.onlyShowWhenLoggedIn

                    // Only items whose type is "pushgroup", in any letter case, can be marked
                    // subscribed; other types always stay false even when their name is in the
                    // subscribed list.
                    sub.isSubscribed = pgItem.type.compareTo("pushgroup", ignoreCase = true) == 0 &&
                            subscribed.contains(pgItem.name)

                    combinedList.add(sub)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
            return combinedList
        }
    }
}
