package ch.valneza.unity.ui.feature.articles.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PaginationTransformer_Factory implements Factory<PaginationTransformer> {
  @Override
  public PaginationTransformer get() {
    return newInstance();
  }

  public static PaginationTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaginationTransformer newInstance() {
    return new PaginationTransformer();
  }

  private static final class InstanceHolder {
    private static final PaginationTransformer_Factory INSTANCE = new PaginationTransformer_Factory();
  }
}
