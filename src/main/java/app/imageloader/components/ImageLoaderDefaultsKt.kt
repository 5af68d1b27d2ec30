/*
 * Builds the loader's coroutine scope and registers the default mappers, keyers and fetcher
 * factories on a builder. When the service loader is enabled in the options, it also adds fetcher
 * and decoder factories discovered through ServiceLoaderComponents, ordered from highest to lowest
 * priority. Discovered entries that yield no factory, or a fetcher with no type, are dropped
 * before registration.
 */
package app.imageloader.components

import app.imageloader.components.ComponentRegistry.ImageLoaderBuilder
import app.imageloader.components.DefaultImageLoader.ImageLoaderOptions
import decode.Decoder
import fetch.ByteArrayFetcher
import fetch.DataUriFetcher
import fetch.Fetcher
import fetch.FileUriFetcher
import key.FileUriKeyer
import key.UriKeyer
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import map.PathMapper
import map.StringMapper
import okio.D_2
import logging.AppLogger
import util.ServiceLoaderComponents

/**
 * Delegates to createLoggerScope, which builds the scope's context.
 */
internal fun createScope(logger: AppLogger?): CoroutineScope =
    createLoggerScope(logger)

private fun createLoggerScope(logger: AppLogger?): CoroutineScope {
    // Swallows uncaught exceptions of the scope's coroutines.
    val handler =
        object :
            AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable,
            ) = Unit
        }
    // SupervisorJob keeps the failure of one child coroutine from cancelling its siblings or the
    // scope itself, and the handler stops uncaught exceptions from launched children from reaching
    // the thread's default handler.
    return CoroutineScope(SupervisorJob() + handler)
}

/**
 * Adds the default mappers, keyers and fetchers to the provided [builder].
 */
internal fun addDefaultFetchersAndDecoders(builder: ImageLoaderBuilder): ImageLoaderBuilder =
    builder
        .apply {
            // Mappers
            addMapper(StringMapper(), String::class)
            addMapper(PathMapper(), D_2::class)

            // Keyers and fetchers
            addKeyer(FileUriKeyer(), Uri::class)
            // FileUriKeyer and UriKeyer are both registered for the same Uri type, FileUriKeyer
            // first.
            addKeyer(UriKeyer(), Uri::class)
            addFetcherFactory(FileUriFetcher.Factory(), Uri::class)
            addFetcherFactory(ByteArrayFetcher.Factory(), ByteArray::class)
            addFetcherFactory(DataUriFetcher.Factory(), Uri::class)
        }

/**
 * Adds the fetcher and decoder factories found by the service loader when it is enabled in [options].
 */
internal fun addOptionalComponents(
    builder: ImageLoaderBuilder,
    options: ImageLoaderOptions,
): ImageLoaderBuilder {
    return builder.apply {
        // The factories are passed as lambdas, so the service lookups and sorting run only when
        // the builder invokes them, and not at all when the option is off.
        if (ServiceLoaderSettings.isEnabled(options)) {
            addFetcherFactories { loadFetcherFactories() }
            addDecoderFactories { loadInterceptorFactories() }
        }
    }
}

/**
 * The comparator compares b to a, giving descending priority: priorities 1, 5, 3 come out as 5, 3,
 * 1, and because sortedWith is stable, equal priorities keep their loader order. An entry is
 * dropped if either factory() or type() returns null.
 */
private fun loadFetcherFactories(): List<Pair<Fetcher.Factory<*>, KClass<*>>> {
    val services = ServiceLoaderComponents.fetchers().sortedWith { a, b ->
        compareValues(b.priority(), a.priority())
    }
    return services.mapNotNull { i ->
        i.factory()?.let { a -> i.type()?.let { type -> a to type } }
    }
}

/**
 * Sorts the discovered decoders by the same descending priority and drops any entry whose
 * factory() returns null.
 */
private fun loadInterceptorFactories(): List<Decoder.Factory> {
    val services = ServiceLoaderComponents.decoders().sortedWith { a, b ->
        compareValues(b.priority(), a.priority())
    }
    return services.mapNotNull { i ->
        i.factory()
    }
}
