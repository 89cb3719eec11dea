/*
 * Supplies InternalLinkBuilder objects built from a Context, the target config and the remote
 * config values provider. The three providers are stored unresolved. Each get() asks them in that
 * order and passes the results to newInstance(), which calls the constructor, so every call
 * returns a new builder.
 */
package ch.valneza.unitystory.domain.elements.builders;

import android.content.Context;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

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
public final class InternalLinkBuilder_Factory implements Factory<InternalLinkBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  // get() resolves this to the UnityFBConfigValuesProvider object that becomes the third
  // constructor argument.
  private final Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider;

  public InternalLinkBuilder_Factory(
      Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider) {
    this.ctxProvider = ctxProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
  }

  @Override
  public InternalLinkBuilder get() {
    return newInstance(ctxProvider.get(), unityTargetConfigProvider.get(), firebaseConfigValuesProvider.get());
  }

  // Forwards to the constructor unchanged; each call makes a separate factory holding the same
  // three providers.
  public static InternalLinkBuilder_Factory create(
      Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider) {
    return new InternalLinkBuilder_Factory(ctxProvider, unityTargetConfigProvider, firebaseConfigValuesProvider);
  }

  // Direct path that skips the providers; the argument order matches both the constructor and
  // get().
  public static InternalLinkBuilder newInstance(Context ctx,
      UnityTargetConfig unityTargetConfig, UnityFBConfigValuesProvider firebaseConfigValuesProvider) {
    return new InternalLinkBuilder(ctx, unityTargetConfig, firebaseConfigValuesProvider);
  }
}
