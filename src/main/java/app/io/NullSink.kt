/*
 * Discards every write by skipping the bytes out of the source buffer; flush and close do nothing.
 */
package app.io

import okio.Buffer
import okio.Sink
import okio.Timeout

public class NullSink : Sink {

    public override fun write(source: Buffer, byteCount: Long): Unit = source.skip(byteCount)

    public override fun flush() {
    }

    public override fun timeout(): Timeout = Timeout.NONE

    public override fun close() {
    }
}
