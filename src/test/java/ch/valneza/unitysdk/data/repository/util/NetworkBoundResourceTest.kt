package ch.valneza.unitysdk.data.repository.util

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.IOException
import java.net.SocketTimeoutException

class NetworkBoundResourceTest {

    /** Stores what it saves; the call answers with [answer] or throws [failure]. */
    private class Source(
        var stored: String?,
        private val fetch: Boolean = true,
        private val answer: Int? = 7,
        private val failure: Exception? = null
    ) : NetworkBoundResource<String, Int>() {
        var calls = 0
        override suspend fun createCallAsync(): Int? {
            calls++
            failure?.let { throw it }
            return answer
        }
        override suspend fun loadFromDb(): String? = stored
        override fun shouldFetch(data: String?) = fetch
        override suspend fun saveCallResults(items: String?) {
            stored = items
        }
        override fun processResponse(response: Int): String? = "n$response"
    }

    private fun states(source: Source) = runBlocking { source.build().asFlow().toList() }

    @Test
    fun fetchedResponseIsSavedThenServedFromTheStore() {
        val emitted = states(Source(stored = "old"))

        assertEquals(
            listOf(Resource.Status.LOADING, Resource.Status.LOADING, Resource.Status.SUCCESS),
            emitted.map { it.status }
        )
        assertEquals("old", emitted[1].data)
        assertEquals("n7", emitted[2].data)
        assertEquals(ResourceState.SUCCESS, emitted[2].state)
    }

    @Test
    fun storedDataIsServedWithoutCallWhenNoFetchIsWanted() {
        val source = Source(stored = "cached", fetch = false)

        val emitted = states(source)

        assertEquals(0, source.calls)
        assertEquals(Resource.success("cached"), emitted.last())
    }

    @Test
    fun emptyCallResultLeavesTheStoreAlone() {
        val emitted = states(Source(stored = null, answer = null))

        assertNull(emitted.last().data)
        assertEquals(ResourceState.EMPTY, emitted.last().state)
    }

    @Test
    fun failuresKeepStoredDataAndTellTheirKind() {
        val timeout = states(Source("old", failure = SocketTimeoutException("slow"))).last()
        val offline = states(Source("old", failure = IOException("offline"))).last()
        val broken = states(Source("old", failure = IllegalStateException("bad"))).last()

        assertEquals(ResourceState.TIMEOUT, timeout.state)
        assertEquals("slow", timeout.message)
        assertEquals(ResourceState.NETWORK, offline.state)
        assertEquals(ResourceState.ERROR, broken.state)
        listOf(timeout, offline, broken).forEach {
            assertEquals(Resource.Status.ERROR, it.status)
            assertEquals("old", it.data)
        }
    }
}
