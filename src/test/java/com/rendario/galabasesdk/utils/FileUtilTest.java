/*
 * FileUtil.getSuffix(File) reads the suffix from the file's name only, not from its folders.
 */
package com.rendario.galabasesdk.utils;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;

public class FileUtilTest {

    @Test
    public void suffixComesFromTheFileNameOnly() {
        assertEquals("", FileUtil.getSuffix(new File("/a.b/c")));
        assertEquals("gz", FileUtil.getSuffix(new File("/a/b.tar.gz")));
    }
}
