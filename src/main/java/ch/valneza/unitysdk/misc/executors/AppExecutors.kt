package ch.valneza.unitysdk.misc.executors

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Global executor pools: one thread for disk work, a fixed pool of three for network calls.
 */
open class AppExecutors(
    private val diskIO: Executor,
    private val networkIO: Executor
) {

    constructor() : this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3))

    fun diskIO(): Executor = diskIO

    fun networkIO(): Executor = networkIO
}
