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
public final class z_2<Data> implements r_2<String, Data> {

    public final r_2<Uri, Data> a;

    public z_2(r_2<Uri, Data> uriLoader) {
        this.a = uriLoader;
    }

    /**
     * Accepts every string. Empty strings, and ones the Uri loader rejects, are turned away later
     * in b(), which then returns null.
     */
    @Override
    public boolean a(@NonNull String model) {
        return true;
    }

    @Override
    public r_2.a_2 b(@NonNull String model, int width, int height, @NonNull h4.h_2 options) {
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
        if (uri != null && a.a(uri)) {
            return a.b(uri, width, height, options);
        } else {
            return null;
        }
    }

    /**
     * Each factory wraps the Uri loader for its own data type.
     */
    public static final class c_2 implements s_2<String, InputStream> {

        @NonNull
        @Override
        public r_2<String, InputStream> c(@NonNull v_2 multiFactory) {
            return new z_2<>(multiFactory.c(Uri.class, InputStream.class));
        }
    }

    public static final class b_2 implements s_2<String, ParcelFileDescriptor> {

        @NonNull
        @Override
        public r_2<String, ParcelFileDescriptor> c(@NonNull v_2 multiFactory) {
            return new z_2<>(multiFactory.c(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static final class a_2 implements s_2<String, AssetFileDescriptor> {

        @Override
        public r_2<String, AssetFileDescriptor> c(@NonNull v_2 multiFactory) {
            return new z_2<>(multiFactory.c(Uri.class, AssetFileDescriptor.class));
        }
    }
}
