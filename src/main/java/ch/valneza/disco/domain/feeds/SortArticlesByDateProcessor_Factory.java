/*
 * Supplies SortArticlesByDateProcessor instances. It holds Providers for a string source,
 * DiscoTimeUtils and an Android Context. Each get() resolves all three and constructs a new
 * processor through newInstance. No scope is named, so nothing is cached here.
 */
package ch.valneza.disco.domain.feeds;

import android.content.Context;

import ch.valneza.unity.domain.misc.string.UnityStringSource;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SortArticlesByDateProcessor_Factory implements Factory<SortArticlesByDateProcessor> {
  private final Provider<UnityStringSource> unityStringSourceProvider;

  private final Provider<DiscoTimeUtils> timeUtilsProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the three Providers untouched; none is called until get().
   */
  public SortArticlesByDateProcessor_Factory(Provider<UnityStringSource> unityStringSourceProvider,
      Provider<DiscoTimeUtils> timeUtilsProvider, Provider<Context> contextProvider) {
    this.unityStringSourceProvider = unityStringSourceProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SortArticlesByDateProcessor get() {
    // Resolves the string source, the time utils and the Context in that order, one call each, per
    // get().
    return newInstance(unityStringSourceProvider.get(), timeUtilsProvider.get(), contextProvider.get());
  }

  public static SortArticlesByDateProcessor_Factory create(
      Provider<UnityStringSource> unityStringSourceProvider,
      Provider<DiscoTimeUtils> timeUtilsProvider, Provider<Context> contextProvider) {
    return new SortArticlesByDateProcessor_Factory(unityStringSourceProvider, timeUtilsProvider, contextProvider);
  }

  public static SortArticlesByDateProcessor newInstance(UnityStringSource unityStringSource,
      DiscoTimeUtils timeUtils, Context context) {
    // The arguments are passed by position in the order that the SortArticlesByDateProcessor
    // constructor expects.
    return new SortArticlesByDateProcessor(unityStringSource, timeUtils, context);
  }
}
