/*
 * Dagger factory that builds a TemporaryFeedsTransformationHelper from four injected dependencies.
 * It is created through create with one Provider per dependency. Each get call pulls an instance
 * from every provider and passes them to newInstance, which constructs a new helper each time, so
 * this class does no caching of its own. newInstance can also be called directly with ready-made
 * values.
 */
package ch.valneza.disco.ui.screens.feeds.helper;

import ch.valneza.disco.misc.utils.NetworkUtils;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TemporaryFeedsTransformationHelper_Factory implements Factory<TemporaryFeedsTransformationHelper> {
  /**
   * Providers are held rather than values, so the dependencies are resolved only when get runs,
   * not when the factory is built.
   */
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<DiscoTimeUtils> timeUtilsProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public TemporaryFeedsTransformationHelper_Factory(
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<DiscoTimeUtils> timeUtilsProvider, Provider<StringProvider> stringProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.stringProvider = stringProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public TemporaryFeedsTransformationHelper get() {
    // Arguments are fetched in constructor order; any change to the helper's constructor needs the
    // same order here, in create and in newInstance.
    return newInstance(firebaseConfigValuesProvider.get(), timeUtilsProvider.get(), stringProvider.get(), networkUtilsProvider.get());
  }

  public static TemporaryFeedsTransformationHelper_Factory create(
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<DiscoTimeUtils> timeUtilsProvider, Provider<StringProvider> stringProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new TemporaryFeedsTransformationHelper_Factory(firebaseConfigValuesProvider, timeUtilsProvider, stringProvider, networkUtilsProvider);
  }

  public static TemporaryFeedsTransformationHelper newInstance(
      FirebaseConfigValuesProvider firebaseConfigValuesProvider, DiscoTimeUtils timeUtils,
      StringProvider stringProvider, NetworkUtils networkUtils) {
    return new TemporaryFeedsTransformationHelper(firebaseConfigValuesProvider, timeUtils, stringProvider, networkUtils);
  }
}
