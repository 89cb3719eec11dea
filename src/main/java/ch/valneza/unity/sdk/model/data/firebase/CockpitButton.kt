/*
 * Describes one cockpit button read from JSON through Gson, where hyphenated keys map to
 * camel-case fields. The visibility string, checked against the login state, decides whether the
 * button is hidden. The type string marks login or my-view buttons. Every field is a nullable
 * string, so a missing or unknown visibility counts as hidden.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class CockpitButton(
    @SerializedName("icon-url") val iconUrl: String? = null,
    @SerializedName("icon-dark-url") val iconDarkUrl: String? = null,
    @SerializedName("sub-title") val subTitle: String? = null,
    val title: String? = null,
    val deeplink: String? = null,
    val visibility: String? = null,
    val text: String? = null,
    val requireLogin: String? = null,
    val type: String? = null
) {

    /**
     * True only when visibility exactly equals one of the seven constants below, so null, other
     * strings or different letter case all give false.
     */
    private fun isValidVisibility(): Boolean {
        return visibility == VISIBILITY_SHOWN ||
                visibility == VISIBILITY_HIDE ||
                visibility == VISIBILITY_GRAYED_OUT ||
                visibility == VISIBILITY_HIDE_LOGGED_IN ||
                visibility == VISIBILITY_HIDE_LOGGED_OUT ||
                visibility == VISIBILITY_GRAY_LOGGED_IN ||
                visibility == VISIBILITY_GRAY_LOGGED_OUT
    }

    /**
     * Unrecognised values count as hidden; for example "hide-logged-out" with isLoggedIn false
     * returns true, while "shown" and all gray variants return false.
     */
    fun isHidden(isLoggedIn: Boolean): Boolean {
        return ((!isValidVisibility()) ||
                (visibility == VISIBILITY_HIDE) ||
                (visibility == VISIBILITY_HIDE_LOGGED_IN && isLoggedIn) ||
                (visibility == VISIBILITY_HIDE_LOGGED_OUT && !isLoggedIn))
    }

    fun isLoginType() = type == TYPE_LOGIN

    fun isMyViewType() = type == TYPE_MY_VIEW

    companion object {
        const val VISIBILITY_SHOWN = "shown"
        const val VISIBILITY_HIDE = "hide"
        const val VISIBILITY_GRAYED_OUT = "grayed-out"
        const val VISIBILITY_HIDE_LOGGED_IN = "hide-logged-in"
        const val VISIBILITY_HIDE_LOGGED_OUT = "hide-logged-out"
        const val VISIBILITY_GRAY_LOGGED_IN = "gray-logged-in"
        const val VISIBILITY_GRAY_LOGGED_OUT = "gray-logged-out"
        private const val TYPE_LOGIN = "login"
        private const val TYPE_MY_VIEW = "myview"
    }
}
