/*
 * Adapts a MediaMetadataReader.SeekableInputStream to MediaDataSource so the media framework can
 * read from it at arbitrary offsets. It remembers the stream's current offset and seeks only when
 * a read asks for a different one. A failed read or seek puts it into an unknown-position state.
 */
package app.media;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {
    public final MediaMetadataReader.SeekableInputStream source;
    /**
     * Offset where the next sequential read would start. It begins at 0 and is set to -1 after a
     * failure, which forces a seek on the next call.
     */
    public long position;

    public StreamMediaDataSource(MediaMetadataReader.SeekableInputStream source) {
        this.source = source;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        if (size == 0)
            return 0;

        if (position < 0L) {
            return -1;
        } else {
            try {
                if (this.position != position) {
                    // A target beyond the current offset plus available bytes is treated as end of
                    // data. Example: at offset 100 with 50 bytes available, a request for 160
                    // returns -1 without seeking.
                    if (this.position >= 0L && position >= this.position + this.source.in.available()) {
                        return -1;
                    }

                    this.source.seek(position);
                    this.position = position;
                }

                // Reads are capped at what the stream reports as available. Example: a request for
                // 64 bytes with 20 available asks for only 20.
                if (size > this.source.in.available()) {
                    size = this.source.in.available();
                }

                int read = this.source.read(buffer, offset, size);
                if (read >= 0) {
                    this.position += read;
                    return read;
                }
            } catch (IOException e) {
            }

            // Reached on an IOException or a negative read count. The position is marked unknown,
            // and -1 signals end of data to the caller.
            this.position = -1L;
            return -1;
        }
    }

    @Override
    public void close() throws IOException {
    }

    @Override
    public long getSize() throws IOException {
        // -1 tells MediaDataSource users that the total size is unknown.
        return -1;
    }
}
