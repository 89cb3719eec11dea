package ch.valneza.disco.misc.exceptions

import java.io.IOException

/**
 * Raised when a page is asked for while the device has no network connection.
 */
class NoInternetConnectionException : IOException()
