/*
 * Creates ReadArticlesInitializer objects around a ReadArticlesManager. The manager's Provider is
 * stored at construction and resolved only inside get, which passes the manager to newInstance and
 * thus to the constructor, building a new initializer on each call.
 */
package ch.valneza.disco.misc.appintializers;

import ch.valneza.unity.domain.usecases.article.ReadArticlesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadArticlesInitializer_Factory implements Factory<ReadArticlesInitializer> {
  private final Provider<ReadArticlesManager> readArticlesManagerProvider;

  public ReadArticlesInitializer_Factory(
      Provider<ReadArticlesManager> readArticlesManagerProvider) {
    this.readArticlesManagerProvider = readArticlesManagerProvider;
  }

  @Override
  public ReadArticlesInitializer get() {
    return newInstance(readArticlesManagerProvider.get());
  }

  public static ReadArticlesInitializer_Factory create(
      Provider<ReadArticlesManager> readArticlesManagerProvider) {
    return new ReadArticlesInitializer_Factory(readArticlesManagerProvider);
  }

  // Can be called directly when the manager is already at hand, skipping the provider.
  public static ReadArticlesInitializer newInstance(ReadArticlesManager readArticlesManager) {
    return new ReadArticlesInitializer(readArticlesManager);
  }
}
