/*
 * Creates PollServiceHeaderProvider objects, each built around a NanoIDUtils taken from the
 * injected provider when get() runs.
 */
package ch.valneza.unitystory.data.repository;

import ch.valneza.unitystory.misc.util.NanoIDUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation carries no name here, so no scope is recorded for this type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PollServiceHeaderProvider_Factory implements Factory<PollServiceHeaderProvider> {
  private final Provider<NanoIDUtils> nanoIDUtilsProvider;

  public PollServiceHeaderProvider_Factory(Provider<NanoIDUtils> nanoIDUtilsProvider) {
    this.nanoIDUtilsProvider = nanoIDUtilsProvider;
  }

  @Override
  public PollServiceHeaderProvider get() {
    // A fresh header provider is constructed on each call.
    return newInstance(nanoIDUtilsProvider.get());
  }

  public static PollServiceHeaderProvider_Factory create(
      Provider<NanoIDUtils> nanoIDUtilsProvider) {
    return new PollServiceHeaderProvider_Factory(nanoIDUtilsProvider);
  }

  public static PollServiceHeaderProvider newInstance(NanoIDUtils nanoIDUtils) {
    return new PollServiceHeaderProvider(nanoIDUtils);
  }
}
