/*
 * Drives the addition in two whack phases, keyed on the Row attribute. The first whack starts
 * summer adding, steps summer and starter three moves, dismisses the randomizer and has the tiles
 * make wires. The next phase adds a copytile layer, steps both again and then decides whether to
 * go on or finish.
 */
import uAgentsheets.ActiveAgent;
import uAgentsheets.Agentsheet;

public class starter extends ActiveAgent {

  public starter() {
    super(0,0,null);
  }

  public starter(int row,int column,Agentsheet agentsheet) {
    super(row,column,agentsheet);
  }

  public synchronized void whenCreatingNewAgent() {
    set("Row",0);
  }

  public synchronized void tool_whack() {
// OBS: whack the starter on the input array
    if (test(getMyFloatAttribute("Row"),(byte)1,0)){
      broadcast("summer","add");
      broadcast("summer","down3");
      move((byte)7);
      move((byte)7);
      move((byte)7);
      set("Row",1);
      broadcast("randomizer","goaway");
      broadcast("tile","makewires");
    } else if (test(getMyFloatAttribute("Row"),(byte)2,0)){
      new_((byte)6,5);
      make((byte)6,"addlayer");
      broadcast("summer","down3");
      move((byte)7);
      move((byte)7);
      move((byte)7);
      make((byte)4,"checkdone");
    }
  }

  public synchronized void dac_checkdone() {
    // Position 6 is blue.gif. While one is seen, the tiles rewire for another round; otherwise
    // summer cleans up, the zero agents finalize and the starter erases at (byte)4.
    if (see((byte)6,6)){
      broadcast("tile","makewires");
    } else {
      broadcast("summer","cleanup");
      broadcast("zero","finalize");
      erase((byte)4);
    }
  }

// ***** Command Handlers *****

  public synchronized void on(java.lang.String msg) {
    if (msg.compareTo("whenCreatingNewAgent") == 0) {
      whenCreatingNewAgent();
      return;
    } else if (msg.compareTo("tool_whack") == 0) {
      tool_whack();
      return;
    } else if (msg.compareTo("checkdone") == 0) {
      dac_checkdone();
      return;
    } else {
      super.on(msg);
      return;
    }
  }

}
