package ch.valneza.unity.disco.base.domain.analytics.parcely.lib

import android.app.Application
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParselyTrackerTest {

    private lateinit var server: HttpServer
    private val bodies = mutableListOf<String>()
    private var latch = CountDownLatch(1)

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/parsely") { exchange ->
            synchronized(bodies) { bodies.add(exchange.requestBody.readBytes().toString(Charsets.UTF_8)) }
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
            latch.countDown()
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    private fun tracker() =
        ParselyTracker.sharedInstance("site.example", RuntimeEnvironment.getApplication())

    @Test
    fun pageviewAndEngagement_areQueuedWithTheirParamsAndSentOnFlush() {
        ParselyTracker.rootUrl = "http://127.0.0.1:${server.address.port}/parsely"
        val tracker = tracker()
        val seen = mutableListOf<Map<String, Any>>()

        tracker.trackPageview("https://127.0.0.1/story/1", null, null, mapOf("user_type" to "anonymous")) { seen.add(it) }
        tracker.startEngagement("https://127.0.0.1/story/1", null) { seen.add(it) }
        tracker.stopEngagement()
        tracker.flushEventQueue()

        assertEquals("pageview", seen[0]["action"])
        assertEquals("site.example", seen[0]["idsite"])
        assertEquals(mapOf("user_type" to "anonymous"), seen[0]["data"])
        assertEquals("heartbeat", seen[1]["action"])

        assertTrue(latch.await(10, TimeUnit.SECONDS))
        val body = synchronized(bodies) { bodies.single() }
        assertTrue(body.contains("\"pageview\""))
        assertTrue(body.contains("\"heartbeat\""))
    }

    @Test
    fun failedFlush_keepsEventsForTheNextFlush() {
        val tracker = tracker()
        ParselyTracker.rootUrl = "http://127.0.0.1:1/unreachable"
        tracker.trackPlay("https://127.0.0.1/video", null,
            ParselyVideoMetadata(null, "v1", null, null, null, null, null, 30), emptyMap(), null)
        tracker.flushEventQueue()
        // the failed send puts the events back
        Thread.sleep(1500)

        ParselyTracker.rootUrl = "http://127.0.0.1:${server.address.port}/parsely"
        tracker.trackPause()
        tracker.flushEventQueue()

        assertTrue(latch.await(10, TimeUnit.SECONDS))
        val body = synchronized(bodies) { bodies.single() }
        assertTrue(body.contains("\"videostart\""))
        assertTrue(body.contains("\"vheartbeat\""))
        assertTrue(body.contains("\"duration\":30"))
    }
}
