/*
 * Supplies DiscoCategoryItemsListContainer through its no-argument constructor, and create() hands
 * out one shared factory. The AppScope entry is only metadata, so get() builds a new container on
 * every call.
 */
package ch.valneza.disco.domain;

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
public final class DiscoCategoryItemsListContainer_Factory implements Factory<DiscoCategoryItemsListContainer> {
  @Override
  public DiscoCategoryItemsListContainer get() {
    return newInstance();
  }

  public static DiscoCategoryItemsListContainer_Factory create() {
    // No state is held, so every caller can share the one holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static DiscoCategoryItemsListContainer newInstance() {
    return new DiscoCategoryItemsListContainer();
  }

  // The holder class is initialised on the first create(), which gives lazy one-time construction
  // through JVM class loading.
  public static final class InstanceHolder {
    private static final DiscoCategoryItemsListContainer_Factory INSTANCE = new DiscoCategoryItemsListContainer_Factory();

    private InstanceHolder() {}
  }
}
