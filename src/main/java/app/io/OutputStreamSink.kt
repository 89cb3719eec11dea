/*
 * Adapts an OutputStream to an okio Sink by draining the source buffer from its head segment into
 * the stream, one segment slice at a time, checking the timeout before each write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.io

import java.io.OutputStream
import okio.Buffer
import okio.SegmentPool
import okio.Sink
import okio.Timeout
import okio.checkOffsetAndCount

internal class OutputStreamSink(
    private val stream: OutputStream,
    private val timeout: Timeout
) : Sink {

    public override fun write(source: Buffer, byteCount: Long) {
        // Rejects a negative byteCount or one larger than the buffered size, so head!! below
        // cannot run out.
        checkOffsetAndCount(source.size, 0, byteCount)

        var remaining = byteCount
        while (remaining > 0) {
            timeout.throwIfReached()
            val head = source.head!!
            val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            stream.write(head.data, head.pos, toCopy)

            head.pos += toCopy
            remaining -= toCopy
            source.size -= toCopy

            // Drained segments are unlinked and recycled so the head always points at unread
            // bytes.
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }

    public override fun flush() {
        stream.flush()
    }

    public override fun close() {
        stream.close()
    }

    public override fun timeout(): Timeout = timeout

    public override fun toString(): String = "sink($stream)"
}
