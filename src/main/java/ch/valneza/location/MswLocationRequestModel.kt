/*
 * Optional location request settings; a null field leaves that setting at its default.
 */
package ch.valneza.location

class MswLocationRequestModel(
        val interval: Long? = null,
        val fastestInterval: Long? = null,
        val smallestDisplacement: Float? = null,
        val priority: Int? = null

)
