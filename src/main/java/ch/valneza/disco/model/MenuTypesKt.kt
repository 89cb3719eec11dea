/*
 * Returns the first enum constant whose selector result equals value, else null.
 */
@file:JvmName("MenuTypesKt")

package ch.valneza.disco.model

inline fun <reified T : Enum<T>, V> ((T) -> V).find(value: V) = enumValues<T>().find { this(it) == value }
