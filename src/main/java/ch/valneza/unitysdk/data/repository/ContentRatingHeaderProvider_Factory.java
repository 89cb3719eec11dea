package ch.valneza.unitysdk.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentRatingHeaderProvider_Factory implements Factory<ContentRatingHeaderProvider> {
  @Override
  public ContentRatingHeaderProvider get() {
    return newInstance();
  }

  public static ContentRatingHeaderProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentRatingHeaderProvider newInstance() {
    return new ContentRatingHeaderProvider();
  }

  private static final class InstanceHolder {
    private static final ContentRatingHeaderProvider_Factory INSTANCE = new ContentRatingHeaderProvider_Factory();
  }
}
