package app.loader.stream;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

import model.ImageUrl;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;
import options.Options;

/**
 * Adapts java.net.URL to whichever ImageUrl loader is registered, adding no logic of its own.
 */
public class UrlStreamLoader implements ModelLoader<URL, InputStream> {

    private final ModelLoader<ImageUrl, InputStream> urlLoader;

    public UrlStreamLoader(ModelLoader<ImageUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull URL url, int width, int height, @NonNull Options options) {
        // The delegate may still return null, which is passed straight back.
        return urlLoader.buildLoadData(new ImageUrl(url), width, height, options);
    }

    @Override
    public boolean canHandle(@NonNull URL url) {
        return true;
    }

    public static class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        @NonNull
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Resolved through the factory, so changing the ImageUrl registration changes how URLs
            // load.
            return new UrlStreamLoader(multiFactory.build(ImageUrl.class, InputStream.class));
        }
    }
}
