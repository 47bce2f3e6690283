package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void sizesUnderAKilobyteAreBytesAndLargerOnesTwoDecimalsOfTheLargestUnit() {
        assertEquals("0B", FileUtils.formatSize(0));
        assertEquals("1023B", FileUtils.formatSize(1023));
        assertEquals("1.50KB", FileUtils.formatSize(1536));
        assertEquals("2.00MB", FileUtils.formatSize(2 * 1024 * 1024));
        assertEquals("1.25GB", FileUtils.formatSize(1.25 * 1024 * 1024 * 1024));
    }

    @Test
    public void cacheSizeCountsNestedFilesAndClearingEmptiesButKeepsTheDirectory() throws IOException {
        File cache = folder.newFolder("cache");
        write(new File(cache, "a.bin"), 100);
        write(new File(cache, "img/b.bin"), 2000);
        write(new File(cache, "img/deep/c.bin"), 30);

        assertEquals(2130, FileUtils.getDirectorySize(cache));
        assertEquals(0, FileUtils.getDirectorySize(null));

        FileUtils.clearDirectory(cache);

        assertTrue(cache.isDirectory());
        assertEquals(0, cache.list().length);
    }
}
