/*
 * Reports whether a context may still show images: an activity only while it is neither destroyed
 * nor finishing.
 */
package ch.valneza.unity.disco.base.misc.extensions

import android.app.Activity
import android.content.Context

fun Context.isValidForImageDisplaying(): Boolean {
  return if (this is Activity)
    !(isDestroyed || isFinishing)
  else true
}
