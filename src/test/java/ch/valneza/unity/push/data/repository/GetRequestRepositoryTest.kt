package ch.valneza.unity.push.data.repository

import ch.valneza.unity.push.data.remote.web.api.PushApi
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit

class GetRequestRepositoryTest {
    private lateinit var server: HttpServer
    private lateinit var base: String

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/ok") { it.sendResponseHeaders(200, -1); it.close() }
        server.createContext("/fail") { it.sendResponseHeaders(500, -1); it.close() }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun stopServer() = server.stop(0)

    private fun repository() = GetRequestRepository(
        Retrofit.Builder().baseUrl("$base/").client(OkHttpClient()).build().create(PushApi::class.java)
    )

    @Test
    fun answersWhetherTheGetSucceeded() {
        assertTrue(repository().getRequest("$base/ok?token=t"))
        assertFalse(repository().getRequest("$base/fail"))
        server.stop(0)
        assertFalse(repository().getRequest("$base/ok"))
    }
}
