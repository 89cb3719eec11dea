/*
 * Supplies a singleton WebkitCookieManagerProxy with an accept-all policy. It also derives a named
 * OkHttpClient from the shared one, whose cookies are read and written through that proxy instead
 * of the base client's cookie jar.
 */
package ch.valneza.unitysdk.di.modules

import android.app.Application

import ch.valneza.unitysdk.data.remote.cookies.AcceptAllCookiePolicy
import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient

@Module
object CookiesModule {

    @Provides
    @Singleton
    fun provideWebkitCookieManagerProxy(application: Application): WebkitCookieManagerProxy {
        // The proxy gets null as its first argument and an AcceptAllCookiePolicy, so cookies from
        // any source are accepted.
        return WebkitCookieManagerProxy(null, AcceptAllCookiePolicy())
    }

    @Provides
    @Singleton
    @Named("WebCookiesOkHttpClient")
    fun provideWebCookiesOkHttpClient(client: OkHttpClient, webkitCookieManagerProxy: WebkitCookieManagerProxy): OkHttpClient {
        // newBuilder keeps the base client's interceptors, cache and timeouts and shares its
        // connection pool; only the cookie jar is swapped.
        return client.newBuilder().cookieJar(
            JavaNetCookieJar(
                webkitCookieManagerProxy
            )
        ).build()
    }

}
