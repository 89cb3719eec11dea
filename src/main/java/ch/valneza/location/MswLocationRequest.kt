/*
 * Wraps an underlying location request object, exposed untyped so implementations can cast it.
 */
package ch.valneza.location

interface MswLocationRequest {

    val request: Any

}
