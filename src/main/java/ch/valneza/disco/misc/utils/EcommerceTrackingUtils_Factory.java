/*
 * Builds EcommerceTrackingUtils from two dependencies, each drawn from its provider at the moment
 * get() runs. The static newInstance is the one place the constructor is called, so the provider
 * path and direct callers pass arguments in the same order.
 */
package ch.valneza.disco.misc.utils;

import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues;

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
public final class EcommerceTrackingUtils_Factory implements Factory<EcommerceTrackingUtils> {
  private final Provider<TargetHardcodedValues> targetHardcodedValuesProvider;

  private final Provider<TimeFormatUtil> timeUtilProvider;

  public EcommerceTrackingUtils_Factory(Provider<TargetHardcodedValues> targetHardcodedValuesProvider,
      Provider<TimeFormatUtil> timeUtilProvider) {
    this.targetHardcodedValuesProvider = targetHardcodedValuesProvider;
    this.timeUtilProvider = timeUtilProvider;
  }

  @Override
  public EcommerceTrackingUtils get() {
    // Resolves the TargetHardcodedValues provider before the TimeFormatUtil one, and makes a new
    // object on every call because nothing here is cached.
    return newInstance(targetHardcodedValuesProvider.get(), timeUtilProvider.get());
  }

  // Same as the public constructor, offered as a static entry point.
  public static EcommerceTrackingUtils_Factory create(
      Provider<TargetHardcodedValues> targetHardcodedValuesProvider,
      Provider<TimeFormatUtil> timeUtilProvider) {
    return new EcommerceTrackingUtils_Factory(targetHardcodedValuesProvider, timeUtilProvider);
  }

  public static EcommerceTrackingUtils newInstance(TargetHardcodedValues targetHardcodedValues,
      TimeFormatUtil timeUtil) {
    return new EcommerceTrackingUtils(targetHardcodedValues, timeUtil);
  }
}
