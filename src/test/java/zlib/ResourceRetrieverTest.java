/*
 * Checks that ResourceRetriever finds a compiled class on the class path, both with and without a
 * given class loader, and that it falls back to a plain file path.
 */
package zlib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;

public class ResourceRetrieverTest {

  /**
   * Every JVM class file begins with these four bytes, so reading them shows that the real class
   * file was opened.
   */
  static final byte[] CLASS_MAGIC = {(byte) 0xCA, (byte) 0xFE, (byte) 0xBA, (byte) 0xBE};

  @Test
  public void classPathResourceIsFound() throws Exception {
    try (InputStream is = ResourceRetriever.getResourceAsStream("zlib/array.class")) {
      assertArrayEquals(CLASS_MAGIC, is.readNBytes(4));
    }
    ClassLoader cl = ResourceRetrieverTest.class.getClassLoader();
    try (InputStream is = ResourceRetriever.getResourceAsStream(cl, "zlib/array.class")) {
      assertArrayEquals(CLASS_MAGIC, is.readNBytes(4));
    }
  }

  @Test
  public void nameOnlyOnDiskIsReadFromDisk() throws Exception {
    // A temp file lies outside the class path, so only its disk path can reach it.
    File f = File.createTempFile("onlyondisk", ".txt");
    f.deleteOnExit();
    Files.writeString(f.toPath(), "disk");
    try (InputStream is = ResourceRetriever.getResourceAsStream(f.getPath())) {
      assertEquals("disk", new String(is.readAllBytes()));
    }
    assertEquals("file", ResourceRetriever.getResource(f.getPath()).getProtocol());
  }
}
