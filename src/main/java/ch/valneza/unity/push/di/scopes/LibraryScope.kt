/*
 * Dagger scope; marked bindings are created once per scoped component.
 */
package ch.valneza.unity.push.di.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LibraryScope
