/*
 * Context helpers for app-wide Unity strings, dark mode and tablet checks, and package version
 * values in several forms. The two string helpers ignore their receiver and read
 * AppInstanceHolder.application instead, so that holder must be set first.
 */
package ch.valneza.unity.domain.misc.extensions

import android.content.Context
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate

import ch.valneza.unity.domain.misc.app.AppInstanceHolder
import ch.valneza.unity.domain.misc.string.UnityStringSourceProvider

/**
 * Throws if AppInstanceHolder.application is null or does not implement UnityStringSourceProvider.
 */
fun Context.getUnityString(key: String): String =
    (AppInstanceHolder.application as UnityStringSourceProvider)
        .getUnitStringSource().getString(key)

fun Context.getUnityQuantityString(key: String, value: Int): String =
    (AppInstanceHolder.application as UnityStringSourceProvider)
        .getUnitStringSource().getQuantityString(key, value)

/**
 * True when the system configuration is in night mode, or when the AppCompat app-wide default is
 * forced to night.
 */
fun Context.isDarkMode(): Boolean {
    return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES) || AppCompatDelegate.getDefaultNightMode() ==
            AppCompatDelegate.MODE_NIGHT_YES
}

fun Context.isTablet() = resources.configuration.smallestScreenWidthDp >= 600


fun Context.getVersionCode(): Long? {
    val pInfo: PackageInfo? = packageManager?.getPackageInfo(packageName, 0)
    // API 28 and later read the long version code; older releases widen the int versionCode.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        pInfo?.longVersionCode
    } else {
        pInfo?.versionCode?.toLong()
    }
}


fun Context.getVersionName(): String? {
    val pInfo: PackageInfo? = packageManager?.getPackageInfo(packageName, 0)
    return pInfo?.versionName
}


fun Context.getVersionFull(): String {
    return this.getVersionName() + "." + this.getVersionCode()
}


fun Context.getVersionNameAsInt(): String {
    var number = ""
    var counter = 0
    val versionNumbers = packageManager.getPackageInfo(packageName, 0)
        .versionName!!.split(".").toTypedArray()
    val maxNumbers = 3
    while (counter < maxNumbers) {
        number += if (counter < versionNumbers.size) {
            versionNumbers[counter]
        } else {
            0
        }
        counter++
    }
    return number
}
