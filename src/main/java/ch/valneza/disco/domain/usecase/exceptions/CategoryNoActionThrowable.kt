/*
 * Marker throwable with no message or cause, recognised only by its type.
 */
package ch.valneza.disco.domain.usecase.exceptions

class CategoryNoActionThrowable : Throwable()
