/*
 * Process-wide mutable slot for an application Context; it starts out null until assigned.
 */
package ch.valneza.unity.domain.misc.app

import android.content.Context

object AppInstanceHolder {

    var application: Context? = null
}
