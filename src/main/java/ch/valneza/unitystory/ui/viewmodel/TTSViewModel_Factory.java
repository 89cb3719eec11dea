/*
 * Builds TTSViewModel instances from a TTSManager pulled from a provider on each request.
 */
package ch.valneza.unitystory.ui.viewmodel;

import ch.valneza.unity.domain.usecases.app.tts.TTSManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TTSViewModel_Factory implements Factory<TTSViewModel> {
  private final Provider<TTSManager> ttsManagerProvider;

  public TTSViewModel_Factory(Provider<TTSManager> ttsManagerProvider) {
    this.ttsManagerProvider = ttsManagerProvider;
  }

  /**
   * A new view model is created on every call, with the manager fetched fresh from the provider.
   */
  @Override
  public TTSViewModel get() {
    return newInstance(ttsManagerProvider.get());
  }

  public static TTSViewModel_Factory create(Provider<TTSManager> ttsManagerProvider) {
    return new TTSViewModel_Factory(ttsManagerProvider);
  }

  /**
   * Builds the view model directly from a manager; a null manager is passed through unchecked.
   */
  public static TTSViewModel newInstance(TTSManager ttsManager) {
    return new TTSViewModel(ttsManager);
  }
}
