/*
 * A Glide ModelLoader that streams MediaStore thumbnails for video content Uris through
 * ThumbFetcher's video fetcher. canHandle admits only Uris that MediaStoreUtil reports as video.
 * buildLoadData then declines unless the requested size fits thumbnail bounds and the options set
 * VideoDecoder.TARGET_FRAME to exactly -1. The nested factory builds a fresh loader from the
 * context it was given.
 */
package app.loader.stream;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;

public class ThumbnailStreamLoader implements ModelLoader<Uri,InputStream> {
    /**
     * Holding the application context keeps the loader from referencing a shorter-lived Activity
     * context.
     */
    private final Context appContext;

    public ThumbnailStreamLoader(Context context) {
        this.appContext = context.getApplicationContext();
    }

    private boolean isUnsetOverride(Options options) {
        Long targetFrame = options.get(VideoDecoder.TARGET_FRAME);
        // An absent option yields false, so requests that never set TARGET_FRAME are declined. Any
        // frame other than -1 is declined too.
        return targetFrame != null && targetFrame == -1;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        if (!MediaStoreUtil.isThumbnailSize(width, height) || !isUnsetOverride(options)) {
            // Returning null tells Glide this loader will not serve the request, leaving it to
            // other registered loaders.
            return null;
        }

        // The key is the Uri alone, so requests for different thumbnail sizes of the same video
        // share a cache key.
        return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(appContext, uri));
    }

    @Override
    public boolean canHandle(@NonNull Uri uri) {
        return MediaStoreUtil.isVideoUri(uri);
    }

    public static class ThumbnailLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;

        public ThumbnailLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ThumbnailStreamLoader(context);
        }
    }
}
