/*
 * Runtime-retained qualifier that tells apart injections of an otherwise identical type.
 */
package ch.valneza.unitystory.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface LocalViewModelFactory {
}
