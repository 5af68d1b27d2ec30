package app.loader.stream;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.io.InputStream;

import model.ImageUrl;
import model.ModelCache;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;
import options.Option;
import options.Options;

/**
 * Supplies an InputStream for every ImageUrl, memoising equal urls so repeated requests share one
 * ImageUrl instance.
 */
public class GlideUrlStreamLoader implements ModelLoader<ImageUrl, InputStream> {
    /**
     * Read-timeout passed to HttpUrlFetcher, in milliseconds, defaulting to 2500. The key string
     * identifies the option, so changing it detaches values set under the old key.
     */
    public static final Option<Integer> TIMEOUT = Option.withDefault("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    private final ModelCache<ImageUrl, ImageUrl> modelCache;

    public static class GlideUrlLoaderFactory implements ModelLoaderFactory<ImageUrl, InputStream> {

        /**
         * One 500-entry cache per factory, shared by every loader this factory builds.
         */
        private final ModelCache<ImageUrl, ImageUrl> urlCache = new ModelCache<>(500);

        @Override
        @NonNull
        public ModelLoader<ImageUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new GlideUrlStreamLoader(urlCache);
        }

    }

    /**
     * @param urlCache model for url cache. To disable cache just pass null
     */
    public GlideUrlStreamLoader(ModelCache<ImageUrl, ImageUrl> urlCache) {
        modelCache = urlCache;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull ImageUrl model, int width, int height, @NonNull Options options) {
        // Reuse an equal url from the cache, or store this one in it.
        ImageUrl url = model;
        if (modelCache != null) {
            // Size is fixed at 0x0, so one entry serves a url whatever size is requested.
            url = modelCache.get(model, 0, 0);
            if (url == null) {
                modelCache.put(model, 0, 0, model);
                url = model;
            }
        }

        int timeout = options.get(TIMEOUT);
        return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public boolean canHandle(@NonNull ImageUrl model) {
        return true;
    }
}
