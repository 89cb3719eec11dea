/*
 * Enumerates the situations, such as bookmarking or reading, that demand a login.
 */
package ch.valneza.disco.model.domain

enum class RequireLoginType {
    BOOKMARK,
    DARK_MODE,
    READING_NO_LOGIN_NO_SUBSCRIPTION_OR_HAS_NO_SUBSCRIPTION,
    READING_LOGGED_IN_NO_SUBSCRIPTION,
    READING_HAS_SUBSCRIPTION_NO_LOGIN
}
