// Stand-in for the browser's applet viewer: creates the applet class named on the command line,
// puts it in a Frame, calls init() then start() and shows it.
import java.applet.Applet;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class AppletViewer {

  public static void main(String[] args) throws Exception {
    // Takes a class name, where the JDK appletviewer takes an HTML page.
    Applet applet = (Applet) Class.forName(args[0]).getConstructor().newInstance();
    Frame frame = new Frame(args[0]);
    frame.add(applet);
    applet.init();
    applet.start();
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
    frame.pack();
    frame.setVisible(true);
  }

}
