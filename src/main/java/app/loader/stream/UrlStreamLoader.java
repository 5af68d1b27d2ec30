/*
 * Lets Glide load java.net.URL models by wrapping each in a GlideUrl and delegating to the
 * GlideUrl-to-InputStream loader. The factory takes that loader from the MultiModelLoaderFactory
 * at build time.
 */
package app.loader.stream;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;

/**
 * Adapts java.net.URL to whichever GlideUrl loader is registered, adding no logic of its own.
 */
public class UrlStreamLoader implements ModelLoader<URL, InputStream> {

    /**
     * Supplied by the factory below. It decides the fetcher, cache key and any caching for every
     * URL.
     */
    private final ModelLoader<GlideUrl, InputStream> urlLoader;

    public UrlStreamLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull URL url, int width, int height, @NonNull Options options) {
        // A new GlideUrl wraps the URL on each call. Width, height and options pass through
        // unchanged.
        return urlLoader.buildLoadData(new GlideUrl(url), width, height, options);
    }

    @Override
    public boolean canHandle(@NonNull URL url) {
        // Accepts every URL. Whether a load can actually be built is left to the delegate's
        // buildLoadData.
        return true;
    }

    public static class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        @NonNull
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Resolved through the factory, so changing the GlideUrl registration changes how URLs
            // load.
            return new UrlStreamLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }
    }
}
