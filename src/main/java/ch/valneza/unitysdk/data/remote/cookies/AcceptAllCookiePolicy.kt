/*
 * Accepts a cookie for any URI, provided its name is non-empty and neither its name nor its value
 * contains a NUL character.
 */
package ch.valneza.unitysdk.data.remote.cookies

import java.net.CookiePolicy
import java.net.HttpCookie
import java.net.URI

class AcceptAllCookiePolicy : CookiePolicy {
    override fun shouldAccept(uri: URI, cookie: HttpCookie): Boolean {
        return checkValue(cookie.value) && checkName(cookie.name)
    }
    companion object {
        /**
         * A null value is rejected, but an empty string passes.
         */
        fun checkValue(value: String?): Boolean {
            return (value != null) && (value.indexOf(0.toChar()) == -1)
        }

        /**
         * Unlike checkValue, this also rejects an empty name.
         */
        fun checkName(name: String?): Boolean {
            return (name != null) && ((name.length != 0) && (name.indexOf(0.toChar()) == -1))
        }
    }
}
