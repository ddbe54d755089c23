/*
 * Drives the simulation the way a host does, by calling init() then start(), and then sends mouse
 * presses at cell centres and reads each cell as its agents' depiction digits. The tests compare
 * the first worksheet with worksheet.txt, check the randomizer and the sums the adder produces,
 * and check how gallery agents are placed. Calling start() again reloads the worksheet, so a test
 * that calls it gets fresh inputs.
 */
import static org.junit.Assert.assertEquals;

import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import uAgentsheets.Agentsheet;

// Runs the jobs as a user does: __mysimulation__ as the host starts it, clicks at cells (16 x 16
// pixels, one gallery row above the worksheet), and the worksheet's cells as they are drawn.
public class AdderTest {

  private __mysimulation__ applet;
  private Agentsheet worksheet;

  @Before
  public void start() {
    applet = new __mysimulation__();
    applet.init();
    applet.start();
    // The worksheet must be fetched after start(), because start() builds a new Agentsheet.
    worksheet = applet.getWorksheet();
  }

  private void click(int row, int column) {
    // The extra 8 pixels hit the cell's centre, and the +1 row skips the gallery, so row -1 lands
    // on the gallery row. For example, row 0, column 18 becomes x 296, y 24.
    applet.dispatchEvent(new MouseEvent(applet, MouseEvent.MOUSE_PRESSED, 0, 0,
        column * 16 + 8, (row + 1) * 16 + 8, 1, false));
  }

  private String cell(int row, int column) {
    return worksheet.text(row, column);
  }

  // the number in a row's bit columns 2..16 (and 0, the carry out); a summer (8) may share the cell
  private int number(int row, int fromColumn) {
    int number = 0;
    // Reads the most significant bit first. From column 0 it reads nine cells, so 255 + 255 gives
    // 510. An empty cell counts as 0.
    for (int column = fromColumn; column <= 16; column += 2) {
      String bit = cell(row, column).replace("8", "");
      number = 2 * number + (bit.isEmpty() ? 0 : Integer.parseInt(bit));
    }
    return number;
  }

  private void setInputs(int a, int b) {
    for (int bit = 0; bit < 8; bit++) {
      // Bit 0 goes to column 16 and bit 7 to column 2, so 64 sets column 4.
      worksheet.stack(1, 16 - 2 * bit).get(0).change((byte) 4, a >> bit & 1);
      worksheet.stack(2, 16 - 2 * bit).get(0).change((byte) 4, b >> bit & 1);
    }
  }

  // whacks the starter, wherever it stands in column 18, until it is gone
  private int whackStarter() {
    int whacks = 0;
    // Rows are scanned top to bottom once, so a starter that moves to a lower row after a whack is
    // found again in the same pass.
    for (int row = 0; row < 16; row++) {
      if (cell(row, 18).equals("9")) {
        click(row, 18);
        whacks++;
      }
    }
    return whacks;
  }

  @Test
  public void startShowsTheWorksheet() throws Exception {
    List<String> lines = Files.readAllLines(Path.of("src/main/resources/worksheet.txt"));
    for (int row = 0; row < 16; row++) {
      for (int column = 0; column < 20; column++) {
        // A '.' in the file means an empty cell, which shows as "".
        assertEquals(lines.get(row).substring(column, column + 1).replace(".", ""), cell(row, column));
      }
    }
    assertEquals(320, applet.getPreferredSize().width);
    // The height holds 16 worksheet rows plus one gallery row. The width of 320 is 20 columns of
    // 16 pixels.
    assertEquals(17 * 16, applet.getPreferredSize().height);
  }

  @Test
  public void randomizerGivesZerosAndOnes() {
    Set<String> seen = new HashSet<>();
    for (int whack = 0; whack < 5; whack++) {
      click(1, 19);
      for (int column = 2; column <= 16; column += 2) {
        seen.add(cell(1, column));
        seen.add(cell(2, column));
      }
    }
    assertEquals(Set.of("0", "1"), seen);
  }

  @Test
  public void addsRandomInputs() {
    for (int run = 0; run < 5; run++) {
      start();
      click(1, 19);
      int a = number(1, 2), b = number(2, 2);
      assertEquals(4, whackStarter());
      assertEquals(a + "+" + b, a + b, number(13, 0));
      assertEquals("", cell(1, 19));
    }
  }

  @Test
  public void addsWithAndWithoutCarryOut() {
    setInputs(255, 255);
    assertEquals(4, whackStarter());
    assertEquals(510, number(13, 0));
    // The carry out shows "1" under a summer "8".
    assertEquals("18", cell(13, 0));
    start();
    setInputs(85, 43);
    whackStarter();
    // 85 + 43 fits in eight bits, so column 0 stays empty.
    assertEquals(128, number(13, 0));
    assertEquals("", cell(13, 0));
    assertEquals("g", cell(13, 1));
  }

  @Test
  public void firstWhackDrawsTheWiresOfLayerZero() {
    setInputs(64, 64); // column 4 adds 1 + 1, column 6 adds 0 + 0
    click(0, 18);
    assertEquals("7e", cell(4, 3));
    assertEquals("7dg", cell(5, 3));
    assertEquals("6gc", cell(4, 5));
    assertEquals("6f", cell(5, 5));
  }

  @Test
  public void drawsGalleryAgentsIntoEmptyCellsAndWhacksDoNothingWithoutToolWhack() {
    String gallery = "840b9a";
    for (int column = 0; column < 6; column++) {
      click(-1, column);
      click(15, column);
      assertEquals(gallery.substring(column, column + 1), cell(15, column));
    }
    // Clicking a filled cell whacks its top agent instead of adding another.
    click(15, 0);
    assertEquals("8", cell(15, 0));
    click(-1, 9);
    click(14, 0);
    assertEquals("", cell(14, 0));
  }

}
