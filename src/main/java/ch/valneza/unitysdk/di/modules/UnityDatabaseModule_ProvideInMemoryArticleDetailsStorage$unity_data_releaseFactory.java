/*
 * Supplies an InMemoryArticleDetailsStorage that needs no inputs, so the factory holds no state
 * and one shared instance serves all callers; get and the static provide method both end in the
 * module's provideInMemoryArticleDetailsStorage$disco_release.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDatabaseModule_ProvideInMemoryArticleDetailsStorage$unity_data_releaseFactory implements Factory<InMemoryArticleDetailsStorage> {
  @Override
  public InMemoryArticleDetailsStorage get() {
    return provideInMemoryArticleDetailsStorage$disco_release();
  }

  public static UnityDatabaseModule_ProvideInMemoryArticleDetailsStorage$unity_data_releaseFactory create(
      ) {
    // Returns the same holder-owned instance on every call instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryArticleDetailsStorage provideInMemoryArticleDetailsStorage$disco_release(
      ) {
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideInMemoryArticleDetailsStorage$disco_release());
  }

  /**
   * The JVM initializes this holder once, on first use of INSTANCE, so the shared factory is built
   * lazily and without locking here.
   */
  public static final class InstanceHolder {
    private static final UnityDatabaseModule_ProvideInMemoryArticleDetailsStorage$unity_data_releaseFactory INSTANCE = new UnityDatabaseModule_ProvideInMemoryArticleDetailsStorage$unity_data_releaseFactory();

    private InstanceHolder() {
    }
  }
}
