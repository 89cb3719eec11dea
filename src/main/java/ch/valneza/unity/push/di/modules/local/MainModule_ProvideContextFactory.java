/*
 * Supplies an Android Context from MainModule: get() forwards to the static provideContext, which
 * calls the module's provideContext() and throws a NullPointerException if it returns null. The
 * factory keeps no cached value, so each get() asks the module again.
 */
package ch.valneza.unity.push.di.modules.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.push.di.scopes.LibraryScope")
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideContextFactory implements Factory<Context> {
  private final MainModule module;

  public MainModule_ProvideContextFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static MainModule_ProvideContextFactory create(MainModule module) {
    return new MainModule_ProvideContextFactory(module);
  }

  public static Context provideContext(MainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
