/*
 * Qualifier kept at run time that separates bindings sharing one type.
 */
package ch.valneza.unity.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ApplicationContext {
}
