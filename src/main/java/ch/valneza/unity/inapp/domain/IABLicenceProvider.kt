/*
 * Declares one method that returns a licence string on request.
 */
package ch.valneza.unity.inapp.domain

interface IABLicenceProvider {

    fun provideLicence() : String
}
