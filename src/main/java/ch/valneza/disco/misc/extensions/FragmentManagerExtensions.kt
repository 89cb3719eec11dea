/*
 * Lets callers flush queued fragment transactions without an IllegalStateException escaping; the
 * stack trace is printed and the caller continues.
 */
package ch.valneza.disco.misc.extensions

import androidx.fragment.app.FragmentManager

// Executes pending transactions, ignoring an IllegalStateException.
fun FragmentManager.safeExecutePendingTransactions() {
    try {
        executePendingTransactions()
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    }
}
