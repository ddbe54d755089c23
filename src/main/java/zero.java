/*
 * Agent whose randomize and finalize behaviours, dispatched by name through on(), work on the
 * state at code 4.
 */
import uAgentsheets.ActiveAgent;
import uAgentsheets.Agentsheet;

public class zero extends ActiveAgent{
    public zero(){this(0,0,null);}
    public zero(int row,int column,Agentsheet agentsheet){super(row,column,agentsheet);}
    /**
     * Changes code 4 to 1 or to 0 with an even chance each.
     */
    public synchronized void dac_randomize(){
        if (percent_chance(50)){
            change((byte)4,1);
        }
        else {
            change((byte)4,0);
        }
    }
    /**
     * Acts only when 8 is stacked at code 4 and 2 or 3 is seen there. It moves with code 3,
     * creates agents 1 and 8 at code 3, moves with code 5, and then changes code 4 to 0 for a seen
     * 2 or to 1 for a seen 3.
     */
    public synchronized void dac_finalize(){
        if (see((byte)4,2) && stacked((byte)4,8)){
            move((byte)3);
            new_((byte)3,1);
            new_((byte)3,8);
            move((byte)5);
            change((byte)4,0);
        }
        else if (see((byte)4,3) && stacked((byte)4,8)){
            move((byte)3);
            new_((byte)3,1);
            new_((byte)3,8);
            move((byte)5);
            change((byte)4,1);
        }
    }
    public synchronized void on(String s){
        if (s.compareTo("randomize") == 0){
            dac_randomize();
            return;
        }
        if (s.compareTo("finalize") == 0){
            dac_finalize();
            return;
        }
        super.on(s);
    }
}
