package ch.valneza.unitysdk.misc.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Collects this flow into a [liveData] built by [nonCancellingLiveData], emitting every value.
 */
internal fun <T> Flow<T>.asNonCancellingLiveData(
    context: CoroutineContext = EmptyCoroutineContext
): LiveData<T> = nonCancellingLiveData(context) { this@asNonCancellingLiveData.collect { emit(it) } }

/**
 * Builds a [liveData] whose block is effectively never cancelled when the live data becomes
 * inactive, because the default timeout is practically infinite.
 */
internal fun <T> nonCancellingLiveData(
    context: CoroutineContext = EmptyCoroutineContext,
    timeoutInMs: Long = Long.MAX_VALUE / 2,
    block: suspend LiveDataScope<T>.() -> Unit
): LiveData<T> = liveData(context, timeoutInMs, block)

/**
 * Collects this flow into a [liveData] built by [nonCancellingLiveData], passing every value to [block].
 */
internal fun <T> Flow<T>.asNonCancellingLiveData(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend LiveDataScope<T>.(T) -> Unit
): LiveData<T> = nonCancellingLiveData(context) { this@asNonCancellingLiveData.collect { block(this, it) } }
