package ch.valneza.unitysdk.domain

import android.app.Application
import ch.valneza.unitysdk.config.LanguageProvider
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageInterceptorTest {

    private val provider = object : LanguageProvider {
        override fun getUrlParametersMap(uriString: String) = mapOf("lang" to "fr")
        override fun getHeadersMap() = mapOf("Accept-Language" to "fr", "X-Empty" to null)
    }

    /** Runs the request through the interceptor and answers locally with what would be sent. */
    private fun sent(request: Request): Request {
        var seen: Request? = null
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            val builder = chain.request().newBuilder()
            LanguageInterceptor.addLanguageParameters(chain, provider, builder)
            seen = builder.build()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(204).message("local").body("".toResponseBody()).build()
        }).build()
        client.newCall(request).execute().close()
        return seen!!
    }

    @Test
    fun getRequestGetsLanguageParameterReplacedAndHeaders() {
        val request = sent(Request.Builder().url("http://127.0.0.1/feed?lang=de&page=2").build())

        assertEquals("fr", request.url.queryParameter("lang"))
        assertEquals("2", request.url.queryParameter("page"))
        assertEquals("fr", request.header("Accept-Language"))
        assertNull(request.header("X-Empty"))
    }

    @Test
    fun jsonPostBodyGetsTheParametersAsFields() {
        val body = "{\"vote\":1}".toRequestBody("application/json".toMediaType())

        val request = sent(Request.Builder().url("http://127.0.0.1/vote").post(body).build())

        val json = JSONObject(Buffer().also { request.body!!.writeTo(it) }.readUtf8())
        assertEquals(1, json.getInt("vote"))
        assertEquals("fr", json.getString("lang"))
    }
}
