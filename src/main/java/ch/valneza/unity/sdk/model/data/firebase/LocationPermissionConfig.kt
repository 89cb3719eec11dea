/*
 * Carries one nullable days value for a delay, stored as text rather than a number.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class LocationPermissionConfig(val locationAlertDelayDays: String?)
