package ch.valneza.disco.misc.story

import com.melrefen.Alvi
import com.melrefen.ILoggerOverlay
import timber.log.Timber

/**
 * Forwards only the story web views' JavaScript console messages (logged with "[JS_LOG]") to the
 * overlay; priority, tag and throwable are ignored.
 */
class StoryJsLogInterceptorTree : Timber.Tree() {

    private val jsLogger = object : ILoggerOverlay() {
        override fun getType() = "jsLogger"
    }

    init {
        Alvi.getInstance().addLoggerOverlay(jsLogger, true)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (message.contains("[JS_LOG]"))
            jsLogger.logMessage(message)
    }
}
