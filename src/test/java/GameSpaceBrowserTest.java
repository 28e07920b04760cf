/*
 * Drives GameSpaceBrowser through its static fields and its Swing controls, and checks where the
 * view centre and scale land. Each test starts from one small file of three named points, parsed
 * and fitted again, so every expected number below can be traced by hand from that file.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

// the browser as main joins it: parseData, getViewScale, then the viewer and the panel
public class GameSpaceBrowserTest {

  /**
   * Tolerance for double comparisons, since the expected values differ from the results only by
   * rounding.
   */
  static final double EPS = 1e-9;

  /**
   * Static fields outlive each test, so the axes, zoom, selection and names are put back to their
   * starting values before the file is parsed and fitted again.
   */
  @Before
  public void start() throws Exception {
    File f = File.createTempFile("points", ".dat");
    f.deleteOnExit();
    // Each row is a name, then four numbers in columns 0 to 3, so axis 1 holds 1, 3, 5 and axis 2
    // holds 10, 20, 40.
    Files.writeString(f.toPath(),
        "3 4\nalpha 0 1 10 5\nbeta 0 3 20 5\ngamma 0 5 40 5\n");
    GameSpaceBrowser._names.clear();
    GameSpaceBrowser._ax1 = 1;
    GameSpaceBrowser._ax2 = 2;
    GameSpaceBrowser._scalemul = 1.0;
    GameSpaceBrowser._guiparms._selectname = null;
    GameSpaceBrowser.parseData(f.getPath());
    GameSpaceBrowser.getViewScale();
    GameSpaceBrowser._viewer = new GameSpaceBrowser.Viewer();
    GameSpaceBrowser._gui = new GameSpaceBrowser.GameSpaceGUI();
  }

  /**
   * Searches the component tree depth first and returns the first component whose class is exactly
   * type, or null when nothing matches.
   */
  static <T> T find(Container c, Class<T> type) {
    for (Component k : c.getComponents()) {
      if (k.getClass() == type) return type.cast(k);  // not the scroll bars' buttons
      if (k instanceof Container) {
        T t = find((Container) k, type);
        if (t != null) return t;
      }
    }
    return null;
  }

  static String status() { return GameSpaceBrowser._statusField.getText(); }

  @Test
  public void browseReadsPointsAndFitsAxes1And2() {
    assertEquals(java.util.List.of("alpha", "beta", "gamma"), GameSpaceBrowser._names);
    assertEquals(20, GameSpaceBrowser._points[1][2], EPS);
    assertEquals(3, GameSpaceBrowser._cx, EPS);
    assertEquals(25, GameSpaceBrowser._cy, EPS);
    // The centre is the midpoint of each axis range: 1..5 gives 3 and 10..40 gives 25. The wider
    // range, 30, sets the scale as 800 / 30 * 0.9.
    assertEquals(800.0 / 30 * 0.9, GameSpaceBrowser._scale, EPS);
  }

  @Test
  public void zeroRangeFallsBackToOne() {
    GameSpaceBrowser._ax1 = 3;
    GameSpaceBrowser._ax2 = 3;
    GameSpaceBrowser.getViewScale();
    // Axis 3 holds 5 in every row, so its range is 0 and 1 is used in its place.
    assertEquals(800 * 0.9, GameSpaceBrowser._scale, EPS);
  }

  @Test
  public void scaleSliderZooms() {
    GameSpaceBrowser._gui.scaleSlider.setValue(110);
    assertEquals(2.0, GameSpaceBrowser._scalemul, EPS);
  }

  @Test
  public void axisSliderRefitsAndKeepsSelectedNameCentered() {
    GameSpaceBrowser._gui.xdim.setValue(3);
    assertEquals(3, GameSpaceBrowser._ax1);
    assertEquals(5, GameSpaceBrowser._cx, EPS);
    assertEquals("3 vs 2", status());

    GameSpaceBrowser._guiparms._selectname = "gamma";
    GameSpaceBrowser._gui.ydim.setValue(1);
    assertEquals(5, GameSpaceBrowser._cx, EPS);
    // With gamma selected, the refit centres on gamma's own values, 5 in column 3 and 5 in column
    // 1, not on axis 1's midpoint of 3.
    assertEquals(5, GameSpaceBrowser._cy, EPS);
    assertEquals("3 vs 1", status());

    // the sliders stop at the file's last column
    GameSpaceBrowser._gui.ydim.setValue(8);
    assertEquals(3, GameSpaceBrowser._ax2);
  }

  @Test
  public void centerOnTypedNameIgnoresCase() {
    JTextField field = find(GameSpaceBrowser._gui, JTextField.class);
    field.setText("BETA");
    // BETA still matches beta, and the view centres on beta's columns 1 and 2.
    field.postActionEvent();
    assertEquals(3, GameSpaceBrowser._cx, EPS);
    assertEquals(20, GameSpaceBrowser._cy, EPS);

    field.setText("zzz");
    field.postActionEvent();
    assertEquals("could not find zzz!", status());
  }

  @Test
  public void clickInListCentersOnThatRow() {
    JList list = find(GameSpaceBrowser._gui, JList.class);
    // Row 2 of the list is gamma, and the click lands just inside that cell.
    Rectangle row = list.getCellBounds(2, 2);
    try {
      list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0,
          row.x + 1, row.y + 1, 1, false, MouseEvent.BUTTON1));
    } catch (NullPointerException noFrame) {
      // the click ends by repainting the frame, which a headless test has not
    }
    assertEquals(5, GameSpaceBrowser._cx, EPS);
    assertEquals(40, GameSpaceBrowser._cy, EPS);
  }

  @Test
  public void resetRestoresAxes() {
    GameSpaceBrowser._gui.xdim.setValue(2);
    GameSpaceBrowser._gui.ydim.setValue(3);
    find(GameSpaceBrowser._gui, JButton.class).doClick();
    assertEquals(1, GameSpaceBrowser._ax1);
    assertEquals(2, GameSpaceBrowser._ax2);
    assertEquals(1, GameSpaceBrowser._gui.xdim.getValue());
    assertEquals(2, GameSpaceBrowser._gui.ydim.getValue());
    // Back on axes 1 and 2, the x centre returns to axis 1's midpoint.
    assertEquals(3, GameSpaceBrowser._cx, EPS);
    assertEquals("reset", status());
  }

  @Test
  public void dragPansTheView() {
    GameSpaceBrowser.Viewer v = GameSpaceBrowser._viewer;
    v.dispatchEvent(new MouseEvent(v, MouseEvent.MOUSE_PRESSED, 0, 0, 100, 100, 1, false));
    v.dispatchEvent(new MouseEvent(v, MouseEvent.MOUSE_DRAGGED, 0, 0, 130, 90, 0, false));
    // The expected values put the view centre at 400, 400 before the drag, and the drag offset of
    // +30 in x and -10 in y is added to it.
    assertEquals(430, GameSpaceBrowser._ccx);
    assertEquals(390, GameSpaceBrowser._ccy);

    // a second drag goes on from where the first left the view
    v.dispatchEvent(new MouseEvent(v, MouseEvent.MOUSE_PRESSED, 0, 0, 200, 200, 1, false));
    v.dispatchEvent(new MouseEvent(v, MouseEvent.MOUSE_DRAGGED, 0, 0, 210, 220, 0, false));
    // Only the offset from the new press, +10 and +20, is added to the 430, 390 left by the first
    // drag.
    assertEquals(440, GameSpaceBrowser._ccx);
    assertEquals(410, GameSpaceBrowser._ccy);
  }
}
