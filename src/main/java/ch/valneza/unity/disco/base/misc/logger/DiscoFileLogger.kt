package ch.valneza.unity.disco.base.misc.logger

/**
 * Class for logging into a file
 */
object DiscoFileLogger {

    /**
     * Asynchronous: it only queues the write on FileLogger's single-thread executor.
     */
    fun appendLog(text: String) {
        FileLogger.log(text)
    }
}
