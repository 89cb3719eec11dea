/*
 * Fills the dependency fields of an existing TrackingWorker rather than constructing one. create
 * captures four providers, and injectMembers resolves each one and writes it through a matching
 * static helper. Each helper assigns exactly one field directly, with no reflection, so those
 * fields on TrackingWorker must stay reachable from this package and keep these names and types.
 */
package ch.valneza.unity.push.data.remote.web.tracking;

import ch.valneza.unity.push.data.dispatcher.PushDispatchers;
import ch.valneza.unity.push.data.local.TrackingPreferenceUtils;
import ch.valneza.unity.push.data.remote.web.api.TrackingApi;
import ch.valneza.unity.push.data.utils.ObjectConverter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TrackingWorker_MembersInjector implements MembersInjector<TrackingWorker> {
  private final Provider<TrackingApi> apiProvider;

  private final Provider<ObjectConverter> objectConverterProvider;

  private final Provider<TrackingPreferenceUtils> trackingPrefsProvider;

  private final Provider<PushDispatchers> pushDispatcherProvider;

  public TrackingWorker_MembersInjector(Provider<TrackingApi> apiProvider,
      Provider<ObjectConverter> objectConverterProvider,
      Provider<TrackingPreferenceUtils> trackingPrefsProvider,
      Provider<PushDispatchers> pushDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.objectConverterProvider = objectConverterProvider;
    this.trackingPrefsProvider = trackingPrefsProvider;
    this.pushDispatcherProvider = pushDispatcherProvider;
  }

  public static MembersInjector<TrackingWorker> create(Provider<TrackingApi> apiProvider,
      Provider<ObjectConverter> objectConverterProvider,
      Provider<TrackingPreferenceUtils> trackingPrefsProvider,
      Provider<PushDispatchers> pushDispatcherProvider) {
    return new TrackingWorker_MembersInjector(apiProvider, objectConverterProvider, trackingPrefsProvider, pushDispatcherProvider);
  }

  @Override
  public void injectMembers(TrackingWorker instance) {
    injectApi(instance, apiProvider.get());
    injectObjectConverter(instance, objectConverterProvider.get());
    injectTrackingPrefs(instance, trackingPrefsProvider.get());
    injectPushDispatcher(instance, pushDispatcherProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this helper writes, so renaming
   * that field means the string and the assignment below must change together.
   */
  @InjectedFieldSignature("ch.valneza.unity.push.data.remote.web.tracking.TrackingWorker.api")
  public static void injectApi(TrackingWorker instance, TrackingApi api) {
    instance.api = api;
  }

  @InjectedFieldSignature("ch.valneza.unity.push.data.remote.web.tracking.TrackingWorker.objectConverter")
  public static void injectObjectConverter(TrackingWorker instance,
      ObjectConverter objectConverter) {
    instance.objectConverter = objectConverter;
  }

  @InjectedFieldSignature("ch.valneza.unity.push.data.remote.web.tracking.TrackingWorker.trackingPrefs")
  public static void injectTrackingPrefs(TrackingWorker instance,
      TrackingPreferenceUtils trackingPrefs) {
    instance.trackingPrefs = trackingPrefs;
  }

  /**
   * Each static injector can be called on its own to set a single field, and it overwrites any
   * existing value without reading or checking it.
   */
  @InjectedFieldSignature("ch.valneza.unity.push.data.remote.web.tracking.TrackingWorker.pushDispatcher")
  public static void injectPushDispatcher(TrackingWorker instance,
      PushDispatchers pushDispatcher) {
    instance.pushDispatcher = pushDispatcher;
  }
}
