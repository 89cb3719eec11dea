/*
 * Offers a top-level factory that builds a BitmapPool of the given size.
 */
package app.bitmap

import tv.melsadex.coil.bitmap.BitmapPool

/**
 * Passes size unchanged to BitmapPool.create and returns its result.
 */
fun create(size: Int): BitmapPool = BitmapPool.create(size)
