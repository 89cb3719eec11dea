/*
 * Receives each location result delivered to a registered update request.
 */
package ch.valneza.location

interface MswLocationCallback {

    fun onLocationResult(locationResult: MswLocationResult)

}
