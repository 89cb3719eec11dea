/*
 * Dagger factory for an OkHttpClient bound under a @Named qualifier, built from another
 * OkHttpClient and a WebkitCookieManagerProxy. get() fetches both inputs from their providers and
 * hands them to CookiesModule's provideWebCookiesOkHttpClient, and the factory stores no result.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CookiesModule_ProvideWebCookiesOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Supplies the base client that the module derives the web-cookie client from.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<WebkitCookieManagerProxy> webkitCookieManagerProxyProvider;

  public CookiesModule_ProvideWebCookiesOkHttpClientFactory(
      Provider<OkHttpClient> clientProvider,
      Provider<WebkitCookieManagerProxy> webkitCookieManagerProxyProvider) {
    this.clientProvider = clientProvider;
    this.webkitCookieManagerProxyProvider = webkitCookieManagerProxyProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are asked on each call, the client first and then the cookie proxy.
    return provideWebCookiesOkHttpClient(clientProvider.get(), webkitCookieManagerProxyProvider.get());
  }

  public static CookiesModule_ProvideWebCookiesOkHttpClientFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<WebkitCookieManagerProxy> webkitCookieManagerProxyProvider) {
    return new CookiesModule_ProvideWebCookiesOkHttpClientFactory(clientProvider, webkitCookieManagerProxyProvider);
  }

  public static OkHttpClient provideWebCookiesOkHttpClient(OkHttpClient client,
      WebkitCookieManagerProxy webkitCookieManagerProxy) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers of this binding never receive null.
    return Preconditions.checkNotNullFromProvides(CookiesModule.INSTANCE.provideWebCookiesOkHttpClient(client, webkitCookieManagerProxy));
  }
}
