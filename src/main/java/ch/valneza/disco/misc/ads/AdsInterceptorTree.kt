/*
 * Timber tree that passes only messages containing "[ads]" to a logger overlay, which it registers
 * with Alvi when constructed. Priority, tag and throwable are ignored.
 */
package ch.valneza.disco.misc.ads

import com.melrefen.Alvi
import com.melrefen.ILoggerOverlay
import timber.log.Timber

class AdsInterceptorTree : Timber.Tree() {

    private val adsLogger = object : ILoggerOverlay() {
        override fun getType() = "asdLogger"
    }

    init {
        Alvi.getInstance().addLoggerOverlay(adsLogger,true)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if(message.contains("[ads]"))
            adsLogger.logMessage(message)
    }
}
