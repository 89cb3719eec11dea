/*
 * Top-level factory forwarding to SizeResolver.create, exposed to Java as create.
 */
package app.size

import tv.melsadex.coil.size.Size
import tv.melsadex.coil.size.SizeResolver

@JvmName("create")
public fun SizeResolver(size: Size): SizeResolver {
    return SizeResolver.create(size)
}
