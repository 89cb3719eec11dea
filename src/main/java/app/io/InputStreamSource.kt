/*
 * Adapts a blocking InputStream to an okio Source. Each read checks the timeout, reads into the
 * free room of the sink's tail segment, then advances that segment's limit and the buffer size
 * itself. The file-level suppression gives access to okio internals such as writableSegment and
 * SegmentPool.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.io

import java.io.IOException
import java.io.InputStream
import okio.Buffer
import okio.Segment
import okio.SegmentPool
import okio.Source
import okio.Timeout
import okio.isAndroidGetsocknameError

internal class InputStreamSource(
    private val input: InputStream,
    private val timeout: Timeout
) : Source {

    public override fun read(sink: Buffer, byteCount: Long): Long {
        if (byteCount == 0L) return 0L
        if (byteCount < 0) throw IllegalArgumentException("byteCount < 0: $byteCount")
        try {
            timeout.throwIfReached()
            val tail = sink.writableSegment(1)
            // At most one segment's free room is copied, so asking for 100 bytes with 40 free
            // reads at most 40.
            val maxToCopy = minOf(byteCount, (Segment.SIZE - tail.limit).toLong()).toInt()
            val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
            // At end of stream, an untouched tail segment is unlinked and recycled so the sink
            // keeps no empty segment.
            if (bytesRead == -1) {
                // Give back the segment if nothing was written into it.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return -1
            }
            tail.limit += bytesRead
            sink.size += bytesRead
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            // Only the Android getsockname assertion becomes an IOException; other AssertionErrors
            // are rethrown.
            if (e.isAndroidGetsocknameError) throw IOException(e)
            throw e
        }
    }

    public override fun close() {
        input.close()
    }

    public override fun timeout(): Timeout = timeout

    public override fun toString(): String = "source($input)"
}
