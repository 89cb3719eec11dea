/*
 * Builds TokenProvider instances for Dagger's Factory contract from a Context, a
 * PushPreferenceUtils and a PushDispatchers, each held behind its own provider. create or the
 * constructor only stores the three providers and resolves none of them. Each later get call
 * resolves all three in constructor order and hands the results to newInstance, the one place the
 * TokenProvider constructor is called.
 */
package ch.valneza.unity.push.data.remote.web.token;

import android.content.Context;

import ch.valneza.unity.push.data.dispatcher.PushDispatchers;
import ch.valneza.unity.push.data.local.PushPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenProvider_Factory implements Factory<TokenProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<PushPreferenceUtils> preferencesProvider;

  private final Provider<PushDispatchers> pushDispatcherProvider;

  public TokenProvider_Factory(Provider<Context> contextProvider,
      Provider<PushPreferenceUtils> preferencesProvider,
      Provider<PushDispatchers> pushDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.pushDispatcherProvider = pushDispatcherProvider;
  }

  @Override
  public TokenProvider get() {
    // Providers are read on every get rather than once at construction, so each call builds a new
    // TokenProvider from whatever instances the bindings supply at that moment, shared or fresh
    // according to their scope.
    return newInstance(contextProvider.get(), preferencesProvider.get(), pushDispatcherProvider.get());
  }

  public static TokenProvider_Factory create(Provider<Context> contextProvider,
      Provider<PushPreferenceUtils> preferencesProvider,
      Provider<PushDispatchers> pushDispatcherProvider) {
    return new TokenProvider_Factory(contextProvider, preferencesProvider, pushDispatcherProvider);
  }

  public static TokenProvider newInstance(Context context, PushPreferenceUtils preferences,
      PushDispatchers pushDispatcher) {
    return new TokenProvider(context, preferences, pushDispatcher);
  }
}
