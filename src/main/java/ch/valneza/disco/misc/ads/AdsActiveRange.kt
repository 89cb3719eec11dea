/*
 * Value-compared pair of integer bounds, topIndex and endIndex.
 */
package ch.valneza.disco.misc.ads

data class AdsActiveRange ( val topIndex:Int, val endIndex: Int )
