package ch.valneza.unity.piano.misc

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

object SharedPreferencesMigrationManager {

    /**
     * @param context                   [Context] object to access [Context.getSharedPreferences]
     * @param encryptedPrefs            encrypted shared preferences instance the data is migrated into
     * @param nonEncryptedPrefsName     name of normal shared preferences file that will be migrated to encrypted shared preferences
     */
    fun migratePrefsToEncryptedPrefsIfNeeded(
        context: Context,
        encryptedPrefs: SharedPreferences,
        nonEncryptedPrefsName: String
    ) {
        // Only migrate if not already completed.
        val migrationCompleted = encryptedPrefs.getBoolean(KEY_MIGRATION_COMPLETED, false)
        // The flag is read from the encrypted store, so once it is set the plain file is never
        // opened again.
        if (migrationCompleted) {
            return
        }

        // Open Shared Preferences with name [nonEncryptedPrefsName].
        val nonEncryptedPrefs = context.getSharedPreferences(nonEncryptedPrefsName, Context.MODE_PRIVATE)

        // Get [nonEncryptedPrefs]'s instance of all mappings.
        val prefsMap = nonEncryptedPrefs.all

        // An empty plain file skips the copy but still gets marked as migrated, so entries written
        // under that name later are never moved.
        if (prefsMap.isNotEmpty()) {
            // Copy all entries to [encryptedPrefs]
            nonEncryptedPrefs.copyTo(encryptedPrefs)

            // Clear all data from [nonEncryptedPrefs]
            nonEncryptedPrefs.clear()
        }

        // Set migration as complete.
        encryptedPrefs.edit {
            // The flag is written only after the copy and clear. If either throws, it stays false
            // and the next call retries.
            putBoolean(KEY_MIGRATION_COMPLETED, true)
        }
    }

    /**
     * Key of the flag marking the migration as completed
     */
    private const val KEY_MIGRATION_COMPLETED = "KEY_MIGRATION_COMPLETED"

    /**
     * Writes every entry of this file into [destination], each with its own type.
     */
    private fun SharedPreferences.copyTo(destination: SharedPreferences) {
        val editor = destination.edit()
        for ((key, value) in all) {
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Float -> editor.putFloat(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is String -> editor.putString(key, value)
                is Set<*> -> editor.putStringSet(key, value.filterIsInstance<String>().toSet())
            }
        }
        editor.apply()
    }

    private fun SharedPreferences.clear() = edit().clear().apply()
}
