package ch.valneza.unitysdk.data.remote

import ch.valneza.unitysdk.data.model.ReadArticle
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ArticleReadApiServiceTest {

    @Test
    fun readArticle_postsTheArticleAndSucceeds() = runBlocking {
        val requests = mutableListOf<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.add("${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestBody.readBytes().toString(Charsets.UTF_8)}")
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}/"
            val service = Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create()).build()
                .create(ArticleReadApiService::class.java)

            service.readArticle("${base}read", ReadArticle(5))

            assertEquals(listOf("""POST /read {"articleId":5}"""), requests)
        } finally {
            server.stop(0)
        }
    }
}
