/*
 * Creates CollapsedSectionsProcessor objects from four Providers: preferences, an analytics event
 * tracker, the category items container and the user status source. create() or the constructor
 * captures the Providers. get() resolves each one once and delegates to newInstance(), which calls
 * the processor constructor.
 */
package ch.valneza.disco.domain.feeds.front;

import ch.valneza.disco.domain.DiscoCategoryItemsListContainer;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the activity-scoped factories next to it, this one carries a scope annotation with no
 * name. Nothing here marks the processor as shared, and each get() returns a new processor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollapsedSectionsProcessor_Factory implements Factory<CollapsedSectionsProcessor> {
  /**
   * All four Provider fields are final and assigned only in the constructor, in the same order
   * that newInstance() takes its arguments.
   */
  private final Provider<DiscoPreferences> discoPreferencesProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private final Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider;

  private final Provider<UserStatusProvider> userStatusProvider;

  public CollapsedSectionsProcessor_Factory(Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider,
      Provider<UserStatusProvider> userStatusProvider) {
    this.discoPreferencesProvider = discoPreferencesProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.discoCategoryItemsListContainerProvider = discoCategoryItemsListContainerProvider;
    this.userStatusProvider = userStatusProvider;
  }

  @Override
  public CollapsedSectionsProcessor get() {
    // Each get() resolves all four Providers afresh, in argument order. Whether two processors
    // share the same DiscoCategoryItemsListContainer therefore depends on how that Provider is
    // scoped, not on this factory.
    return newInstance(discoPreferencesProvider.get(), firebaseEventsTrackerProvider.get(), discoCategoryItemsListContainerProvider.get(), userStatusProvider.get());
  }

  public static CollapsedSectionsProcessor_Factory create(
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider,
      Provider<UserStatusProvider> userStatusProvider) {
    // Adds nothing beyond the constructor; a null Provider is not rejected here and fails only on
    // the first get().
    return new CollapsedSectionsProcessor_Factory(discoPreferencesProvider, firebaseEventsTrackerProvider, discoCategoryItemsListContainerProvider, userStatusProvider);
  }

  /**
   * Takes ready-made dependencies and passes them straight through in the order the constructor
   * declares them.
   */
  public static CollapsedSectionsProcessor newInstance(DiscoPreferences discoPreferences,
      FirebaseEventsTracker firebaseEventsTracker,
      DiscoCategoryItemsListContainer discoCategoryItemsListContainer,
      UserStatusProvider userStatusProvider) {
    return new CollapsedSectionsProcessor(discoPreferences, firebaseEventsTracker, discoCategoryItemsListContainer, userStatusProvider);
  }
}
