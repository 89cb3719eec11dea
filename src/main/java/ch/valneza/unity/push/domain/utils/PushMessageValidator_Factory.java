/*
 * Produces PushMessageValidator objects. get() reads a PushPreferenceUtils from the provider and
 * builds the validator through newInstance.
 */
package ch.valneza.unity.push.domain.utils;

import ch.valneza.unity.push.data.local.PushPreferenceUtils;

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
    "rawtypes"
})
public final class PushMessageValidator_Factory implements Factory<PushMessageValidator> {
  // This is the same PushPreferenceUtils type that ChannelBuilder_Factory takes as its config
  // provider.
  private final Provider<PushPreferenceUtils> configProvider;

  public PushMessageValidator_Factory(Provider<PushPreferenceUtils> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public PushMessageValidator get() {
    // Builds a new validator per call. It receives whatever config object the provider returns at
    // that moment.
    return newInstance(configProvider.get());
  }

  public static PushMessageValidator_Factory create(
      Provider<PushPreferenceUtils> configProvider) {
    return new PushMessageValidator_Factory(configProvider);
  }

  public static PushMessageValidator newInstance(PushPreferenceUtils config) {
    return new PushMessageValidator(config);
  }
}
