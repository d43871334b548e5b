/*
 * FileUtil.getSuffix(File) reads the suffix from the file's name only, not from its folders;
 * FileUtil.copy writes the whole stream, also one that tells less than its length as available.
 */
package com.rendario.galabasesdk.utils;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.SequenceInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;

public class FileUtilTest {

    @Test
    public void suffixComesFromTheFileNameOnly() {
        assertEquals("", FileUtil.getSuffix(new File("/a.b/c")));
        assertEquals("gz", FileUtil.getSuffix(new File("/a/b.tar.gz")));
    }

    @Test
    public void copyWritesTheWholeStream() throws IOException {
        File file = File.createTempFile("copy", ".txt");
        file.deleteOnExit();
        FileUtil.copy(file, new SequenceInputStream(new ByteArrayInputStream("ab".getBytes(StandardCharsets.UTF_8)),
                new ByteArrayInputStream("cd".getBytes(StandardCharsets.UTF_8))));
        assertEquals("abcd", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}
