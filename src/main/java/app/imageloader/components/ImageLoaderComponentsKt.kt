/*
 * Registers the Android-specific mappers, keyers, fetcher factories and decoder factories on an
 * image loader builder, picking decoders from the options and the platform version. It also
 * chooses how a request's running job is wrapped for disposal, and tells whether a request is
 * bound to a view or a lifecycle.
 */
package app.imageloader.components

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import app.imageloader.components.ComponentRegistry.ImageLoaderBuilder
import app.imageloader.components.DefaultImageLoader.ImageLoaderOptions
import decode.BitmapFactoryDecoder
import decode.DecodeStrategy
import decode.ImageDecoderDecoder
import fetch.AssetUriFetcher
import fetch.BitmapFetcher
import fetch.ContentUriFetcher
import fetch.DrawableFetcher
import fetch.ResourceUriFetcher
import key.AndroidUriKeyer
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Semaphore
import map.AndroidUriMapper
import map.ResourceIntMapper
import request.Disposable
import request.ImageRequest
import request.ImageRequests
import request.ImageResult
import request.OneShotDisposable
import request.ViewRequestManagers
import size.ViewSizeResolver
import viewcallbacks.ViewResultListener

internal fun addNetworkComponents(
    builder: ImageLoaderBuilder,
    options: ImageLoaderOptions,
): ImageLoaderBuilder {
    return builder.apply {
        addMapper(AndroidUriMapper(), android.net.Uri::class)
        addMapper(ResourceIntMapper(), Int::class)

        addKeyer(AndroidUriKeyer(), Uri::class)

        addFetcherFactory(AssetUriFetcher.Factory(), Uri::class)
        addFetcherFactory(ContentUriFetcher.Factory(), Uri::class)
        addFetcherFactory(ResourceUriFetcher.Factory(), Uri::class)
        addFetcherFactory(DrawableFetcher.Factory(), Drawable::class)
        addFetcherFactory(BitmapFetcher.Factory(), Bitmap::class)

        // One semaphore is shared by both decoder factories, so its permit count, taken from
        // PromoCodeBottomSheet.getMaxParallelism(options), limits their combined concurrent
        // decodes; kotlinx Semaphore requires a count above zero.
        val logger = Semaphore(PromoCodeBottomSheet.getMaxParallelism(options))

        // ImageDecoderDecoder is added only when every check in isHardwareBitmapAllowed passes,
        // while BitmapFactoryDecoder below is added in all cases.
        if (isHardwareBitmapAllowed(options)) {
            addDecoderFactory(ImageDecoderDecoder.Factory(logger))
        }

        addDecoderFactory(BitmapFactoryDecoder.Factory(logger, PromoCodeBottomSheet.getDecodeStrategy(options)))
    }
}

/**
 * All three checks must hold: the device runs API 29 (Q) or newer, the image decoder is enabled in
 * the options, and the decode strategy is DEFAULT; on API 28 the result is false whatever the
 * options say.
 */
private fun isHardwareBitmapAllowed(imageLoaderOptions: ImageLoaderOptions): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            PromoCodeBottomSheet.isImageDecoderEnabled(imageLoaderOptions) &&
            PromoCodeBottomSheet.getDecodeStrategy(imageLoaderOptions) == DecodeStrategy.DEFAULT

/**
 * A request whose target is a ViewResultListener gets its disposable from the request manager of
 * the target's view; any other target gets a OneShotDisposable wrapping the job.
 */
internal fun createRequestJob(
    request: ImageRequest,
    job: Deferred<ImageResult?>,
): Disposable {
    return if (request.target is ViewResultListener) {
        ViewRequestManagers.requestManagerOf((request.target as ViewResultListener).view)
            .getDisposable(job)
    } else {
        OneShotDisposable(job)
    }
}

/**
 * True when any one holds: the target is a ViewResultListener, the size resolver is a
 * ViewSizeResolver, or the request has a non-null lifecycle.
 */
internal fun isSkippable(request: ImageRequest): Boolean {
    return request.target is ViewResultListener || request.sizeResolver is ViewSizeResolver || ImageRequests.getLifecycle(request) != null
}
