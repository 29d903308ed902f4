import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet the phone starts: it creates the Engine once, shows it and runs
 * its frame loop, which ends the MIDlet when the player exits.
 */
public class GameMidlet extends MIDlet {

    private Engine engine;

    protected void startApp() {
        // startApp can run again after a pause; this check keeps a second Engine and frame loop
        // from starting.
        if (engine == null) {
            engine = new Engine(this);
            Display.getDisplay(this).setCurrent(engine);
            new Thread(engine).start();
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
