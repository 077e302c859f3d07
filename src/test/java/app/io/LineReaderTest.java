/*
 * Checks a file-backed line reader. Lines split on \n, and a \r just before the \n is dropped. An
 * empty line comes back as an empty string. A tail with no line end is not returned: reading it
 * ends the stream with EOFException, and reading after close throws IOException.
 */
package app.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.Test;

public class LineReaderTest {
    /**
     * Writes the text to a temp file in the default charset and opens a new reader over its
     * stream.
     */
    private LineReader readerOf(String text) throws IOException {
        File file = File.createTempFile("lines", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), text.getBytes(Charsets.DEFAULT));
        return new LineReader(new FileInputStream(file));
    }

    @Test
    public void splitsLinesDropsCarriageReturnAndEndsWithEof() throws IOException {
        // A 10000-char line checks that long lines come back whole.
        String longLine = "x".repeat(10000);
        LineReader reader = readerOf("ab\r\n\nc\n" + longLine + "\r\nlast");
        assertEquals("ab", reader.readLine());
        assertEquals("", reader.readLine());
        assertEquals("c", reader.readLine());
        assertEquals(longLine, reader.readLine());
        assertThrows(EOFException.class, reader::readLine);
        reader.close();
        assertThrows(IOException.class, reader::readLine);
    }
}
