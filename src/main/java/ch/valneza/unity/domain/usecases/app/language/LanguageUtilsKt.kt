/*
 * Holds the Accept-Language fallback used when the default locale has no language.
 */
@file:JvmName("LanguageUtilsKt")

package ch.valneza.unity.domain.usecases.app.language

const val ACCEPT_LANG_FOR_US_LOCALE = "en-US"
