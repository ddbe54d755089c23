// Stand-in for the AgentSheets runtime (not the maker's code; written from this project's callers):
// an agent on an Agentsheet, with a depiction, float attributes and the actions its subclasses call.
// Directions: 0 NW, 1 N, 2 NE, 3 W, 4 here, 5 E, 6 SW, 7 S, 8 SE.
package uAgentsheets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActiveAgent {

  int row, column, depiction;
  final Agentsheet agentsheet;
  private final HashMap<String, Float> attributes = new HashMap<>();

  public ActiveAgent(int row, int column, Agentsheet agentsheet) {
    this.row = row;
    this.column = column;
    this.agentsheet = agentsheet;
  }

  // a message no subclass handles does nothing
  public synchronized void on(String msg) {
  }

  private int rowOf(byte direction) {
    return row + direction / 3 - 1;
  }

  private int columnOf(byte direction) {
    return column + direction % 3 - 1;
  }

  // 4: the agent itself, else the top agent in that direction (null if none)
  private ActiveAgent at(byte direction) {
    return direction == 4 ? this : agentsheet.top(rowOf(direction), columnOf(direction));
  }

  public void move(byte direction) {
    row = rowOf(direction);
    column = columnOf(direction);
    agentsheet.agents.remove(this);
    agentsheet.agents.add(this);
  }

  public void new_(byte direction, int depiction) {
    agentsheet.create(rowOf(direction), columnOf(direction), depiction).on("whenCreatingNewAgent");
  }

  public void erase(byte direction) {
    agentsheet.agents.remove(at(direction));
  }

  public void make(byte direction, String msg) {
    ActiveAgent agent = at(direction);
    if (agent != null) agent.on(msg);
  }

  public void change(byte direction, int depiction) {
    at(direction).depiction = depiction;
  }

  public boolean see(byte direction, int depiction) {
    ActiveAgent agent = at(direction);
    return agent != null && agent.depiction == depiction;
  }

  public boolean empty(byte direction) {
    return agentsheet.stack(rowOf(direction), columnOf(direction)).isEmpty();
  }

  // where 1: the agents below this one in its stack; where 4: every other agent in its stack
  private List<ActiveAgent> stacked(byte where) {
    List<ActiveAgent> stack = agentsheet.stack(row, column);
    int index = stack.indexOf(this);
    if (where == 1) return stack.subList(0, index);
    stack.remove(index);
    return stack;
  }

  public boolean stacked(byte where, int depiction) {
    for (ActiveAgent agent : stacked(where)) {
      if (agent.depiction == depiction) return true;
    }
    return false;
  }

  public boolean stackedA(byte where, String className) {
    for (ActiveAgent agent : stacked(where)) {
      if (agent.getClass().getName().equals(className)) return true;
    }
    return false;
  }

  public void broadcast(String className, String msg) {
    for (ActiveAgent agent : new ArrayList<>(agentsheet.agents)) {
      if (agent.getClass().getName().equals(className)) agent.on(msg);
    }
  }

  // operator 1: a == b, 2: a > b
  public boolean test(float a, byte operator, float b) {
    return operator == 1 ? a == b : operator == 2 && a > b;
  }

  public boolean percent_chance(float percent) {
    return Math.random() * 100 < percent;
  }

  public void set(String name, float value) {
    attributes.put(name, value);
  }

  public float getMyFloatAttribute(String name) {
    return attributes.getOrDefault(name, 0f);
  }

}
