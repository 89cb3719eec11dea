/*
 * Sets the localAppEvents field of a StatsDebugActivity from a provider of LocalAppEventsUtils.
 * create stores the provider, and each injectMembers call resolves it once for the given activity.
 */
package ch.valneza.disco.ui.screens.settings.debug;

import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatsDebugActivity_MembersInjector implements MembersInjector<StatsDebugActivity> {
  private final Provider<LocalAppEventsUtils> localAppEventsProvider;

  public StatsDebugActivity_MembersInjector(
      Provider<LocalAppEventsUtils> localAppEventsProvider) {
    this.localAppEventsProvider = localAppEventsProvider;
  }

  public static MembersInjector<StatsDebugActivity> create(
      Provider<LocalAppEventsUtils> localAppEventsProvider) {
    return new StatsDebugActivity_MembersInjector(localAppEventsProvider);
  }

  // Only the activity's own field is injected; no superclass injector is called here.
  @Override
  public void injectMembers(StatsDebugActivity instance) {
    injectLocalAppEvents(instance, localAppEventsProvider.get());
  }

  // Writes the field directly, so localAppEvents must stay non-private, visible from this package,
  // and keep the name given in the annotation.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.debug.StatsDebugActivity.localAppEvents")
  public static void injectLocalAppEvents(StatsDebugActivity instance,
      LocalAppEventsUtils localAppEvents) {
    instance.localAppEvents = localAppEvents;
  }
}
