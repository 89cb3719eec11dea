/*
 * Supplies the PushDispatchers from MainModule. The factory stores only the module, and get()
 * passes it to the static providePushDispatchers, so each call reaches the module afresh.
 */
package ch.valneza.unity.push.di.modules.local;

import ch.valneza.unity.push.data.dispatcher.PushDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.push.di.scopes.LibraryScope")
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvidePushDispatchersFactory implements Factory<PushDispatchers> {
  private final MainModule module;

  public MainModule_ProvidePushDispatchersFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public PushDispatchers get() {
    return providePushDispatchers(module);
  }

  public static MainModule_ProvidePushDispatchersFactory create(MainModule module) {
    return new MainModule_ProvidePushDispatchersFactory(module);
  }

  /**
   * Static so a caller holding only the module can get the dispatchers without building a factory.
   * The not-null check turns a null from the module into a NullPointerException at this point.
   */
  public static PushDispatchers providePushDispatchers(MainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePushDispatchers());
  }
}
