/*
 * Reads integer resource values through the injected Context's resources, with one app-scoped
 * instance shared by injection.
 */
package ch.valneza.disco.domain.resources

import android.content.Context

import androidx.annotation.IntegerRes

import ch.valneza.unity.di.AppScope

import javax.inject.Inject

@AppScope
class ResourceProvider @Inject constructor(private val context: Context) {

    fun getInt(@IntegerRes resId: Int) : Int {
        return context.resources.getInteger(resId)
    }
}
