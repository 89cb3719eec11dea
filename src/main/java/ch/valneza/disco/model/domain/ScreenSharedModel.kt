/*
 * Sealed base type, so screen-shared models form a closed set of subclasses.
 */
package ch.valneza.disco.model.domain

sealed class ScreenSharedModel
