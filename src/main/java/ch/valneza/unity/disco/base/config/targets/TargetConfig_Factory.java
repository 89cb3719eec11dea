/*
 * Builds TargetConfig objects from a provided Context. get asks the provider for a Context and
 * passes it to newInstance, which calls the constructor, so each get returns a new object.
 */
package ch.valneza.unity.disco.base.config.targets;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TargetConfig_Factory implements Factory<TargetConfig> {
  private final Provider<Context> contextProvider;

  public TargetConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TargetConfig get() {
    return newInstance(contextProvider.get());
  }

  public static TargetConfig_Factory create(Provider<Context> contextProvider) {
    return new TargetConfig_Factory(contextProvider);
  }

  public static TargetConfig newInstance(Context context) {
    return new TargetConfig(context);
  }
}
