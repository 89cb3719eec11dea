/*
 * Supplies CategoryItemsListContainer objects through Dagger's Factory interface using the
 * no-argument constructor; the factory holds no state, so one shared factory instance serves all
 * callers.
 */
package ch.valneza.unitysdk.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryItemsListContainer_Factory implements Factory<CategoryItemsListContainer> {
  @Override
  public CategoryItemsListContainer get() {
    // Builds a new container on every call; the AppScope recorded on the class is not enforced
    // here.
    return newInstance();
  }

  public static CategoryItemsListContainer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryItemsListContainer newInstance() {
    return new CategoryItemsListContainer();
  }

  public static final class InstanceHolder {
    private static final CategoryItemsListContainer_Factory INSTANCE = new CategoryItemsListContainer_Factory();

    private InstanceHolder() {}
  }
}
