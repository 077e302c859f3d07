/*
 * Turns a string model into a Uri and hands loading to a Uri loader of the same data type. Strings
 * with a leading slash, and strings with no scheme, become file Uris; anything else is parsed as
 * given. The three nested factories each ask MultiModelLoaderFactory for the Uri loader of their
 * data type: InputStream, ParcelFileDescriptor or AssetFileDescriptor. A Uri factory for that pair
 * must be registered, or building the string loader throws IllegalStateException.
 */
package n4;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.InputStream;

/**
 * Adapts string models to a Uri loader of the same data type; every accepted string is handed on
 * as a Uri to the wrapped loader.
 */
public final class StringLoader<Data> implements ModelLoader<String, Data> {

    /**
     * This is the only state, and every call shares it.
     */
    public final ModelLoader<Uri, Data> uriLoader;

    public StringLoader(ModelLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    /**
     * Accepts every string. Empty strings, and ones the Uri loader rejects, are turned away later
     * in buildLoadData(), which then returns null.
     */
    @Override
    public boolean handles(@NonNull String model) {
        return true;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(@NonNull String model, int width, int height, @NonNull h4.Options options) {
        Uri uri = null;
        if (!TextUtils.isEmpty(model)) {
            // A leading '/' is taken as an absolute path without parsing, so '?' or '#' in a file
            // name stay part of the path.
            if (model.charAt(0) == '/') {
                uri = Uri.fromFile(new File(model));
            } else {
                uri = Uri.parse(model);
                // A string without a scheme is treated as a file path.
                if (uri.getScheme() == null) {
                    uri = Uri.fromFile(new File(model));
                }
            }
        }
        // handles() is checked first, so an unsupported Uri yields null instead of reaching the
        // wrapped loader's buildLoadData.
        if (uri != null && uriLoader.handles(uri)) {
            return uriLoader.buildLoadData(uri, width, height, options);
        } else {
            return null;
        }
    }

    /**
     * Each factory wraps the Uri loader for its own data type.
     */
    public static final class StreamFactory implements ModelLoaderFactory<String, InputStream> {

        @NonNull
        @Override
        public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // The nested Uri loader is built now, each time this factory builds a string loader.
            return new StringLoader<>(multiFactory.build(Uri.class, InputStream.class));
        }
    }

    public static final class FileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {

        @NonNull
        @Override
        public ModelLoader<String, ParcelFileDescriptor> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new StringLoader<>(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor> {

        @Override
        public ModelLoader<String, AssetFileDescriptor> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new StringLoader<>(multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }
    }
}
