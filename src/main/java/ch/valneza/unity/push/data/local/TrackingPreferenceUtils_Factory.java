/*
 * Dagger factory that builds TrackingPreferenceUtils from four dependencies: a Context, an
 * ObjectConverter, a URLReplacer and a ConfigValidator. create or the constructor captures one
 * provider for each. Every get() then pulls a value from all four in that order and hands them to
 * newInstance. The factory keeps no built object, so each get() returns a new instance.
 */
package ch.valneza.unity.push.data.local;

import android.content.Context;

import ch.valneza.unity.push.data.utils.ObjectConverter;
import ch.valneza.unity.push.data.utils.URLReplacer;
import ch.valneza.unity.push.domain.utils.ConfigValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.push.di.scopes.LibraryScope")
@QualifierMetadata
@DaggerGenerated
public final class TrackingPreferenceUtils_Factory implements Factory<TrackingPreferenceUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectConverter> objectConverterProvider;

  /**
   * Unlike the other preference factories here, this one also depends on a URLReplacer and a
   * ConfigValidator.
   */
  private final Provider<URLReplacer> replacerProvider;

  private final Provider<ConfigValidator> configValidatorProvider;

  public TrackingPreferenceUtils_Factory(Provider<Context> contextProvider,
      Provider<ObjectConverter> objectConverterProvider, Provider<URLReplacer> replacerProvider,
      Provider<ConfigValidator> configValidatorProvider) {
    this.contextProvider = contextProvider;
    this.objectConverterProvider = objectConverterProvider;
    this.replacerProvider = replacerProvider;
    this.configValidatorProvider = configValidatorProvider;
  }

  @Override
  public TrackingPreferenceUtils get() {
    // The providers are called left to right. If one throws, the later ones are not queried and no
    // instance is built.
    return newInstance(contextProvider.get(), objectConverterProvider.get(), replacerProvider.get(), configValidatorProvider.get());
  }

  /**
   * Argument order matters: the four providers are stored by position, and they are later passed
   * to the constructor in that same order.
   */
  public static TrackingPreferenceUtils_Factory create(Provider<Context> contextProvider,
      Provider<ObjectConverter> objectConverterProvider, Provider<URLReplacer> replacerProvider,
      Provider<ConfigValidator> configValidatorProvider) {
    return new TrackingPreferenceUtils_Factory(contextProvider, objectConverterProvider, replacerProvider, configValidatorProvider);
  }

  /**
   * Builds an instance directly from already-created dependencies; get() uses it after resolving
   * its providers.
   */
  public static TrackingPreferenceUtils newInstance(Context context,
      ObjectConverter objectConverter, URLReplacer replacer, ConfigValidator configValidator) {
    return new TrackingPreferenceUtils(context, objectConverter, replacer, configValidator);
  }
}
