package ch.valneza.unity.testing

/**
 * Marks a class as open so that it can be mocked in Android tests.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForTesting
