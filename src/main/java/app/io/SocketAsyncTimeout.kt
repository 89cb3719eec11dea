/*
 * Enforces okio async timeouts on a socket: when the timeout fires, timedOut closes the socket so
 * blocked reads or writes fail, and newTimeoutException reports this as a SocketTimeoutException
 * carrying any cause.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.io

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import okio.AsyncTimeout
import okio.isAndroidGetsocknameError

class SocketAsyncTimeout(private val socket: Socket) : AsyncTimeout() {

    public override fun newTimeoutException(cause: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        if (cause != null) {
            ioe.initCause(cause)
        }
        return ioe
    }

    public override fun timedOut() {
        // Close failures are only logged; an AssertionError is swallowed only in the Android
        // getsockname case.
        try {
            socket.close()
        } catch (e: Exception) {
            OkioLog.LOGGER.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            if (e.isAndroidGetsocknameError) {
                OkioLog.LOGGER.log(Level.WARNING, "Failed to close timed out socket $socket", e)
            } else {
                throw e
            }
        }
    }
}
