/*
 * A Glide ModelLoader that streams MediaStore thumbnails for image content Uris using
 * ThumbFetcher's image fetcher. canHandle admits only Uris that MediaStoreUtil reports as images.
 * buildLoadData declines any request larger than thumbnail bounds, so full-size loads fall to
 * other loaders.
 */
package app.loader.stream;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;

public class UriStreamLoader implements ModelLoader<Uri,InputStream> {

    private final Context appContext;

    public UriStreamLoader(Context context) {
        // The application context is stored, so the loader does not hold on to the caller's
        // possibly shorter-lived context.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        if (!MediaStoreUtil.isThumbnailSize(width, height)) {
            // Null means this loader declines, for example when the target size exceeds thumbnail
            // dimensions.
            return null;
        }

        // Keyed only by the Uri, so the width and height do not change the cache key.
        return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(appContext,uri));
    }

    @Override
    public boolean canHandle(@NonNull Uri uri) {
        return MediaStoreUtil.isImageUri(uri);
    }

    public static class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;

        public UriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriStreamLoader(context);
        }
    }
}
