/*
 * Loads a set of named points, each with several numeric coordinates, and shows them as a 2-D
 * scatter plot whose x and y axes are two selectable coordinate columns. main parses the file into
 * the static _names and _points, fits an initial scale and center with getViewScale, then builds a
 * frame holding the Viewer drawing panel and the GameSpaceGUI control panel. All classes share
 * state through static fields: the controls change the axes, zoom multiplier and center, and
 * Viewer.paintComponent reads them to map each point to pixels. parseData must run before
 * getViewScale and before GameSpaceGUI is built, since both read _points and _ndim, and a control
 * panel must exist before setStatus is called because its constructor creates _statusField.
 */
import GUI.WindowUtil;

import ZS.matrix;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

import javax.swing.AbstractListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import zlib.array;
import zlib.zliberror;

public class GameSpaceBrowser
{
  /**
   * Caps the axis sliders in GameSpaceGUI, whose maximum is the smaller of this and _ndim-1, so
   * with _ndim=20 only axes 1 to 8 can be picked.
   */
  static final int MAXDIM = 8;  // max dimension of data set

  /**
   * Main window; the name list repaints the whole frame through it after recentering.
   */
  static JFrame _f;
  static Viewer _viewer;
  static GameSpaceGUI _gui;
  /**
   * Assigned by the GameSpaceGUI and GUIPanel constructors; setStatus needs one of them to have
   * run first.
   */
  static JLabel _statusField;  // field for status messages


  // name of each point, in file order
  static ArrayList<String> _names = new ArrayList<String>();

  static double _points[][];   // point coordinates
  static int _ndim;            // number of coordinates of each point

  // ax1, ax2 are the axes we are viewing
  static int _ax1 = 1;
  static int _ax2 = 2;

  // (cx,cy) is the center point currently being viewed
  static double _cx,_cy;

  // minimum extents of current viewing region
  static double _xmin,_ymin;

  // (pixel coord) = (_data coord - (cx, cy)) * _scale
  static double _scale;

  // virtual center screen coord in screen pixels
  static int _ccx = Viewer.XRES/2, _ccy = Viewer.YRES/2;

  // GUI-related parameters
  static class GUIparms { String _selectname; }
  /**
   * Holds the last name chosen in the list or text field; it starts null, so centerAtName does
   * nothing on axis changes until a name has been chosen.
   */
  static GUIparms _guiparms = new GUIparms();

  // user-adjustable multiplier to _scale
  static double _scalemul = 1.0;


  // parse the input file
  static void parseData (String filename) throws IOException
  {
    // Expected input is whitespace-separated: the point count, the coordinate count, then for each
    // point one name token followed by ndim numbers; a missing or non-numeric token makes Scanner
    // throw, and main passes the exception to zliberror.die.
    File file = new File(filename);
    Scanner s = new Scanner (file);

    // read in size of data
    int npoints = s.nextInt();
    int ndim = s.nextInt();
    System.out.println ("npoints = " + npoints + "  ndim = " + ndim); System.out.flush();

    // Rows are points and columns are coordinates, so _points[i][j] is coordinate j of point i;
    // getViewScale and paintComponent pick columns by _ax1 and _ax2.
    _points = new double[npoints][ndim];
    _ndim = ndim;

    // read in each point from the file
    for (int i=0; i<npoints; i++)
    {
      // read point name
      String name = s.next();
      // Names are appended in file order, so _names.get(i) labels row i of _points.
      _names.add(name);

      // read coordinates
      for (int j=0; j<ndim; j++)
      {
    	  _points[i][j] = s.nextDouble();
      }
    }
  }
////////////////////////////////////////////////////////////////////////////////


  //**************************************************************************
  // compute view scale based on current _ax1 and _ax2 axes

  static void getViewScale()
  {
    // Pulls out the values of the two viewed columns, one per point, as the assert below checks.
    double[] x = matrix.colonEx1 (_points,0,_ax1);
    double[] y = matrix.colonEx1 (_points,0,_ax2);

    // debug
    zliberror._assert (x.length==_points.length,"wrong colonex");

    double[] x2 = new double[2];
    double[] y2 = new double[2];
    // x2 and y2 each receive two statistics of a column, used below as the minimum (index 0) and
    // maximum (index 1).
    array.stats (null,x,x2);
    array.stats (null,y,y2);

    // compute center of coordinates, and minimum and maximum values
    _cx = (x2[0]+x2[1])*0.5;
    _cy = (y2[0]+y2[1])*0.5;
    _xmin = x2[0];
    _ymin = y2[0];
    
    double xrange = x2[1] - x2[0];
    double yrange = y2[1] - y2[0];

    // if a coordinate range is zero, fall back to a range of 1
    if (xrange==0.0 || yrange==0.0)
    {
      System.out.println("DATA RANGE IS ZERO !!??");
      if (xrange==0.0) xrange = 1.0;
      if (yrange==0.0) yrange = 1.0;
    }
    // compute a scale factor to make points visible
    _scale = Viewer.XRES/xrange;
    // The smaller pixels-per-unit ratio is kept so both axes fit the window at one shared scale;
    // e.g. xrange=10 and yrange=20 give 80 and 40, so _scale=40, then 36 after the 0.9 shrink,
    // which leaves a margin by drawing the extremes of the tighter axis at 400±360 pixels.
    double s2 = Viewer.YRES/yrange;
    if (s2 < _scale) _scale = s2;

    // shrink the scale slightly
    _scale *= 0.9;
    
    // Moving the virtual center back to mid-window undoes any mouse drag, so the data midpoint
    // (_cx,_cy) is drawn at pixel (400,400).
    _ccx = Viewer.XRES/2;
    _ccy = Viewer.YRES/2;

    System.out.println ("x min/max " + x2[0] + "/" + x2[1] + " cx=" + _cx);
    System.out.println ("y min/max " + y2[0] + "/" + y2[1] + " cy=" + _cy);
    System.out.println ("scale = " + _scale);
  }


  //**************************************************************************
  // 
  // center at the point with a name that matches `s', case-insensitive
  static void centerAtName (String s)
  {
    // A null name, as before any selection, leaves the view unchanged and sets no status.
    if (s == null) return;
    int i,size = _names.size();
    // Linear scan in which the first match in file order wins among duplicate names; the view
    // center takes that point's coordinates on the current axes and the drag offset is cleared, so
    // the point lands at mid-window.
    for (i=0; i<size; i++) {
      if (0 == s.compareToIgnoreCase(_names.get(i))) {
	_cx = _points[i][_ax1];
	_cy = _points[i][_ax2];
	setStatus ("centered at " + s);
	_ccx = Viewer.XRES/2;
	_ccy = Viewer.YRES/2;
	_viewer.repaint();
	return;
      }
    }
    // Reached only when no name matches; the view is left as it was.
    setStatus ("could not find " + s + "!");
  }


  //**************************************************************************
  // set status field

  static void setStatus (String s) { _statusField.setText(s); }



  //**************************************************************************
  // Viewer gui element

  static class Viewer extends JPanel {

    static final int XRES = 800;
    static final int YRES = 800;
    /**
     * Position of the previous mouse event, so each drag step moves the view by the change since
     * the last event rather than since the press.
     */
    int _lx=0,_ly=0;  // last mouse coordinates

    public Viewer()
    {
      // remember where the mouse was pressed
      addMouseListener (new MouseAdapter() {
	  public void mousePressed (MouseEvent e) {
	    System.out.println("mousepressed");
	    _lx = e.getX();
	    _ly = e.getY();
	  }
      });
      
      // dragging the mouse moves the view center
      addMouseMotionListener (new MouseMotionAdapter() {
	  public void mouseDragged (MouseEvent e)
	  {
	    int x = e.getX();
	    int y = e.getY();
	    // Shifting the virtual center moves every drawn point by the same pixel amount, because
	    // paintComponent adds _ccx,_ccy after scaling; the data center _cx,_cy stays the same.
	    _ccx += x-_lx;
	    _ccy += y-_ly;
	    _lx = x;
	    _ly = y;
	    System.out.println ("new center " + _ccx + "," + _ccy);
	    _viewer.repaint();
	  }
      });
    }


    public Dimension getPreferredSize()
    {
      return new Dimension(XRES,YRES);
    }

    //**************************************************************************
    // given a graphics context g, paint the points and their names
  
    public void paintComponent (Graphics g) {
      System.out.println ("paintComponent");

      Graphics2D g2 = (Graphics2D) g;

      g2.clearRect (0,0,XRES,YRES);

      // The slider multiplier scales the base fit, so at the default multiplier of 1 the view
      // matches the fit from getViewScale.
      double scale = _scale * _scalemul;
      int i,n = _points.length;
      for (i=0; i<n; i++) {
	// Maps a point to pixels as scale times its offset from the data center plus the virtual
	// center; e.g. scale 36, coordinate 7, _cx 5 and _ccx 400 give x=472. Screen y grows downward,
	// so larger _ax2 values are drawn lower, and the cast truncates toward zero.
	int x = (int)(scale*(_points[i][_ax1] - _cx) + _ccx);
	int y = (int)(scale*(_points[i][_ax2] - _cy) + _ccy);
	// A 2-pixel square marks the point and its name is drawn just to its lower right.
	g2.drawRect (x,y,2,2);
	g2.drawString (_names.get(i),x+4,y+5);
      }
    }
    ///////////////////////////
  }


   /**
    * Control panel placed on the frame's east side, holding a zoom slider, two axis sliders, a
    * name list and a text field for recentering, a reset button and the status label; each widget
    * forwards its event to one private handler below, which updates the shared static view state
    * and repaints _viewer.
    */
   static class GameSpaceGUI extends JPanel {

        /** Creates new form GameSpaceGUI */
        public GameSpaceGUI() {
            initComponents();
        }

    private JLabel ax1Label;
    private JLabel ax2Label;
    private JButton bReset;
    private JList nameList;
    private JLabel scaleLabel;
    public JSlider scaleSlider;
    private JLabel scrollLabel;
    private JScrollPane scrollPane;
    private JTextField selectField;
    private JLabel selectLabel;
    public JSlider xdim;
    public JSlider ydim;

        // initialize the form
        private void initComponents() {

          scaleLabel = new JLabel();
          scaleSlider = new JSlider();
          ax1Label = new JLabel();
          xdim = new JSlider();
          ax2Label = new JLabel();
          ydim = new JSlider();
          scrollPane = new JScrollPane();
          nameList = new JList();
          selectLabel = new JLabel();
          scrollLabel = new JLabel();
          selectField = new JTextField();
          bReset = new JButton();
          _statusField = new JLabel();

          scaleLabel.setText("scale:");

          // The slider runs from 1 to 200 with 100 as neutral; scaleSliderStateChanged turns its
          // value into a power-of-two multiplier.
          scaleSlider.setMaximum(200);
          scaleSlider.setMinimum(1);
          scaleSlider.setValue(100);
          scaleSlider.addChangeListener(new ChangeListener() {
              public void stateChanged(ChangeEvent evt) {
                  scaleSliderStateChanged(evt);
              }
          });

          ax1Label.setText("axis1");

          xdim.setMajorTickSpacing(1);
          // Axes start at 1, so column 0 of each point is never selectable; the maximum stops at
          // _ndim-1, the last column, capped by MAXDIM. This reads _ndim, so parseData must
          // already have run.
          xdim.setMaximum(Math.min(MAXDIM,_ndim-1));
          xdim.setMinimum(1);
          xdim.setPaintTicks(true);
          xdim.setSnapToTicks(true);
          // Initial values are set before the listener is attached, so building the panel fires no
          // handler.
          xdim.setValue(1);
          xdim.addChangeListener(new ChangeListener() {
              public void stateChanged(ChangeEvent evt) {
                  xdimStateChanged(evt);
              }
          });

          ax2Label.setText("axis2");

          ydim.setMajorTickSpacing(1);
          ydim.setMaximum(Math.min(MAXDIM,_ndim-1));
          ydim.setMinimum(1);
          ydim.setPaintTicks(true);
          ydim.setSnapToTicks(true);
          // The default of 2 matches _ax2's initial value, which assumes each point has at least
          // three coordinates.
          ydim.setValue(2);
          ydim.addChangeListener(new ChangeListener() {
              public void stateChanged(ChangeEvent evt) {
                  ydimStateChanged(evt);
              }
          });

          // The list model reads _names directly and keeps no copy of it.
          nameList.setModel(new AbstractListModel() {
              public int getSize()     { return _names.size(); }
              public Object getElementAt(int i) { return _names.get(i); }
          });

          nameList.addMouseListener(new MouseAdapter() {
              public void mouseClicked(MouseEvent evt) {
                  nameListMouseClicked(evt);
              }
          });
          scrollPane.setViewportView(nameList);

          selectLabel.setText("center on:");

          scrollLabel.setText("center on:");

          selectField.addActionListener(new ActionListener() {
              public void actionPerformed(ActionEvent evt) {
                  selectFieldAction(evt);
              }
          });

          bReset.setText("reset");
          bReset.addActionListener(new ActionListener() {
              public void actionPerformed(ActionEvent evt) {
                  bResetAction(evt);
              }
          });

          _statusField.setText("...");

          // Labels sit in one column and the controls in a second column 20 pixels to the right;
          // vertically the rows stack with fixed gaps, and a stretchable gap above the reset
          // button takes any spare height.
          GroupLayout layout = new GroupLayout(this);
          setLayout(layout);
          layout.setHorizontalGroup(
              layout.createParallelGroup(GroupLayout.LEADING)
              .add(layout.createSequentialGroup()
                  .add(layout.createParallelGroup(GroupLayout.LEADING)
                      .add(layout.createSequentialGroup()
                          .add(layout.createParallelGroup(GroupLayout.LEADING)
                              .add(ax1Label)
                              .add(scaleLabel)
                              .add(ax2Label)
                              .add(scrollLabel)
                      .add(selectLabel))
                      .add(20, 20, 20)
                      .add(layout.createParallelGroup(GroupLayout.LEADING)
                          .add(selectField, GroupLayout.DEFAULT_SIZE, 190, Short.MAX_VALUE)
                          .add(scrollPane, GroupLayout.DEFAULT_SIZE, 190, Short.MAX_VALUE)
                          .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                              .add(ydim, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                              .add(xdim, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                              .add(scaleSlider, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                          .add(bReset)))
                  .add(layout.createSequentialGroup()
                      .addContainerGap()
                      .add(_statusField)))
                  .addContainerGap())
          );
          layout.setVerticalGroup(
              layout.createParallelGroup(GroupLayout.LEADING)
              .add(layout.createSequentialGroup()
                  .addContainerGap()
                  .add(layout.createParallelGroup(GroupLayout.TRAILING)
                      .add(scaleLabel)
                      .add(scaleSlider, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                  .add(11, 11, 11)
                  .add(layout.createParallelGroup(GroupLayout.TRAILING)
                      .add(ax1Label)
                      .add(xdim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                  .add(11, 11, 11)
                  .add(layout.createParallelGroup(GroupLayout.TRAILING)
                      .add(ax2Label)
                      .add(ydim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                  .add(23, 23, 23)
                  .add(layout.createParallelGroup(GroupLayout.LEADING)
                      .add(scrollPane, GroupLayout.PREFERRED_SIZE, 118, GroupLayout.PREFERRED_SIZE)
                      .add(scrollLabel))
                  .add(23, 23, 23)
                  .add(layout.createParallelGroup(GroupLayout.BASELINE)
                      .add(selectLabel)
                      .add(selectField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                  .addPreferredGap(LayoutStyle.RELATED, 135, Short.MAX_VALUE)
                  .add(bReset)
                  .add(21, 21, 21)
                  .add(_statusField)
                  .addContainerGap())
          );
        }

      private void nameListMouseClicked (MouseEvent evt)
{
 // locationToIndex gives the row nearest the click, so a click below the last row selects the last
 // name.
 int index = nameList.locationToIndex(evt.getPoint());
    _guiparms._selectname = _names.get(index);
    System.out.println ("centering around " + _guiparms._selectname);
    centerAtName (_guiparms._selectname);
    _f.repaint();
}

      private void bResetAction (ActionEvent evt)
{
  // The axes are set before the sliders so that any axis handlers fired by setValue see matching
  // values; those handlers may recenter on the selected name, but the getViewScale call that
  // follows runs last and returns the view to the data midpoint at the fitted scale. The zoom
  // multiplier is left unchanged.
  _ax1=1;
      _ax2=2;
      _gui.xdim.setValue (_ax1);
      _gui.ydim.setValue (_ax2);
      getViewScale();
      _viewer.repaint();
      setStatus ("reset");
}

      private void ydimStateChanged (ChangeEvent evt)
{
  System.out.println ("got value " + ydim.getValue());
      // Refitting first and then recentering keeps the chosen name at mid-window on the new axes;
      // with no name chosen, the view stays at the new data midpoint.
      _ax2 = ydim.getValue();
      getViewScale();
      centerAtName (_guiparms._selectname);
      setStatus (_ax1 + " vs " + _ax2);
      _viewer.repaint();
}

      private void xdimStateChanged (ChangeEvent evt)
{
   System.out.println ("got value " + xdim.getValue());
      // Same order as ydimStateChanged, applied to the x axis.
      _ax1 = xdim.getValue();
      getViewScale();
      centerAtName (_guiparms._selectname);
      setStatus (_ax1 + " vs " + _ax2);
      _viewer.repaint();
}

      private void scaleSliderStateChanged (ChangeEvent evt)
{
  _scalemul = scaleSlider.getValue();
                  // The exponent (v-100)/10 is computed in double because _scalemul is double: 100
                  // gives 1, 110 gives 2, 90 gives 0.5, 200 gives 1024 and 1 gives about 0.001, so
                  // each 10 steps doubles or halves the zoom.
                  _scalemul = Math.pow (2,(_scalemul-100)/10);      // power law
                  System.out.println ("scale = " + _scalemul);
                  _viewer.repaint();
}

      private void selectFieldAction (ActionEvent evt)
{
   // Runs when Enter is pressed; an unmatched name is only reported in the status label, yet it
   // stays the selection, so later axis changes report it again.
   _guiparms._selectname = selectField.getText();
      System.out.println ("centering around " + _guiparms._selectname);
      centerAtName (_guiparms._selectname);
}

    }





  //**************************************************************************
  // GUI gui element

  static class GUIPanel extends JPanel {

    /**
     * Builds a single-column panel with much the same controls as GameSpaceGUI, each with an
     * inline listener doing the work of the matching GameSpaceGUI handler.
     */
    public GUIPanel()
    {
      setLayout (new GridLayout (0,1));

      {
	// create a scale slider
	final JSlider scaleSlider = new JSlider (1,200,100);
	scaleSlider.setValue(100);
	scaleSlider.addChangeListener (new ChangeListener() {
	    public void stateChanged (ChangeEvent e) {
	      _scalemul = scaleSlider.getValue();
	      _scalemul = Math.pow (2,(_scalemul-100)/10);      // power law
	      System.out.println ("scale = " + _scalemul);
	      _viewer.repaint();
	    }
	});
	add (scaleSlider);
      }

      {
	// create a x dimension slider
	final JSlider xdim = new JSlider (1,8,1);
	// Unlike in GameSpaceGUI, the axis range is fixed at 1 to 8 whatever _ndim is.
	xdim.setValue (1);
	xdim.setPaintTicks (true);
	xdim.setSnapToTicks (true);
	xdim.addChangeListener (new ChangeListener() {
	    public void stateChanged (ChangeEvent e) {
	      System.out.println ("got value " + xdim.getValue());
	      _ax1 = xdim.getValue();
	      getViewScale();
	      centerAtName (_guiparms._selectname);
	      setStatus (_ax1 + " vs " + _ax2);
	      _viewer.repaint();
	    }
	});
	add (xdim);
      }

      {
	// create a y dimension slider
	final JSlider ydim = new JSlider (1,8,1);
	ydim.setValue (2);
	ydim.setPaintTicks (true);
	ydim.setSnapToTicks (true);
	ydim.addChangeListener (new ChangeListener() {
	    public void stateChanged (ChangeEvent e) {
	      System.out.println ("got value " + ydim.getValue());
	      _ax2 = ydim.getValue();
	      getViewScale();
	      centerAtName (_guiparms._selectname);
	      setStatus (_ax1 + " vs " + _ax2);
	      _viewer.repaint();
	    }
	});
	add (ydim);
      }

      {
	// create a name selector
	// list all the names with a scroller, have center just move to the
	// selected name, don't change axes
	AbstractListModel dataModel = new AbstractListModel() {
	    public int getSize()     { return _names.size(); }
	    public Object getElementAt(int i) { return _names.get(i); }
	};
	final JList nameList = new JList(dataModel);
	nameList.addMouseListener (new MouseAdapter() {
	    public void mouseClicked (MouseEvent e) {
	      int index = nameList.locationToIndex (e.getPoint());
	      _guiparms._selectname = _names.get(index);
	      System.out.println ("centering around " + _guiparms._selectname);
	      centerAtName (_guiparms._selectname);
	      _f.repaint();
	    }
	});
	add (new JScrollPane (nameList));
      }

      {
	// create a centering text field
	add (new JLabel ("recenter at game:"));
	final JTextField selectField = new JTextField ("");
	selectField.addActionListener (new ActionListener() {
	    public void actionPerformed (ActionEvent e)
	    {
	      _guiparms._selectname = selectField.getText();
	      System.out.println ("centering around " + _guiparms._selectname);
	      centerAtName (_guiparms._selectname);
	    }
	});
	add (selectField);
      }

      {
	// reset button
	JButton b = new JButton("reset");
	b.addActionListener (new ActionListener() {
	    public void actionPerformed (ActionEvent e)
	    {
	      // This reset changes the axes without moving the sliders, which keep showing their
	      // earlier values.
	      _ax1=1;
	      _ax2=2;
	      getViewScale();
	      setStatus ("reset");
	      _viewer.repaint();
	    }
	  });
	add (b);
      }

      {
	// status text
	_statusField = new JLabel("");
	// Replaces the shared _statusField, so setStatus writes to the label of whichever panel was
	// built last.
	add (_statusField);
      }

    }
  };


  //**************************************************************************

  public static void main(String[] args)
  {
    try {
      // The frame is created first because it is passed to WindowUtil.chooseFile.
      _f = new JFrame ("GameSpaceBrowser");
      String filename = null;

      // take the data file from the command line, or ask the user for it
      if (args.length==1) filename = args[0];
      else {
        // Any argument count other than exactly one falls back to the chooser.
        filename = WindowUtil.chooseFile (_f,"choose .dat file");
      }

      // parse file data
      parseData (filename);

      // Scale and center must be known before the Viewer paints, and GameSpaceGUI reads _ndim, so
      // both steps follow parsing.
      getViewScale();

      // construct GUI
      _f.setLayout (new BorderLayout());
      _viewer = new Viewer();
      _f.add (_viewer,BorderLayout.CENTER);
      _gui = new GameSpaceGUI();
      _f.add (_gui, BorderLayout.EAST);
      // pack sizes the frame from the Viewer's 800x800 preferred size plus the width of the
      // control panel.
      _f.pack();
      _f.setDefaultCloseOperation (JFrame.EXIT_ON_CLOSE);
      _f.setVisible(true);
    }
    catch (Exception e) { zliberror.die(e); }
  }
}
