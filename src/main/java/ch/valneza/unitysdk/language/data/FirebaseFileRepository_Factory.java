/*
 * Creates FirebaseFileRepository instances from an Android Context supplied by the injected
 * provider.
 */
package ch.valneza.unitysdk.language.data;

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
public final class FirebaseFileRepository_Factory implements Factory<FirebaseFileRepository> {
  private final Provider<Context> contextProvider;

  public FirebaseFileRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseFileRepository get() {
    // With empty scope metadata nothing is reused: each call reads the Context provider and
    // constructs a separate repository, so state held by one repository is not shared with one
    // from a later call.
    return newInstance(contextProvider.get());
  }

  public static FirebaseFileRepository_Factory create(Provider<Context> contextProvider) {
    return new FirebaseFileRepository_Factory(contextProvider);
  }

  public static FirebaseFileRepository newInstance(Context context) {
    return new FirebaseFileRepository(context);
  }
}
