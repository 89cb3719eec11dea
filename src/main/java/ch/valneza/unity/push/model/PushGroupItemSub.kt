/*
 * Adds the user's subscription flag to a push group.
 */
package ch.valneza.unity.push.model

class PushGroupItemSub(var isSubscribed: Boolean = false) : PushGroupItem() {
    /**
     * Prints only the name and the flag, not the other inherited fields.
     */
    override fun toString(): String {
        return "PushGroupItemSub(name: $name, isSubscribed: $isSubscribed)"
    }
}
