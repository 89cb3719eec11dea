/*
 * Creates CheckNotification objects, which need only an Android Context. get() reads the Context
 * from the provider and passes it through newInstance to the constructor.
 */
package ch.valneza.unity.push.domain.validator;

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
public final class CheckNotification_Factory implements Factory<CheckNotification> {
  private final Provider<Context> contextProvider;

  public CheckNotification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckNotification get() {
    // The Context is fetched when get() is called, not when the factory is built. The factory's
    // constructor only stores the provider.
    return newInstance(contextProvider.get());
  }

  public static CheckNotification_Factory create(Provider<Context> contextProvider) {
    return new CheckNotification_Factory(contextProvider);
  }

  public static CheckNotification newInstance(Context context) {
    return new CheckNotification(context);
  }
}
