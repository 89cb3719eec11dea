/*
 * Coroutine helpers: a fire-and-forget launcher, a blocking runner that discards its result, and a
 * retry loop with exponential back-off.
 */
package ch.valneza.unity.disco.base.misc.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun launchSilent(
  context: CoroutineContext = Dispatchers.Default,
  start: CoroutineStart = CoroutineStart.DEFAULT,
  parent: Job? = null,
  block: suspend CoroutineScope.() -> Unit
) {
  // parent, if given, becomes the parent job of the launched coroutine
  GlobalScope.launch(
    context = context + (parent ?: EmptyCoroutineContext),
    start = start,
    block = block
  )
}

suspend fun <T> retryIO(
  times: Int = 3,
  factor: Int = 2000,
  block: suspend (Boolean) -> T
): T {
  // With the defaults, two attempts run with false, waiting 2000 ms and then 4000 ms after
  // failures, and their exceptions are swallowed.
  repeat(times - 1) { tryIndex ->
    try {
      return block(false)
    } catch (e: Exception) {
      // retry after an exponential back-off delay
    }
    val backOffDelayInMillis = (1 shl tryIndex) * factor
    delay(backOffDelayInMillis.toLong())
  }
  // Only this last attempt gets true, and any exception it throws reaches the caller. With times
  // of 1 or less, it is the only attempt.
  return block(true) // Make last try to see result
}

@Throws(InterruptedException::class)
fun <T> runBlockingSilent(
  context: CoroutineContext = EmptyCoroutineContext,
  block: suspend CoroutineScope.() -> T
) {
  runBlocking(context, block)
}
