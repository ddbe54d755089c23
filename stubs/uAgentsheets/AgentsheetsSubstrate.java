// Stand-in for the AgentSheets runtime's applet and renderer (not the maker's code; written from this
// project's callers): it registers the depictions, holds the gallery and the worksheet (loaded from
// worksheet.txt), draws each cell as its agents' depiction numbers, and takes the mouse.
package uAgentsheets;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

public class AgentsheetsSubstrate extends Applet {

  private int galleryRows, galleryColumns, cellWidth, cellHeight, registered;
  private int[] first, last;
  private String[] classOf;
  private Agentsheet gallery, worksheet;
  private ActiveAgent selected;

  public AgentsheetsSubstrate() {
    addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        click(e.getY() / cellHeight - galleryRows, e.getX() / cellWidth);
      }
    });
  }

  public void initializeApplet(int galleryRows, int galleryColumns, int cellWidth, int cellHeight) {
    this.galleryRows = galleryRows;
    this.galleryColumns = galleryColumns;
    this.cellWidth = cellWidth;
    this.cellHeight = cellHeight;
  }

  public void setDepictArraySize(int size) {
    first = new int[size];
    last = new int[size];
    classOf = new String[size];
  }

  // depiction number k is the k-th registered; [first, last] are the depictions of one agent class
  public void registerDepiction(String file, int first, int last, byte flag) {
    this.first[registered] = first;
    this.last[registered++] = last;
  }

  public void registrationComplete() {
    gallery = new Agentsheet(galleryRows, galleryColumns, classOf);
  }

  public void addGalleryAgent(String className, int row, int column, int depiction) {
    for (int d = first[depiction]; d <= last[depiction]; d++) classOf[d] = className;
    gallery.create(className, row, column, depiction);
  }

  public void start() {
    List<String> lines = new BufferedReader(new InputStreamReader(
        AgentsheetsSubstrate.class.getResourceAsStream("/worksheet.txt"))).lines().toList();
    worksheet = new Agentsheet(lines.size(), lines.get(0).length(), classOf);
    for (int row = 0; row < worksheet.rows; row++) {
      for (int column = 0; column < worksheet.columns; column++) {
        char c = lines.get(row).charAt(column);
        if (c != '.') worksheet.create(row, column, Character.digit(c, 36));
      }
    }
    repaint();
  }

  public Agentsheet getWorksheet() {
    return worksheet;
  }

  // row < 0: a gallery row; a worksheet cell whacks its top agent, or, if empty, gets the selected agent
  void click(int row, int column) {
    ActiveAgent top = worksheet.top(row, column);
    if (row < 0) {
      selected = gallery.top(row + galleryRows, column);
    } else if (top != null) {
      top.on("tool_whack");
    } else if (selected != null) {
      worksheet.create(selected.getClass().getName(), row, column, selected.depiction).on("whenCreatingNewAgent");
    }
    repaint();
  }

  public Dimension getPreferredSize() {
    return new Dimension(Math.max(galleryColumns, worksheet.columns) * cellWidth,
        (galleryRows + worksheet.rows) * cellHeight);
  }

  public void paint(Graphics g) {
    paint(g, gallery, 0);
    paint(g, worksheet, galleryRows * cellHeight);
  }

  private void paint(Graphics g, Agentsheet sheet, int top) {
    for (int row = 0; row < sheet.rows; row++) {
      for (int column = 0; column < sheet.columns; column++) {
        Graphics cell = g.create(column * cellWidth, top + row * cellHeight, cellWidth, cellHeight);
        cell.setColor(selected != null && selected == sheet.top(row, column) ? Color.yellow : Color.lightGray);
        cell.drawRect(0, 0, cellWidth - 1, cellHeight - 1);
        cell.setColor(Color.black);
        cell.drawString(sheet.text(row, column), 1, cellHeight - 3);
        cell.dispose();
      }
    }
  }

}
