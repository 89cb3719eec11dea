/*
 * Gives callers a UnityStringSource from whatever implements this interface.
 */
package ch.valneza.unity.domain.misc.string

interface UnityStringSourceProvider {
    fun getUnitStringSource(): UnityStringSource
}
