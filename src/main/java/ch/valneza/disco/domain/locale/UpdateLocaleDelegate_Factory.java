/*
 * Supplies UpdateLocaleDelegate objects through a stateless factory that has no dependencies.
 * get() and newInstance() each build a fresh delegate on every call. create() returns one shared
 * factory, which a nested holder class creates the first time it is used.
 */
package ch.valneza.disco.domain.locale;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateLocaleDelegate_Factory implements Factory<UpdateLocaleDelegate> {
  @Override
  public UpdateLocaleDelegate get() {
    return newInstance();
  }

  public static UpdateLocaleDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateLocaleDelegate newInstance() {
    return new UpdateLocaleDelegate();
  }

  public static final class InstanceHolder {
    private static final UpdateLocaleDelegate_Factory INSTANCE = new UpdateLocaleDelegate_Factory();

    private InstanceHolder() {
    }
  }
}
