/*
 * Derives an Accept-Language style tag and the bare language code from the JVM default locale.
 */
package ch.valneza.unity.domain.usecases.app.language

import android.text.TextUtils

import java.util.Locale

object LanguageUtils {
    /**
     * Returns "language-COUNTRY", e.g. "de-CH". It returns just "de" when the country is empty,
     * and "en-US" when the language itself is empty.
     */
    fun getCurrentAcceptLanguage(): String {
        val locale = Locale.getDefault()
        val acceptLanguage = StringBuilder()
        val language = locale.language
        if (!TextUtils.isEmpty(language)) {
            acceptLanguage.append(language)
            val country = locale.country
            if (!TextUtils.isEmpty(country)) {
                acceptLanguage.append("-")
                acceptLanguage.append(country)
            }
        } else {
            acceptLanguage.append(ACCEPT_LANG_FOR_US_LOCALE)
        }
        return acceptLanguage.toString()
    }

    fun getCurrentLanguage() : String {
        return Locale.getDefault().language
    }
}
