/*
 * Supplies a CoroutineDispatchers instance for dependency injection by asking BaseDiscoModule for
 * it. get delegates to the static method, so code that calls the static method directly gets the
 * same result. The method takes no other dependencies, so the factory needs only the module. The
 * result is passed through checkNotNullFromProvides, which throws if the module returns null
 * instead of handing null to the code that consumes it.
 */
package ch.valneza.unity.disco.base.di;

import ch.valneza.unity.disco.base.misc.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseDiscoModule_ExecutorsCoroutineDispatchers$unity_disco_base_releaseFactory implements Factory<CoroutineDispatchers> {
  private final BaseDiscoModule module;

  public BaseDiscoModule_ExecutorsCoroutineDispatchers$unity_disco_base_releaseFactory(
      BaseDiscoModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatchers get() {
    return executorsCoroutineDispatchers$disco_release(module);
  }

  public static BaseDiscoModule_ExecutorsCoroutineDispatchers$unity_disco_base_releaseFactory create(
      BaseDiscoModule module) {
    return new BaseDiscoModule_ExecutorsCoroutineDispatchers$unity_disco_base_releaseFactory(module);
  }

  public static CoroutineDispatchers executorsCoroutineDispatchers$disco_release(
      BaseDiscoModule module) {
    // Each call asks the module again; this factory does not cache the dispatchers.
    return Preconditions.checkNotNullFromProvides(module.executorsCoroutineDispatchers$disco_release());
  }
}
