/*
 * Configures the applet: it fills the depiction table, closes registration, and then lays out the
 * gallery. Other agents refer to depictions by their position in this list, such as 5 for
 * copytile.gif or 16 for dash.gif.
 */
import uAgentsheets.AgentsheetsSubstrate;

public class __mysimulation__ extends AgentsheetsSubstrate {

  public void init() {
    initializeApplet(1,10,16,16);
    
    // There are 17 slots, one for each registerDepiction call below, at positions 0 through 16.
    setDepictArraySize(17);

    registerDepiction("zero.gif",0,3,(byte)0);
    registerDepiction("one.gif",0,3,(byte)0);
    registerDepiction("zerocarry.gif",0,3,(byte)0);
    registerDepiction("onecarry.gif",0,3,(byte)0);
    registerDepiction("tile.gif",4,7,(byte)0);
    registerDepiction("copytile.gif",4,7,(byte)0);
    registerDepiction("blue.gif",4,7,(byte)0);
    registerDepiction("red.gif",4,7,(byte)0);
    registerDepiction("summer.gif",8,8,(byte)0);
    registerDepiction("starter.gif",9,9,(byte)0);
    registerDepiction("randomizer.gif",10,10,(byte)0);
    registerDepiction("cover.gif",11,16,(byte)0);
    registerDepiction("q3.gif",11,16,(byte)0);
    registerDepiction("q2.gif",11,16,(byte)0);
    registerDepiction("q4.gif",11,16,(byte)0);
    registerDepiction("q1.gif",11,16,(byte)0);
    registerDepiction("dash.gif",11,16,(byte)0);
    registrationComplete();
    
    // Each last argument equals the position of that agent's own depiction above, for example
    // summer 8 and cover 11.
    addGalleryAgent("summer",0,0,8);
    addGalleryAgent("tile",0,1,4);
    addGalleryAgent("zero",0,2,0);
    addGalleryAgent("cover",0,3,11);
    addGalleryAgent("starter",0,4,9);
    addGalleryAgent("randomizer",0,5,10);
  }

}
