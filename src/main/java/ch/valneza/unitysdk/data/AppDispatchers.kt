/*
 * Bundles the coroutine dispatchers in one object; each can be replaced through the constructor,
 * and the standard ones are the defaults.
 */
package ch.valneza.unitysdk.data

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * singleIO defaults to a new single-thread executor, so work sent to it runs one task at a time in
 * submission order, and every instance built with that default creates its own thread.
 */
class AppDispatchers(
    val main: CoroutineDispatcher = Dispatchers.Main,
    val io: CoroutineDispatcher = Dispatchers.IO,
    val default: CoroutineDispatcher = Dispatchers.Default,
    val singleIO: CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
)
