/*
 * Namespace for SeekableInputStream, which gives random access over a forward-only stream by
 * combining mark/reset, skip and a running position.
 */
package app.media;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads media metadata from streams; holds the seekable stream that StreamMediaDataSource reads.
 */
public final class MediaMetadataReader {

    /**
     * Wraps a stream that supports mark/reset. A seek backwards resets to the start and skips
     * forward; a seek forwards skips. position counts the bytes consumed so far.
     */
    public static final class SeekableInputStream {
        public final InputStream in;
        public long position;

        public SeekableInputStream(InputStream in) {
            this.in = in;
            // The mark is set at byte 0 with the largest limit, so a reset can return to the start
            // only while the stream keeps everything read since then.
            in.mark(Integer.MAX_VALUE);
        }

        public void seek(long target) throws IOException {
            // Example: at position 100, seek(40) resets to 0 and skips 40, while seek(150) skips
            // 50 from 100. skip may return less than asked, hence the loop.
            if (target < position) {
                in.reset();
                position = 0;
            }
            while (position < target) {
                long skipped = in.skip(target - position);
                // A skip that makes no progress is treated as the end of the stream.
                if (skipped <= 0) throw new EOFException();
                position += skipped;
            }
        }

        public int read(byte[] buffer, int offset, int length) throws IOException {
            int read = in.read(buffer, offset, length);
            if (read > 0) position += read;
            return read;
        }
    }
}
