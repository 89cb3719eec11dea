package ch.valneza.unity.push

/**
 * UnityPushConfig - payload keys and notification defaults for unity push.
 */
class UnityPushConfig {
    /**
     * Everything sits in the companion, so callers read UnityPushConfig.PARAM_PUSH_ID without an
     * instance. Being const, values are inlined at each use site, so changing one requires
     * recompiling every caller.
     */
    companion object {
        /** Payload key for the ID of the notifications. */
        const val PARAM_PUSH_ID = "push_id"

        /** Payload key for the resource type. */
        const val PARAM_PUSH_RESOURCE_TYPE = "push_resource_type"

        /** Payload key for the badge count */
        const val PARAM_PUSH_BADGE = "push_badge"

        /** Payload key for the alert message */
        const val PARAM_PUSH_ALERT = "push_alert"

        /** Payload key for the sound. */
        const val PARAM_PUSH_SOUND = "push_sound"

        /** Payload key for the collapse key. */
        const val PARAM_PUSH_COLLAPSE_KEY = "push_collapse_key"

        /** Payload key for the story id. */
        const val PARAM_STORY_ID = "push_notification_content"

        /** Payload key for the story url. */
        const val PARAM_STORY_URL = "push_notification_content_url"

        /** Default for the vibration setting */
        const val NOTIFICATION_VIBRATION_DEFAULT_ON = true

        /** Default for the sound setting */
        const val NOTIFICATION_SOUND_DEFAULT_ON = true
    }
}
