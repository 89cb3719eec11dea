/*
 * Scope annotation kept at run time, giving one instance per component carrying it.
 */
package ch.valneza.unity.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface FragmentScope {
}
