/*
 * open() picks a stream by Uri scheme, and map() maps that stream's whole file through its
 * channel.
 */
package app.typeface;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Maps a font file into memory, read-only; null when it cannot be opened.
 */
public final class FontMapper {

    public static MappedByteBuffer map(Context context, Uri uri) {
        try (FileInputStream in = open(context, uri)) {
            FileChannel channel = in.getChannel();
            // The mapping spans the full file size and stays valid after try-with-resources closes
            // the stream, because a mapped buffer does not depend on its channel.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Opens a file Uri directly and any other Uri through the content resolver. */
    public static FileInputStream open(Context context, Uri uri) throws IOException {
        // A file Uri is read from its path directly; any other scheme goes through the content
        // resolver.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return new FileInputStream(uri.getPath());
        return new ParcelFileDescriptor.AutoCloseInputStream(context.getContentResolver().openFileDescriptor(uri, "r"));
    }
}
