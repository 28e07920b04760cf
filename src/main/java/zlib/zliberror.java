package zlib;

// error handling for zlib and its callers
public class zliberror {

  // a failed check throws, carrying the message to the caller
  public static void _assert(boolean b) {
    _assert(b, "assertion failed");
  }

  public static void _assert(boolean b, String msg) {
    if (!b) throw new RuntimeException(msg);
  }

  // print the error and end the program
  public static void die(Exception e) {
    e.printStackTrace();
    System.exit(1);
  }
}
