/*
 * Supplies TrackingManager objects through Dagger's Factory interface from an ObjectConverter
 * provider and a PushDispatchers provider. create stores the two providers, and get resolves them
 * on each call. get then passes the values to newInstance, which calls the constructor with the
 * converter first and the dispatcher second.
 */
package ch.valneza.unity.push.data.remote.web.tracking;

import ch.valneza.unity.push.data.dispatcher.PushDispatchers;
import ch.valneza.unity.push.data.utils.ObjectConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackingManager_Factory implements Factory<TrackingManager> {
  private final Provider<ObjectConverter> objectConverterProvider;

  private final Provider<PushDispatchers> pushDispatcherProvider;

  public TrackingManager_Factory(Provider<ObjectConverter> objectConverterProvider,
      Provider<PushDispatchers> pushDispatcherProvider) {
    this.objectConverterProvider = objectConverterProvider;
    this.pushDispatcherProvider = pushDispatcherProvider;
  }

  @Override
  public TrackingManager get() {
    return newInstance(objectConverterProvider.get(), pushDispatcherProvider.get());
  }

  public static TrackingManager_Factory create(Provider<ObjectConverter> objectConverterProvider,
      Provider<PushDispatchers> pushDispatcherProvider) {
    return new TrackingManager_Factory(objectConverterProvider, pushDispatcherProvider);
  }

  /**
   * newInstance takes dependencies that are already resolved, so it can build a TrackingManager
   * outside the graph with any two values. It makes no null checks of its own and passes both
   * arguments through unchanged.
   */
  public static TrackingManager newInstance(ObjectConverter objectConverter,
      PushDispatchers pushDispatcher) {
    return new TrackingManager(objectConverter, pushDispatcher);
  }
}
