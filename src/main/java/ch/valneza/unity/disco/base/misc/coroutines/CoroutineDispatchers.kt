/*
 * Holds three coroutine contexts: one for disk IO, one for network work on a five-thread pool, and
 * one for the main UI thread.
 */
package ch.valneza.unity.disco.base.misc.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.newFixedThreadPoolContext

open class CoroutineDispatchers(
    val ioContext: CoroutineContext = Dispatchers.IO,
    val networkContext: CoroutineContext = newFixedThreadPoolContext(5, "networkIO"),
    val uiContext: CoroutineContext = Dispatchers.Main
)
