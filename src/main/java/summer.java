/*
 * Adds bits one column at a time. dac_add reads two input bits into the sum attribute and writes
 * the result as a depiction whose position encodes a value from 0 to 3. starter drives it with add
 * and down3, and it finishes with cleanup.
 */
import uAgentsheets.ActiveAgent;
import uAgentsheets.Agentsheet;

public class summer extends ActiveAgent {

  public summer() {
    super(0,0,null);
  }

  public summer(int row,int column,Agentsheet agentsheet) {
    super(row,column,agentsheet);
  }

  public synchronized void whenCreatingNewAgent() {
    set("sum",0);
    set("carry",0);
  }

  public synchronized void dac_add() {
// OBS: This goes to bit 6
    move((byte)7);
    // The make calls dispatch addfirstbit and addsecondbit through on(). Each handler checks for
    // depiction 1 (one.gif) stacked at (byte)4.
    make((byte)4,"addfirstbit");
// OBS: This goes to bit 5
    move((byte)7);
    make((byte)4,"addsecondbit");
// OBS: Reach to the place to write the sum
    move((byte)7);
    move((byte)7);
    make((byte)4,"writesumifzero");
    move((byte)7);
    make((byte)4,"writesumifone");
// OBS: Go back to the right place in the array
    move((byte)1);
    move((byte)1);
  }

  public synchronized void dac_addfirstbit() {
    if (stacked((byte)4,1)){
      set("sum",1);
    }
  }

  public synchronized void dac_addsecondbit() {
    if (stacked((byte)4,1)){
      set("sum",getMyFloatAttribute("sum")+1);
    }
  }

  public synchronized void dac_writesumifzero() {
    if (test(getMyFloatAttribute("sum"),(byte)1,0)){
      // A sum of 0, 1 or 2 becomes position 0, 1 or 2; for example, two one bits give sum 2 and
      // produce zerocarry.gif. Any other sum writes nothing.
      new_((byte)4,0);
    } else if (test(getMyFloatAttribute("sum"),(byte)1,1)){
      new_((byte)4,1);
    } else if (test(getMyFloatAttribute("sum"),(byte)1,2)){
      new_((byte)4,2);
    }
  }

  public synchronized void dac_writesumifone() {
    if (test(getMyFloatAttribute("sum"),(byte)1,0)){
      // Writes one more than the sum: a sum of 2 creates position 3, onecarry.gif.
      new_((byte)4,1);
    } else if (test(getMyFloatAttribute("sum"),(byte)1,1)){
      new_((byte)4,2);
    } else if (test(getMyFloatAttribute("sum"),(byte)1,2)){
      new_((byte)4,3);
    }
  }

  public synchronized void dac_down3() {
    move((byte)7);
    move((byte)7);
    move((byte)7);
  }

  public synchronized void dac_cleanup() {
    move((byte)2);
    erase((byte)3);
    move((byte)0);
    // Places dash.gif, at position 16, after the depiction at (byte)3 has been erased.
    new_((byte)3,16);
  }

// ***** Command Handlers *****

  public synchronized void on(java.lang.String msg) {
    if (msg.compareTo("down3") == 0) {
      dac_down3();
      return;
    } else if (msg.compareTo("writesumifzero") == 0) {
      dac_writesumifzero();
      return;
    } else if (msg.compareTo("whenCreatingNewAgent") == 0) {
      whenCreatingNewAgent();
      return;
    } else if (msg.compareTo("cleanup") == 0) {
      dac_cleanup();
      return;
    } else if (msg.compareTo("addsecondbit") == 0) {
      dac_addsecondbit();
      return;
    } else if (msg.compareTo("add") == 0) {
      dac_add();
      return;
    } else if (msg.compareTo("writesumifone") == 0) {
      dac_writesumifone();
      return;
    } else if (msg.compareTo("addfirstbit") == 0) {
      dac_addfirstbit();
      return;
    } else {
      super.on(msg);
      return;
    }
  }

}
