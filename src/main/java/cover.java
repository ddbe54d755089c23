/*
 * Passive agent: its "tasks" handler is empty, so it does nothing of its own, and every other
 * message falls through to ActiveAgent.
 */
import uAgentsheets.ActiveAgent;
import uAgentsheets.Agentsheet;

public class cover extends ActiveAgent {

  public cover() {
    super(0,0,null);
  }

  public cover(int row,int column,Agentsheet agentsheet) {
    super(row,column,agentsheet);
  }

  public synchronized void tasks() {
  }

// ***** Command Handlers *****

  public synchronized void on(java.lang.String msg) {
    if (msg.compareTo("tasks") == 0) {
      tasks();
      return;
    } else {
      super.on(msg);
      return;
    }
  }

}
