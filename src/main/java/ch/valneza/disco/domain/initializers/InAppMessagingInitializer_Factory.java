/*
 * Dagger factory that resolves an InAppMessagingManager from its provider and builds a new
 * InAppMessagingInitializer around it on each get(). create wraps the provider, and newInstance
 * takes the manager directly.
 */
package ch.valneza.disco.domain.initializers;

import ch.valneza.unity.firebase.events.domain.inappmessaging.InAppMessagingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InAppMessagingInitializer_Factory implements Factory<InAppMessagingInitializer> {
  private final Provider<InAppMessagingManager> inAppManagerProvider;

  public InAppMessagingInitializer_Factory(
      Provider<InAppMessagingManager> inAppManagerProvider) {
    this.inAppManagerProvider = inAppManagerProvider;
  }

  @Override
  public InAppMessagingInitializer get() {
    // Nothing is cached, so two calls give two initializers, though both share one manager if the
    // provider returns the same object.
    return newInstance(inAppManagerProvider.get());
  }

  public static InAppMessagingInitializer_Factory create(
      Provider<InAppMessagingManager> inAppManagerProvider) {
    return new InAppMessagingInitializer_Factory(inAppManagerProvider);
  }

  public static InAppMessagingInitializer newInstance(InAppMessagingManager inAppManager) {
    return new InAppMessagingInitializer(inAppManager);
  }
}
