/*
 * Dagger factory that builds CustomCookiesManager from a Context and a WebkitCookieManagerProxy.
 * create() wraps the two providers, and get() resolves both and hands them to newInstance(), which
 * calls the constructor directly. newInstance() can also be used on its own with ready-made
 * values.
 */
package ch.valneza.unity.domain.misc.cookies;

import android.content.Context;

import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomCookiesManager_Factory implements Factory<CustomCookiesManager> {
  private final Provider<Context> contextProvider;

  private final Provider<WebkitCookieManagerProxy> webkitCookieManagerProxyProvider;

  public CustomCookiesManager_Factory(Provider<Context> contextProvider,
      Provider<WebkitCookieManagerProxy> webkitCookieManagerProxyProvider) {
    this.contextProvider = contextProvider;
    this.webkitCookieManagerProxyProvider = webkitCookieManagerProxyProvider;
  }

  @Override
  public CustomCookiesManager get() {
    // Each call fetches fresh values from both providers and builds a new manager, since no
    // instance is kept here; the argument order must match the constructor's parameter order.
    return newInstance(contextProvider.get(), webkitCookieManagerProxyProvider.get());
  }

  public static CustomCookiesManager_Factory create(Provider<Context> contextProvider,
      Provider<WebkitCookieManagerProxy> webkitCookieManagerProxyProvider) {
    return new CustomCookiesManager_Factory(contextProvider, webkitCookieManagerProxyProvider);
  }

  public static CustomCookiesManager newInstance(Context context,
      WebkitCookieManagerProxy webkitCookieManagerProxy) {
    return new CustomCookiesManager(context, webkitCookieManagerProxy);
  }
}
