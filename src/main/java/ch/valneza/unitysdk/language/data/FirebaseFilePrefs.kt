/*
 * Keeps language-file state in a private SharedPreferences store: a prefix string, a last-updated
 * timestamp that reads 0 until set, and a set of language strings that grows one entry at a time.
 */
package ch.valneza.unitysdk.language.data

import android.app.Application
import android.content.Context

import androidx.core.content.edit

import javax.inject.Inject

class FirebaseFilePrefs @Inject constructor(
    val application: Application
) {

    private val preference = application.getSharedPreferences(
        "MultiLangFilePrefs",
        Context.MODE_PRIVATE
    )

    var prefixReplacement: String?
        get() = preference.getString(KEY_PREFIX, null)
        set(value) = preference.edit { putString(KEY_PREFIX, value) }

    var updatedTimestamp: Long
        get() = preference.getLong(KEY_UPDATED, 0L)
        set(value) = preference.edit { putLong(KEY_UPDATED, value) }

    /**
     * Each read returns a fresh mutable copy, so changing it stores nothing until it is written
     * back.
     */
    val availableLanguages: MutableSet<String>
        get() = preference.getStringSet(KEY_LANGUAGES, mutableSetOf<String>())?.toMutableSet()
            ?: mutableSetOf()

    private fun setAvailableLanguages(languages: Set<String>) =
        preference.edit { putStringSet(KEY_LANGUAGES, languages) }

    /**
     * A language already present leaves the stored set unchanged.
     */
    fun addLanguageToSet(language: String) {
        val languageList = availableLanguages
        languageList.add(language)
        setAvailableLanguages(languageList)
    }

    companion object {
        private const val KEY_PREFIX = "KEY_PREFIX"
        private const val KEY_UPDATED = "KEY_UPDATED"
        private const val KEY_LANGUAGES = "KEY_LANGUAGES"
    }
}
