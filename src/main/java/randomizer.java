/*
 * Tool agent that, when whacked, tells the zero agents to randomize. It removes itself on
 * "goaway", which starter sends on its first whack.
 */
import uAgentsheets.ActiveAgent;
import uAgentsheets.Agentsheet;

public class randomizer extends ActiveAgent {

  public randomizer() {
    super(0,0,null);
  }

  public randomizer(int row,int column,Agentsheet agentsheet) {
    super(row,column,agentsheet);
  }

  public synchronized void tool_whack() {
    // The message goes by type name to the zero agents, which handle randomize themselves.
    broadcast("zero","randomize");

  }

  public synchronized void dac_goaway() {
    erase((byte)4);
  }

// ***** Command Handlers *****

  public synchronized void on(java.lang.String msg) {
    if (msg.compareTo("goaway") == 0) {
      dac_goaway();
      return;
    } else if (msg.compareTo("tool_whack") == 0) {
      tool_whack();
      return;
    } else {
      super.on(msg);
      return;
    }
  }

}
