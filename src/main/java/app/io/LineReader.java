/*
 * Reads lines of text from a file stream through its own byte buffer. Each line ends at '\n', and
 * a '\r' just before it is dropped. The buffer persists between calls: pos marks the next unread
 * byte and end marks the count of valid bytes. Both methods lock on the input stream, so close
 * cannot run while a read is under way. After close, the buffer is null and readLine throws.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final Charset charset;
    public byte[] buffer;
    public int pos;
    public int end;
    public final InputStream input;

    public LineReader(FileInputStream fileInputStream) {
        Charset charset = Charsets.DEFAULT;
        if (charset == null) {
            throw new NullPointerException();
        }
        if (charset.equals(charset)) {
            this.input = fileInputStream;
            this.charset = charset;
            // The buffer holds 8192 bytes. A line longer than that is still read, through the slow
            // path in readLine.
            this.buffer = new byte[8192];
            return;
        }
        throw new IllegalArgumentException("Unsupported encoding");
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.input) {
            // The null check makes a second close a no-op, and the stream is closed only once.
            if (this.buffer != null) {
                this.buffer = null;
                this.input.close();
            }
        }
    }

    public final String readLine() throws IOException {
        synchronized (this.input) {
            byte[] bytes = this.buffer;
            if (bytes == null) {
                throw new IOException("LineReader is closed");
            }
            // Refill only when every buffered byte has been used. If the stream is already at its
            // end, EOFException is thrown instead of returning an empty line.
            if (this.pos >= this.end) {
                int read = this.input.read(bytes, 0, bytes.length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
            }

            int i = this.pos;
            while (i != this.end) {
                byte[] current = this.buffer;
                if (current[i] == '\n') {
                    int start = this.pos;
                    // The '\r' is trimmed only if it lies inside the current line. For buffered
                    // "ab\r\ncd" with pos 0, the '\n' is at i=3 and byte 2 is '\r', so lineEnd is
                    // 2, the line is "ab" and pos becomes 4.
                    int lineEnd = i != start ? current[i - 1] == '\r' ? i - 1 : i : i;
                    String line = new String(current, start, lineEnd - start, this.charset.name());
                    this.pos = i + 1;
                    return line;
                }
                i++;
            }

            // The line runs past the buffered bytes: collect it across refills, dropping a trailing '\r'
            ByteArrayOutputStream out = new ByteArrayOutputStream((this.end - this.pos) + 80) {
                // A '\r' just before the '\n' may have come in with an earlier refill, so it is
                // trimmed here instead. If '\r' is the last byte of one fill and '\n' the first of
                // the next, nothing is written for j=0, and this drops the trailing '\r'.
                @Override
                public final String toString() {
                    int length = this.count;
                    if (length > 0 && this.buf[length - 1] == '\r') {
                        length--;
                    }
                    try {
                        return new String(this.buf, 0, length, LineReader.this.charset.name());
                    } catch (UnsupportedEncodingException e) {
                        // The name comes from a Charset object that already exists, so decoding by
                        // that name is expected to succeed.
                        throw new AssertionError(e);
                    }
                }
            };

            while (true) {
                byte[] pending = this.buffer;
                int start = this.pos;
                out.write(pending, start, this.end - start);
                // If the refill read throws, end is -1 and pos is at least -1. The next readLine
                // then refills at once instead of re-reading bytes already copied into out.
                this.end = -1;

                byte[] refill = this.buffer;
                int length = refill.length;

                InputStream inputStream = this.input;
                int read = inputStream.read(refill, 0, length);
                // Reaching the end of the stream in the middle of a line throws and drops the
                // bytes collected so far. A last line with no terminating '\n' is therefore never
                // returned.
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;

                for (int j = 0; j != this.end; j++) {
                    byte[] current = this.buffer;
                    if (current[j] == '\n') {
                        int lineStart = this.pos;
                        if (j != lineStart) {
                            out.write(current, lineStart, j - lineStart);
                        }
                        this.pos = j + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
