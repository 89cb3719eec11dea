/*
 * Pairs an answer's absolute count with its relative share; either may be null.
 */
package ch.valneza.unitysdk.data.model.polls

class PollAnswer(
    val count: Int?,
    val relative: Float?
)
