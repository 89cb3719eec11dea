/*
 * Defines the yes/no strings used as entitlement flag values, under a fixed Java class name.
 */
@file:JvmName("EntitlementLoadingParametersKt")

package ch.valneza.unity.piano.model.entitlement

const val ENTITLEMENT_TRUE = "yes"

const val ENTITLEMENT_FALSE = "no"
