/*
 * Enumerates normal, push, custom-URL and reminder starts and resumes, each with a title string;
 * pushPayload is mutable and shared app-wide, since each constant is a singleton.
 */
package ch.valneza.disco.model

enum class AppStartType(val title: String, var pushPayload: PushPayload? = null) {
    APP_START_NORMAL("app_start_normal"),
    APP_RESUME_BACKGROUND("app_resume_background"),
    APP_START_PUSH("app_start_push"),
    APP_RESUME_PUSH("app_resume_push"),
    APP_START_CUSTOM_URL("app_start_customurl"),
    APP_RESUME_CUSTOM_URL("app_resume_customurl"),
    APP_START_REMINDER("app_start_reminder"),
    APP_RESUME_REMINDER("app_resume_reminder")
}
