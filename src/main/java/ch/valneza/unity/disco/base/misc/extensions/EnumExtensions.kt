/*
 * Stores enums in preferences by ordinal, with -1 for null, so reordering an enum's constants
 * changes what stored values read back as.
 */
package ch.valneza.unity.disco.base.misc.extensions

import android.content.SharedPreferences

inline fun <reified T: Enum<T>> SharedPreferences.getEnum(key: String, default: T): T {
  val i = getInt(key, -1)
  return if (i >= 0)
    enumValues<T>()[i]
  else
    default
}

fun <T: Enum<T>> SharedPreferences.Editor.putEnum(key: String, value: T?): SharedPreferences.Editor {
  return putInt(key, value?.ordinal ?: -1)
}
