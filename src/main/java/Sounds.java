import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/**
 * The music and sounds, played through the phone's media API. A player that
 * cannot be made is not played and not tried again.
 */
public class Sounds {

    public static final int MENU = 0;
    public static final int win = 1;
    public static final int lose = 2;

    private static final String[] files = {
	"/snd/menu.wav", "/snd/win.wav", "/snd/lose.wav"};

    private final Engine game;
    private final Player[] players = new Player[files.length];
    private final boolean[] tried = new boolean[files.length];
    private Player current;

    /* Whether the phone has the media API. */
    private final boolean available;

    public Sounds(Engine engine) {
	game = engine;
	boolean found;
	try {
	    // Looks the class up by name, so a phone without the media API fails here rather than when
	    // a sound plays. Throwable also catches a missing class error.
	    Class.forName("javax.microedition.media.Manager");
	    found = true;
	} catch (Throwable e) {
	    found = false;
	}
	available = found;
    }

    /**
     * Plays a sound while sound is on.
     *
     * @param id the sound
     * @param volume volume from 0 to 255
     * @param loop 0 repeats until stopped, 1 plays once
     */
    public void play(int id, int volume, int loop) {
	if (!game.soundOn || !isAvailable())
	    return;
	// Only one sound plays at a time, so the current one is stopped first.
	stop();
	if (!tried[id]) {
	    // Marked before creating, so a player that fails is not tried again.
	    tried[id] = true;
	    try {
		Player p = Manager.createPlayer(
		    getClass().getResourceAsStream(files[id]), "audio/x-wav");
		p.realize();
		p.prefetch();
		players[id] = p;
	    } catch (Exception e) {
	    }
	}
	Player p = players[id];
	if (p == null)
	    return;
	try {
	    // A loop count of -1 repeats until stopped.
	    p.setLoopCount(loop == 0 ? -1 : 1);
	    VolumeControl control = (VolumeControl) p.getControl("VolumeControl");
	    if (control != null)
		control.setLevel(volume * 100 / 255);
	    p.start();
	    current = p;
	} catch (Exception e) {
	}
    }

    public void stop() {
	if (current != null) {
	    try {
		current.stop();
	    } catch (Exception e) {
	    }
	    // Cleared even if stop threw, so a broken player is not stopped again.
	    current = null;
	}
    }

    public boolean isPlaying() {
	return current != null && current.getState() == Player.STARTED;
    }

    /**
     * Returns whether the phone has the media API.
     */
    public boolean isAvailable() {
	return available;
    }

    /**
     * Returns whether sounds are played.
     */
    public boolean isEnabled() {
	return game.soundOn && isAvailable();
    }
}
