/*
 * Qualifier, kept at run time, that tells apart bindings of one type.
 */
package ch.valneza.unity.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ActivityContext {
}
