package ch.valneza.unity.push

/**
 * A push config as the Unity console delivers it, with local URLs only.
 */
object PushTestConfig {
    fun json(base: String = "http://127.0.0.1:1") = """
        {
          "send_token": {"each_app_launch": false},
          "urls_android": {
            "apns_settings_url": "$base/apns?token=((app_deviceToken))",
            "apns_receivermanager_url": "$base/register?token=((app_deviceToken))&lang=((app_language))",
            "push_getlist_url": "$base/groups?token=((app_deviceToken))",
            "push_subscription_url": "$base/subscribe?token=((app_deviceToken))"
          },
          "public_push_groups": [
            {"type": "pushgroup", "name": "news", "subscribedOnFirstLaunch": true, "default": true},
            {"type": "separator", "label": "Regions", "name": "sep"},
            {"type": "pushgroup", "name": "sport"}
          ],
          "staging": {"contentUrl": "$base/staging/((metadataId))"},
          "production": {"contentUrl": "$base/prod/((metadataId))"}
        }
    """.trimIndent()
}
