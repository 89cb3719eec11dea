/*
 * Creates IntentHelper objects from an Android Context. get() reads the Context provider, and
 * newInstance passes that value to the IntentHelper constructor. create wraps a provider in a new
 * factory.
 */
package ch.valneza.unity.push.ui.dialog;

import android.content.Context;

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
public final class IntentHelper_Factory implements Factory<IntentHelper> {
  private final Provider<Context> contextProvider;

  public IntentHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntentHelper get() {
    // Builds one new IntentHelper per call, using the Context the provider returns at that call.
    return newInstance(contextProvider.get());
  }

  public static IntentHelper_Factory create(Provider<Context> contextProvider) {
    return new IntentHelper_Factory(contextProvider);
  }

  public static IntentHelper newInstance(Context context) {
    return new IntentHelper(context);
  }
}
