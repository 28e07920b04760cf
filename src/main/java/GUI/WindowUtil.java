/*
 * Static helpers for Swing programs: an error dialog, file and directory choosers that open in the
 * working directory, a pick-one-from-a-list dialog, a window listener that ends the process, and
 * look-and-feel switching. Each chooser returns a path string or null, so callers must check for
 * null before using the result.
 */
package GUI;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class WindowUtil {
	
  public static void showAlert(JFrame w, String text)
  {
    // The text is printed to standard error as well as shown, and it also serves as the dialog
    // title.
    System.err.println(text);
    JOptionPane.showMessageDialog(w, text, text, JOptionPane.ERROR_MESSAGE );
  }

  // Find a file.  Return the pathname, or null if error.
  public static String chooseFile(Component w)
  {
    String wd = System.getProperty( "user.dir" );
    JFileChooser chooser = new JFileChooser( wd );
    int stat = chooser.showOpenDialog( w );
    // Cancel and a dialog error both give null, so the caller cannot tell them apart.
    if ( stat != JFileChooser.APPROVE_OPTION )
      return null;
    File file = chooser.getSelectedFile();
    // If a directory is selected in a file dialog, it counts as no selection.
    if ( file == null || file.isDirectory() )
      return null;
    return file.getPath();
  }

  public static String chooseFile(Component w, String title )
  {
    String wd = System.getProperty( "user.dir" );
    JFileChooser chooser = new JFileChooser( wd );
    // This differs from the one-argument version only in the dialog title.
    chooser.setDialogTitle( title );
    int stat = chooser.showOpenDialog( w );
    if ( stat != JFileChooser.APPROVE_OPTION )
      return null;
    File file = chooser.getSelectedFile();
    if ( file == null || file.isDirectory() )
      return null;
    return file.getPath();
  }
  
  public static String saveFile(Component w )
  {    
    String wd = System.getProperty( "user.dir" );
    JFileChooser chooser = new JFileChooser( wd );
    // The save dialog does not check whether the file already exists, so the caller must handle
    // overwriting.
    int stat = chooser.showSaveDialog( w );
    if ( stat != JFileChooser.APPROVE_OPTION )
      return null;
    File file = chooser.getSelectedFile();
    if ( file == null || file.isDirectory() )
      return null;
    return file.getPath();
  }
  
  public static String saveFile(Component w, String title )
  {    
    String wd = System.getProperty( "user.dir" );
    JFileChooser chooser = new JFileChooser( wd );
    chooser.setDialogTitle( title );
    int stat = chooser.showSaveDialog( w );
    if ( stat != JFileChooser.APPROVE_OPTION )
      return null;
    File file = chooser.getSelectedFile();
    if ( file == null || file.isDirectory() )
      return null;
    return file.getPath();
  } 
  
  public static String chooseDir(Component w )
  {
    String wd = System.getProperty( "user.dir" );
    JFileChooser chooser = new JFileChooser( wd );
    // Only directories can be picked here, so no isDirectory check follows.
    chooser.setFileSelectionMode( JFileChooser.DIRECTORIES_ONLY );
    int stat = chooser.showOpenDialog( w );
    if ( stat != JFileChooser.APPROVE_OPTION )
      return null;
    File d = chooser.getSelectedFile();
    if ( d == null)
      return null;
    return d.getPath();
  }

  public static Object getUIInput( Object[] choices )
  {
    // choices needs at least one element, because choices[0] is the default, and an empty array
    // throws. The result is null if the user cancels.
    return JOptionPane.showInputDialog( null, "Choose one", "Input",
      JOptionPane.INFORMATION_MESSAGE, null, choices, choices[0] );
  }
  
  public static class ExitListener extends WindowAdapter {
    public void windowClosing(WindowEvent e) {
      // Closing any window this listener is attached to ends the whole JVM with status 0.
      System.exit(0);
    }
  }
  
  public static void setNativeLookAndFeel() {
    try {
	// A new look and feel affects only components created afterward, so call these methods before
	// building windows.
	UIManager.setLookAndFeel( UIManager.getSystemLookAndFeelClassName() );
    } catch(Exception e) {
	// A failure is only printed, and the previous look and feel stays in effect.
	System.out.println("Error setting native LAF: " + e);
    }
  }
    
  public static void setJavaLookAndFeel() {
    try {
	UIManager.setLookAndFeel( UIManager.getCrossPlatformLookAndFeelClassName() );
    }
    catch(Exception e) {
	System.out.println("Error setting Java LAF: " + e);
    }
  }
    
  public static void setMotifLookAndFeel() {
    try {
	// This class may be absent on some JVMs, in which case the catch reports the error.
	UIManager.setLookAndFeel( "com.sun.java.swing.plaf.motif.MotifLookAndFeel" );
    } catch(Exception e) {
	System.out.println("Error setting Motif LAF: " + e);
    }
  }
}
