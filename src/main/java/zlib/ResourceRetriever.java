/*
 * Opens named resources by asking a class loader first, either the system loader or one supplied
 * by the caller, and reading from the file system when the loader finds nothing. If the disk file
 * is also missing, the FileInputStream constructor throws an IOException.
 */
package zlib;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ResourceRetriever {
  
  /**
   * Set this before calling clGetResourceAsStream, or that call throws a NullPointerException.
   */
  public static ClassLoader _cl;
  
  // Looks the name up as a system resource, else as a local file URL
  public static URL getResource( String name )
  throws IOException
  {
    URL url = ClassLoader.getSystemResource( name );
    if ( url == null )
      url = new URL( "file", "localhost", name );
    return( url );
  }
  
  public static InputStream getResourceAsStream( String name )
  throws IOException
  {
    System.out.println( "ResourceRetriever.getResourceAsStream " + name );
    InputStream is = ClassLoader.getSystemResourceAsStream( name );
    if ( is == null ) {
      System.out.println( "did not find resource " + name + ", looking on disk" );
      is = new FileInputStream( name );
    }
    return( is );
  }
  
  // Looks the name up through _cl first, then on disk
  public static InputStream clGetResourceAsStream( String name )
  throws IOException
  {
    InputStream is = _cl.getResourceAsStream( name );
    if ( is == null ) {
      System.out.println( "did not find resource " + name + ", looking on disk" );
      is = new FileInputStream( name );
    }
    return( is );  
  }
  
  public static InputStream getResourceAsStream( ClassLoader cl, String name )
  throws IOException
  {
    // cl must not be null.
    InputStream is = cl.getResourceAsStream( name );
    if ( is == null ) {
      System.out.println( "did not find resource " + name + ", looking on disk" );
      is = new FileInputStream( name );
    }
    return( is );  
  }

  
}
