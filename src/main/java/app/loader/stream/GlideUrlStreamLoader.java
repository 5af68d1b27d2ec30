package app.loader.stream;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.io.InputStream;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

/**
 * Supplies an InputStream for every GlideUrl, memoising equal urls so repeated requests share one
 * GlideUrl instance.
 */
public class GlideUrlStreamLoader implements ModelLoader<GlideUrl, InputStream> {
    /**
     * Read-timeout passed to HttpUrlFetcher, in milliseconds, defaulting to 2500. The key string
     * identifies the option, so changing it detaches values set under the old key.
     */
    public static final Option<Integer> TIMEOUT = Option.withDefault("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    private final ModelCache<GlideUrl, GlideUrl> modelCache;

    public static class GlideUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

        /**
         * One 500-entry cache per factory, shared by every loader this factory builds.
         */
        private final ModelCache<GlideUrl, GlideUrl> urlCache = new ModelCache<>(500);

        @Override
        @NonNull
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new GlideUrlStreamLoader(urlCache);
        }

    }

    /**
     * @param urlCache model for url cache. To disable cache just pass null
     */
    public GlideUrlStreamLoader(ModelCache<GlideUrl, GlideUrl> urlCache) {
        modelCache = urlCache;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        // Reuse an equal url from the cache, or store this one in it.
        GlideUrl url = model;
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
    public boolean canHandle(@NonNull GlideUrl model) {
        return true;
    }
}
