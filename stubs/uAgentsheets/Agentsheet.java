// Stand-in for the AgentSheets runtime (not the maker's code; written from this project's callers):
// a grid of cells, each a stack of agents. Off the grid every cell is empty.
package uAgentsheets;

import java.util.ArrayList;
import java.util.List;

public class Agentsheet {

  final int rows, columns;
  final String[] classOf;
  final List<ActiveAgent> agents = new ArrayList<>(); // later agents stand above earlier ones

  Agentsheet(int rows, int columns, String[] classOf) {
    this.rows = rows;
    this.columns = columns;
    this.classOf = classOf;
  }

  ActiveAgent create(int row, int column, int depiction) {
    return create(classOf[depiction], row, column, depiction);
  }

  ActiveAgent create(String className, int row, int column, int depiction) {
    try {
      ActiveAgent agent = (ActiveAgent) Class.forName(className)
          .getConstructor(int.class, int.class, Agentsheet.class).newInstance(row, column, this);
      agent.depiction = depiction;
      agents.add(agent);
      return agent;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  public List<ActiveAgent> stack(int row, int column) {
    List<ActiveAgent> stack = new ArrayList<>();
    for (ActiveAgent agent : agents) {
      if (agent.row == row && agent.column == column) stack.add(agent);
    }
    return stack;
  }

  ActiveAgent top(int row, int column) {
    List<ActiveAgent> stack = stack(row, column);
    return stack.isEmpty() ? null : stack.get(stack.size() - 1);
  }

  // what a cell shows: its agents' depiction numbers in base 36, bottom to top
  public String text(int row, int column) {
    String text = "";
    for (ActiveAgent agent : stack(row, column)) text += Character.forDigit(agent.depiction, 36);
    return text;
  }

}
