/*
 * True when the timestamp is null or more than ten minutes (600,000 ms) behind
 * SystemClock.elapsedRealtime.
 */
package ch.valneza.unity.ui.misc.extensions

import android.os.SystemClock

fun Long?.shouldFetch() = this == null || SystemClock.elapsedRealtime() - this > 10 * 60 * 1000L
