/*
 * Defines an agent whose behaviours are dispatched by name through on(). Each dac_ method reads
 * its neighbours or its own attributes and then calls make, move, new_, set or erase. addlayer
 * chains addtoprow, flyback and addbottomrow. The row walkers issue their own name again through
 * make after each move, and they share the mode and carry attributes with setcarry,
 * copytopwithcarry and copybottomwithcarry. copydown and walkdown use stepsToTake as a countdown,
 * and the makewires family creates a new agent whose number depends on what is seen around this
 * one.
 */
import uAgentsheets.ActiveAgent;
import uAgentsheets.Agentsheet;

public class tile extends ActiveAgent{
    public tile(){this(0,0,null);}
    public tile(int row,int column,Agentsheet agentsheet){super(row,column,agentsheet);}
    /**
     * Gives each new agent a row attribute of 1; on() routes the whenCreatingNewAgent name here.
     */
    public synchronized void whenCreatingNewAgent(){
        set("row",1);
    }
    /**
     * Maps what is stacked at code 4 onto one of two messages: 0 or 2 issues zerodown, and 1 or 3
     * issues onedown. Any other value does nothing. For example, a stacked 3 misses the first
     * three tests and takes the last branch, so it yields onedown.
     */
    public synchronized void dac_copydownnocarry(){
        if (stacked((byte)4,(int)(0))){
            make((byte)4,"zerodown");
        }
        else if (stacked((byte)4,(int)(2))){
            make((byte)4,"zerodown");
        }
        else if (stacked((byte)4,(int)(1))){
            make((byte)4,"onedown");
        }
        else if (stacked((byte)4,(int)(3))){
            make((byte)4,"onedown");
        }
    }
    /**
     * Moves two steps with code 7, creates agent 0 at code 7, then moves two steps with code 1.
     * onedown does the same steps but creates agent 1, so the two differ only in the value
     * written.
     */
    public synchronized void dac_zerodown(){
        move((byte)7);
        move((byte)7);
        new_((byte)7,(int)(0));
        move((byte)1);
        move((byte)1);
    }
    public synchronized void dac_onedown(){
        move((byte)7);
        move((byte)7);
        new_((byte)7,(int)(1));
        move((byte)1);
        move((byte)1);
    }
    /**
     * Runs the layer pass in a fixed order: addtoprow here, a move with code 5, flyback, a move
     * with code 6, addbottomrow, then erase at code 4. Each make is issued from the position
     * reached by the moves before it, so reordering these lines changes where each pass starts.
     */
    public synchronized void dac_addlayer(){
        make((byte)4,"addtoprow");
        move((byte)5);
        make((byte)4,"flyback");
        move((byte)6);
        make((byte)4,"addbottomrow");
        erase((byte)4);
    }
    /**
     * Walks with code 3, issuing addtoprow again after every move, and stops once code 1 and code
     * 7 are both empty; that check comes first so the row end is caught before any other test. A 6
     * at code 1 sets mode to 0. A 7 sets mode to 1 and issues setcarry. A zero agent at code 1
     * issues copydownnocarry when test(mode,1,0) holds, or copytopwithcarry when test(mode,1,1)
     * holds. Any other cell is just passed. Example: cells holding 7 and then zero give mode 1 and
     * setcarry, then copytopwithcarry.
     */
    public synchronized void dac_addtoprow(){
        if (empty((byte)1) && empty((byte)7)){
            return;
        }
        else if (stacked((byte)1,(int)(6))){
            set("mode",0);
            move((byte)3);
            make((byte)4,"addtoprow");
        }
        else if (stacked((byte)1,(int)(7))){
            set("mode",1);
            make((byte)4,"setcarry");
            move((byte)3);
            make((byte)4,"addtoprow");
        }
        else if (stackedA((byte)1,"zero") && test(getMyFloatAttribute("mode"),(byte)1,0)){
            make((byte)4,"copydownnocarry");
            move((byte)3);
            make((byte)4,"addtoprow");
        }
        else if (stackedA((byte)1,"zero") && test(getMyFloatAttribute("mode"),(byte)1,1)){
            make((byte)4,"copytopwithcarry");
            move((byte)3);
            make((byte)4,"addtoprow");
        }
        else {
            move((byte)3);
            make((byte)4,"addtoprow");
        }
    }
    /**
     * Follows the same walk as addtoprow, but issues addbottomrow again and uses
     * copybottomwithcarry in the mode 1 case. Both walkers write the shared mode attribute and
     * trigger setcarry, so they must stay in step.
     */
    public synchronized void dac_addbottomrow(){
        if (empty((byte)1) && empty((byte)7)){
            return;
        }
        else if (stacked((byte)1,(int)(6))){
            set("mode",0);
            move((byte)3);
            make((byte)4,"addbottomrow");
        }
        else if (stacked((byte)1,(int)(7))){
            set("mode",1);
            make((byte)4,"setcarry");
            move((byte)3);
            make((byte)4,"addbottomrow");
        }
        else if (stackedA((byte)1,"zero") && test(getMyFloatAttribute("mode"),(byte)1,0)){
            make((byte)4,"copydownnocarry");
            move((byte)3);
            make((byte)4,"addbottomrow");
        }
        else if (stackedA((byte)1,"zero") && test(getMyFloatAttribute("mode"),(byte)1,1)){
            make((byte)4,"copybottomwithcarry");
            move((byte)3);
            make((byte)4,"addbottomrow");
        }
        else {
            move((byte)3);
            make((byte)4,"addbottomrow");
        }
    }
    /**
     * Sets the stepsToTake countdown for copydown from carry. When test(carry,1,0) holds, it sets
     * 3 without moving first. When test(carry,1,1) holds, it first moves with code 7 and then sets
     * 2. Both cases set the count before issuing copydown, then move three steps with code 1. If
     * neither test holds, nothing happens.
     */
    public synchronized void dac_copytopwithcarry(){
        if (test(getMyFloatAttribute("carry"),(byte)1,0)){
            set("stepsToTake",3);
            make((byte)4,"copydown");
            move((byte)1);
            move((byte)1);
            move((byte)1);
        }
        else if (test(getMyFloatAttribute("carry"),(byte)1,1)){
            move((byte)7);
            set("stepsToTake",2);
            make((byte)4,"copydown");
            move((byte)1);
            move((byte)1);
            move((byte)1);
        }
    }
    /**
     * Mirrors copytopwithcarry with the carry tests swapped. When test(carry,1,1) holds, it sets 3
     * without moving. When test(carry,1,0) holds, it first moves with code 1 and sets 4.
     */
    public synchronized void dac_copybottomwithcarry(){
        if (test(getMyFloatAttribute("carry"),(byte)1,1)){
            set("stepsToTake",3);
            make((byte)4,"copydown");
            move((byte)1);
            move((byte)1);
            move((byte)1);
        }
        else if (test(getMyFloatAttribute("carry"),(byte)1,0)){
            move((byte)1);
            set("stepsToTake",4);
            make((byte)4,"copydown");
            move((byte)1);
            move((byte)1);
            move((byte)1);
        }
    }
    /**
     * For a stacked value from 0 to 3 at code 4, issues walkdown and then creates a new agent of
     * that same value at code 4. Other values do nothing. Example: a stacked 2 issues walkdown,
     * then calls new_ with 2.
     */
    public synchronized void dac_copydown(){
        if (stacked((byte)4,(int)(0))){
            make((byte)4,"walkdown");
            new_((byte)4,(int)(0));
        }
        else if (stacked((byte)4,(int)(1))){
            make((byte)4,"walkdown");
            new_((byte)4,(int)(1));
        }
        else if (stacked((byte)4,(int)(2))){
            make((byte)4,"walkdown");
            new_((byte)4,(int)(2));
        }
        else if (stacked((byte)4,(int)(3))){
            make((byte)4,"walkdown");
            new_((byte)4,(int)(3));
        }
    }
    /**
     * Derives carry from what is seen at code 5: 0 or 1 give carry 0, and 2 or 3 give carry 1. Any
     * other value leaves carry unchanged for the later copytopwithcarry and copybottomwithcarry
     * checks.
     */
    public synchronized void dac_setcarry(){
        if (see((byte)5,(int)(0))){
            set("carry",0);
        }
        else if (see((byte)5,(int)(1))){
            set("carry",0);
        }
        else if (see((byte)5,(int)(2))){
            set("carry",1);
        }
        else if (see((byte)5,(int)(3))){
            set("carry",1);
        }
    }
    /**
     * Stops as soon as code 7 is empty. Otherwise it moves with code 5 and issues flyback again,
     * one step per call.
     */
    public synchronized void dac_flyback(){
        if (empty((byte)7)){
            return;
        }
        move((byte)5);
        make((byte)4,"flyback");
    }
    /**
     * While test(stepsToTake,2,0) holds, lowers stepsToTake by one, moves with code 7 and issues
     * walkdown again. Example: from 3 it goes to 2, then 1, then 0, provided the test holds for
     * each of 3, 2 and 1.
     */
    public synchronized void dac_walkdown(){
        if (test(getMyFloatAttribute("stepsToTake"),(byte)2,0)){
            set("stepsToTake",getMyFloatAttribute("stepsToTake") - 1);
            move((byte)7);
            make((byte)4,"walkdown");
        }
    }
    /**
     * Chooses which pair of wire makers to run. A 6 or 7 seen at code 4 with code 1 empty issues
     * the toptop and topbottom pair; with code 7 empty instead, it issues the bottomtop and
     * bottombottom pair. The code 1 checks come first, so when both codes are empty the top pair
     * wins.
     */
    public synchronized void dac_makewires(){
        if (see((byte)4,(int)(6)) && empty((byte)1)){
            make((byte)4,"makewirestoptop");
            make((byte)4,"makewirestopbottom");
        }
        else if (see((byte)4,(int)(7)) && empty((byte)1)){
            make((byte)4,"makewirestoptop");
            make((byte)4,"makewirestopbottom");
        }
        else if (see((byte)4,(int)(6)) && empty((byte)7)){
            make((byte)4,"makewiresbottomtop");
            make((byte)4,"makewiresbottombottom");
        }
        else if (see((byte)4,(int)(7)) && empty((byte)7)){
            make((byte)4,"makewiresbottomtop");
            make((byte)4,"makewiresbottombottom");
        }
    }
    /**
     * Creates agent 16 at code 4 when 0 or 1 is seen at code 5, or agent 14 for 2 or 3.
     */
    public synchronized void dac_makewirestoptop(){
        if (see((byte)5,(int)(0))){
            new_((byte)4,(int)(16));
        }
        else if (see((byte)5,(int)(1))){
            new_((byte)4,(int)(16));
        }
        else if (see((byte)5,(int)(2))){
            new_((byte)4,(int)(14));
        }
        else if (see((byte)5,(int)(3))){
            new_((byte)4,(int)(14));
        }
    }
    /**
     * Creates agent 12 at code 4 only when 0 or 1 is seen at code 8. A seen 2 or 3 is matched but
     * creates nothing, as does any other value.
     */
    public synchronized void dac_makewirestopbottom(){
        if (see((byte)8,(int)(0))){
            new_((byte)4,(int)(12));
        }
        else if (see((byte)8,(int)(1))){
            new_((byte)4,(int)(12));
        }
        else if (see((byte)8,(int)(2))){
        }
        else if (see((byte)8,(int)(3))){
        }
    }
    /**
     * Creates agent 13 at code 4 only when 2 or 3 is seen at code 2. A seen 0 or 1 creates
     * nothing.
     */
    public synchronized void dac_makewiresbottomtop(){
        if (see((byte)2,(int)(0))){
        }
        else if (see((byte)2,(int)(1))){
        }
        else if (see((byte)2,(int)(2))){
            new_((byte)4,(int)(13));
        }
        else if (see((byte)2,(int)(3))){
            new_((byte)4,(int)(13));
        }
    }
    /**
     * Creates agent 15 at code 4 when 0 or 1 is seen at code 5, or agent 16 for 2 or 3.
     */
    public synchronized void dac_makewiresbottombottom(){
        if (see((byte)5,(int)(0))){
            new_((byte)4,(int)(15));
        }
        else if (see((byte)5,(int)(1))){
            new_((byte)4,(int)(15));
        }
        else if (see((byte)5,(int)(2))){
            new_((byte)4,(int)(16));
        }
        else if (see((byte)5,(int)(3))){
            new_((byte)4,(int)(16));
        }
    }
    /**
     * Sends a message name to its handler by exact string comparison and returns. Names not listed
     * fall through to the ActiveAgent handling. Each name is distinct, so the order of the
     * branches does not change which handler runs.
     */
    public synchronized void on(String s){
        if (s.compareTo("makewirestopbottom") == 0){
            dac_makewirestopbottom();
            return;
        }
        if (s.compareTo("whenCreatingNewAgent") == 0){
            whenCreatingNewAgent();
            return;
        }
        if (s.compareTo("onedown") == 0){
            dac_onedown();
            return;
        }
        if (s.compareTo("copybottomwithcarry") == 0){
            dac_copybottomwithcarry();
            return;
        }
        if (s.compareTo("copytopwithcarry") == 0){
            dac_copytopwithcarry();
            return;
        }
        if (s.compareTo("makewiresbottombottom") == 0){
            dac_makewiresbottombottom();
            return;
        }
        if (s.compareTo("copydown") == 0){
            dac_copydown();
            return;
        }
        if (s.compareTo("addlayer") == 0){
            dac_addlayer();
            return;
        }
        if (s.compareTo("addbottomrow") == 0){
            dac_addbottomrow();
            return;
        }
        if (s.compareTo("copydownnocarry") == 0){
            dac_copydownnocarry();
            return;
        }
        if (s.compareTo("makewiresbottomtop") == 0){
            dac_makewiresbottomtop();
            return;
        }
        if (s.compareTo("zerodown") == 0){
            dac_zerodown();
            return;
        }
        if (s.compareTo("addtoprow") == 0){
            dac_addtoprow();
            return;
        }
        if (s.compareTo("makewires") == 0){
            dac_makewires();
            return;
        }
        if (s.compareTo("walkdown") == 0){
            dac_walkdown();
            return;
        }
        if (s.compareTo("makewirestoptop") == 0){
            dac_makewirestoptop();
            return;
        }
        if (s.compareTo("setcarry") == 0){
            dac_setcarry();
            return;
        }
        if (s.compareTo("flyback") == 0){
            dac_flyback();
            return;
        }
        super.on(s);
    }
}
