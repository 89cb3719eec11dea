/*
 * Defines a runtime-retained javax.inject scope, so bindings marked with it share one instance per
 * component with the same scope.
 */
package ch.valneza.unity.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
