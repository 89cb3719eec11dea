/*
 * Builds CategoryNameProvider objects for Dagger through a no-argument constructor, since the type
 * takes no dependencies. create() hands out one shared factory instance, while get() and
 * newInstance() each return a new CategoryNameProvider on every call.
 */
package ch.valneza.disco.domain.feeds.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CategoryNameProvider_Factory implements Factory<CategoryNameProvider> {
  @Override
  public CategoryNameProvider get() {
    return newInstance();
  }

  public static CategoryNameProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryNameProvider newInstance() {
    return new CategoryNameProvider();
  }

  public static final class InstanceHolder {
    private static final CategoryNameProvider_Factory INSTANCE = new CategoryNameProvider_Factory();

    private InstanceHolder() {
    }
  }
}
