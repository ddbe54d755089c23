/*
 * Agent type with no behaviours of its own, handing every message straight to ActiveAgent.
 */
import uAgentsheets.ActiveAgent;
import uAgentsheets.Agentsheet;

public class topworker extends ActiveAgent{
    public topworker(){this(0,0,null);}
    public topworker(int row,int column,Agentsheet agentsheet){super(row,column,agentsheet);}
    public synchronized void on(String s){
        super.on(s);
    }
}
