/*
 * Dagger factory that wraps a BottomSheetsDimHandler provider and, on each get(), builds a new
 * BottomSheetsDimHandlerInitializer around the handler through the static newInstance; create only
 * stores the provider.
 */
package ch.valneza.disco.domain.initializers;

import ch.valneza.disco.misc.ui.BottomSheetsDimHandler;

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
public final class BottomSheetsDimHandlerInitializer_Factory implements Factory<BottomSheetsDimHandlerInitializer> {
  // This is the sole dependency, so whether repeated get() calls share one handler depends on this
  // provider and not on this class.
  private final Provider<BottomSheetsDimHandler> bottomSheetsDimHandlerProvider;

  public BottomSheetsDimHandlerInitializer_Factory(
      Provider<BottomSheetsDimHandler> bottomSheetsDimHandlerProvider) {
    this.bottomSheetsDimHandlerProvider = bottomSheetsDimHandlerProvider;
  }

  @Override
  public BottomSheetsDimHandlerInitializer get() {
    // The handler is resolved here and not in the constructor, so building the factory asks
    // nothing of the provider.
    return newInstance(bottomSheetsDimHandlerProvider.get());
  }

  public static BottomSheetsDimHandlerInitializer_Factory create(
      Provider<BottomSheetsDimHandler> bottomSheetsDimHandlerProvider) {
    return new BottomSheetsDimHandlerInitializer_Factory(bottomSheetsDimHandlerProvider);
  }

  public static BottomSheetsDimHandlerInitializer newInstance(
      BottomSheetsDimHandler bottomSheetsDimHandler) {
    return new BottomSheetsDimHandlerInitializer(bottomSheetsDimHandler);
  }
}
