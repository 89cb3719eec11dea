/*
 * Dagger factory that gets a WebkitCookieManagerProxy from CookiesModule using the Application;
 * get() reads the application from its provider each time and delegates to the static
 * provideWebkitCookieManagerProxy.
 */
package ch.valneza.unitysdk.di.modules;

import android.app.Application;

import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CookiesModule_ProvideWebkitCookieManagerProxyFactory implements Factory<WebkitCookieManagerProxy> {
  /**
   * Source of the Application passed to the module; it is read on every get(), not in the
   * constructor.
   */
  private final Provider<Application> applicationProvider;

  public CookiesModule_ProvideWebkitCookieManagerProxyFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebkitCookieManagerProxy get() {
    return provideWebkitCookieManagerProxy(applicationProvider.get());
  }

  public static CookiesModule_ProvideWebkitCookieManagerProxyFactory create(
      Provider<Application> applicationProvider) {
    return new CookiesModule_ProvideWebkitCookieManagerProxyFactory(applicationProvider);
  }

  public static WebkitCookieManagerProxy provideWebkitCookieManagerProxy(Application application) {
    // A null return from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(CookiesModule.INSTANCE.provideWebkitCookieManagerProxy(application));
  }
}
