/*
 * Defines suspendable bitmap transforms whose identity is their cache key: equals, hashCode and
 * toString all derive from getCacheKey.
 */
package app.bitmap

import android.graphics.Bitmap

import sizing.ImageSize

abstract class CacheableBitmapTransform {
    abstract fun getCacheKey(): String

    abstract suspend fun transform(
        input: Bitmap,
        size: ImageSize,
    ): Bitmap

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Different subclasses count as equal whenever their keys match.
        return other is CacheableBitmapTransform && getCacheKey() == other.getCacheKey()
    }

    override fun hashCode(): Int = getCacheKey().hashCode()

    override fun toString(): String = "${this::class.simpleName}(cacheKey=${getCacheKey()})"
}
