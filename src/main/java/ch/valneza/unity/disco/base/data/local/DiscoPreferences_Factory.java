/*
 * Supplies DiscoPreferences built from a Context. create stores the Context provider, and get
 * fetches a Context and calls newInstance, which runs the constructor. Every get call therefore
 * produces a separate object.
 */
package ch.valneza.unity.disco.base.data.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoPreferences_Factory implements Factory<DiscoPreferences> {
  private final Provider<Context> contextProvider;

  public DiscoPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscoPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static DiscoPreferences_Factory create(Provider<Context> contextProvider) {
    return new DiscoPreferences_Factory(contextProvider);
  }

  public static DiscoPreferences newInstance(Context context) {
    return new DiscoPreferences(context);
  }
}
