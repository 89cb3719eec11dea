/*
 * Separates pushes that start the app from pushes that resume it, each with a title string.
 */
package ch.valneza.unity.sdk.model.domain.tda

enum class UserPushAction(val title: String)
{
    APP_START_PUSH("app_start_push"),
    APP_RESUME_PUSH("app_resume_push")
}
