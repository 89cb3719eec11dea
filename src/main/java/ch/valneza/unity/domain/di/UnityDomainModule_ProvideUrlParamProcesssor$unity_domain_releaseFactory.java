/*
 * Supplies a UrlParamsProcessor. It resolves a UnityFBConfigValuesProvider and an Android Context,
 * then hands both to the UnityDomainModule singleton's provideUrlParamProcesssor$disco_release
 * method, which rejects a null result.
 */
package ch.valneza.unity.domain.di;

import android.content.Context;

import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class UnityDomainModule_ProvideUrlParamProcesssor$unity_domain_releaseFactory implements Factory<UrlParamsProcessor> {
  // Both providers are resolved again on every get() call, and the factory stores no built
  // processor.
  private final Provider<UnityFBConfigValuesProvider> fbValuesProvider;

  private final Provider<Context> contextProvider;

  public UnityDomainModule_ProvideUrlParamProcesssor$unity_domain_releaseFactory(
      Provider<UnityFBConfigValuesProvider> fbValuesProvider, Provider<Context> contextProvider) {
    this.fbValuesProvider = fbValuesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UrlParamsProcessor get() {
    // Routing through the static method gives get() and direct callers one shared path. Because of
    // left-to-right argument evaluation, fbValuesProvider is resolved before contextProvider.
    return provideUrlParamProcesssor$disco_release(fbValuesProvider.get(), contextProvider.get());
  }

  public static UnityDomainModule_ProvideUrlParamProcesssor$unity_domain_releaseFactory create(
      Provider<UnityFBConfigValuesProvider> fbValuesProvider, Provider<Context> contextProvider) {
    return new UnityDomainModule_ProvideUrlParamProcesssor$unity_domain_releaseFactory(fbValuesProvider, contextProvider);
  }

  // The $disco_release suffix is part of the module method's mangled name. Renaming either
  // side breaks the call.
  public static UrlParamsProcessor provideUrlParamProcesssor$disco_release(
      UnityFBConfigValuesProvider fbValuesProvider, Context context) {
    // A null return from the module method raises NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(UnityDomainModule.INSTANCE.provideUrlParamProcesssor$disco_release(fbValuesProvider, context));
  }
}
