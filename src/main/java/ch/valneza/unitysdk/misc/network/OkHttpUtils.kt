package ch.valneza.unitysdk.misc.network

import android.os.Build
import java.security.GeneralSecurityException
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

object OkHttpUtils {

    /**
     * Releases before Lollipop do not offer TLS 1.2 by default: there the client gets a TLS 1.2
     * socket factory over the system trust store. Later releases are left unchanged.
     */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun enableTls12IfNeeded(builder: OkHttpClient.Builder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) return
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        val sslContext = SSLContext.getInstance("TLSv1.2")
        sslContext.init(null, arrayOf(trustManager), null)
        builder.sslSocketFactory(sslContext.socketFactory, trustManager)
    }
}
