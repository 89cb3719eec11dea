/*
 * Supplies the Gson instance from PushModule. The module is reached through its static INSTANCE,
 * so the factory takes no constructor arguments and one shared factory object is enough.
 */
package ch.valneza.unity.push.di.modules.local;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.push.di.scopes.LibraryScope")
@QualifierMetadata
@DaggerGenerated
public final class PushModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static PushModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(PushModule.INSTANCE.provideGson());
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialized, which is the first create() call.
   * JVM class initialization runs only once, so every caller gets the same factory.
   */
  public static final class InstanceHolder {
    private static final PushModule_ProvideGsonFactory INSTANCE = new PushModule_ProvideGsonFactory();

    private InstanceHolder() {}
  }
}
