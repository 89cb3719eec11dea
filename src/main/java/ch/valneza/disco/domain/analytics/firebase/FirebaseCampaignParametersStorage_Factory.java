/*
 * Supplies FirebaseCampaignParametersStorage through a Dagger factory with no fields that calls
 * its no-argument constructor. Its recorded scope is app-wide, while the controller and events
 * tracker that receive it record activity scope. Any reuse must come from whatever wraps this
 * factory, because get() creates a new object each time.
 */
package ch.valneza.disco.domain.analytics.firebase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirebaseCampaignParametersStorage_Factory implements Factory<FirebaseCampaignParametersStorage> {
  @Override
  public FirebaseCampaignParametersStorage get() {
    return newInstance();
  }

  // Hands out one shared factory object, which holds no fields, so sharing it carries no state
  // between callers.
  public static FirebaseCampaignParametersStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCampaignParametersStorage newInstance() {
    return new FirebaseCampaignParametersStorage();
  }

  public static final class InstanceHolder {
    private static final FirebaseCampaignParametersStorage_Factory INSTANCE = new FirebaseCampaignParametersStorage_Factory();

    private InstanceHolder() {
    }
  }
}
