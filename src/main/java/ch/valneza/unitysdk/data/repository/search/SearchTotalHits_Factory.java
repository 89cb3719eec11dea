/*
 * Dagger factory that creates SearchTotalHits with no dependencies; get() builds a new instance on
 * every call, and create() always returns one shared factory.
 */
package ch.valneza.unitysdk.data.repository.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchTotalHits_Factory implements Factory<SearchTotalHits> {
  @Override
  public SearchTotalHits get() {
    return newInstance();
  }

  public static SearchTotalHits_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchTotalHits newInstance() {
    return new SearchTotalHits();
  }

  /**
   * Lazy holder, so the shared factory is built on the first use of create().
   */
  public static final class InstanceHolder {
    private static final SearchTotalHits_Factory INSTANCE = new SearchTotalHits_Factory();

    private InstanceHolder() {
    }
  }
}
