import uAgentsheets.ActiveAgent;
import uAgentsheets.Agentsheet;

public class topworker extends ActiveAgent{
    public topworker(){this(0,0,null);}
    public topworker(int x,int y,Agentsheet a){super(x,y,a);}
    public synchronized void on(String s){
        super.on(s);
    }
}
