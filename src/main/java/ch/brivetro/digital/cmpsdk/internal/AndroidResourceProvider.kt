package ch.brivetro.digital.cmpsdk.internal

import android.content.Context
import androidx.annotation.StringRes

/**
 * Strings of the consent screens, read from the app's resources.
 */
internal class AndroidResourceProvider(private val context: Context) {
    fun getString(@StringRes resId: Int): String = context.getString(resId)
}
