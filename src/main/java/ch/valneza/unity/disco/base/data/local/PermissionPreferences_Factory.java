/*
 * Creates PermissionPreferences from a Context provider. get takes a Context from the provider and
 * hands it to newInstance, which calls the constructor directly, so nothing is reused between get
 * calls.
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
public final class PermissionPreferences_Factory implements Factory<PermissionPreferences> {
  private final Provider<Context> contextProvider;

  public PermissionPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static PermissionPreferences_Factory create(Provider<Context> contextProvider) {
    return new PermissionPreferences_Factory(contextProvider);
  }

  public static PermissionPreferences newInstance(Context context) {
    return new PermissionPreferences(context);
  }
}
