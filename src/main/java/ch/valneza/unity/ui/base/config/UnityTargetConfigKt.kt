/*
 * Tenant-group checks on UnityTargetConfig, which Java callers reach through the class
 * UnityTargetConfigKt.
 */
@file:JvmName("UnityTargetConfigKt")

package ch.valneza.unity.ui.base.config

/**
 * Returns false for PROMETHEUS, which is the default group.
 */
fun UnityTargetConfig.isDiscoOr12App(): Boolean =
    unityTenantsGroup == UnityTenantsGroup.DISCO || unityTenantsGroup == UnityTenantsGroup.TWELVE_APP

fun UnityTargetConfig.isPrometheusApp(): Boolean =
    unityTenantsGroup == UnityTenantsGroup.PROMETHEUS
