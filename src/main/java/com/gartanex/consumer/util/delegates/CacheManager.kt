/*
 * Lazily builds one process-wide ExoPlayer SimpleCache in the exo_cache folder under the app cache
 * directory, evicting least recently used content once it passes 100 MiB. Callers can release it,
 * and the next request then builds a fresh cache.
 */
package com.gartanex.consumer.util.delegates

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

object  CacheManager{
    private const val cacheSize: Long = 100 * 1024 * 1024 // 100MB cache size
    private var simpleCache: SimpleCache? = null

    fun getSimpleCache(context: Context): SimpleCache {
        if (simpleCache == null) {
            synchronized(this) {
                // Checked again inside the lock so that two first calls racing each other build
                // only one cache.
                if (simpleCache == null) {
                    val cacheDir = File(context.cacheDir, "exo_cache")
                    val evictor = LeastRecentlyUsedCacheEvictor(cacheSize)
                    val databaseProvider = StandaloneDatabaseProvider(context)
                    simpleCache = SimpleCache(cacheDir, evictor, databaseProvider)
                }
            }
        }
        return simpleCache!!
    }

    @JvmStatic
    fun releaseCache() {
        simpleCache?.release()
        simpleCache = null
    }
}
