/*
 * Supplies the String from UnityStoryBaseModelModule.getComponentId(), bound under a @Named
 * qualifier as the QualifierMetadata annotation records. The module is the only input and is asked
 * again on every get() call.
 */
package ch.valneza.unitystory.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UnityStoryBaseModelModule_GetComponentIdFactory implements Factory<String> {
  private final UnityStoryBaseModelModule module;

  public UnityStoryBaseModelModule_GetComponentIdFactory(UnityStoryBaseModelModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return getComponentId(module);
  }

  public static UnityStoryBaseModelModule_GetComponentIdFactory create(
      UnityStoryBaseModelModule module) {
    return new UnityStoryBaseModelModule_GetComponentIdFactory(module);
  }

  public static String getComponentId(UnityStoryBaseModelModule instance) {
    // A null id is rejected with a NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.getComponentId());
  }
}
