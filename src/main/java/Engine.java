import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The full-screen canvas: the frame loop, the keys, the state shared by the
 * menus and the mini games, and the drawing helpers.
 */
public class Engine extends Canvas implements Runnable {

    /* The Text language id; saved with the settings. */
    public static int language = Text.langEnglish;

    /* Heights of the four fonts picked by index. */
    public static final int[] fontHeights = new int[4];

    /* Counts the frames. */
    public static int frameCount;

    /* Soft key labels, as string ids. */
    public static final int SOFTKEY_SELECT = Text.ok;
    /**
     * These read Text ids when Engine is loaded, which runs the Text static initialisers. The
     * strings themselves exist only once the Text constructor has run in the Engine constructor.
     */
    public static final int SOFTKEY_BACK = Text.back;
    public static final int SOFTKEY_EXIT = Text.exit;
    public static final int SOFTKEY_CLEAR = Text.clear;
    public static final int SOFTKEY_NEXT = Text.next;
    public static final int labelCashOut = Text.collect;
    public static final int labelQuit = Text.quit;

    /* Index of the right soft key for setSoftKey. */
    public static final int rightSoftKey = 1;

    /**
     * One generator shared by every caller of random.
     */
    private static final Random randomizer = new Random();

    /* Key codes of the soft keys. */
    private static final int KEY_SOFT_LEFT = -6;
    /**
     * keyPressed compares raw key codes with these; the soft keys do not go through a game action.
     */
    private static final int KEY_SOFT_RIGHT = -7;

    /* A frame lasts at least this many milliseconds. */
    private static final int FRAME_MS = 50;

    /**
     * Indexed 0 to 3 by the font argument of drawText and stringWidth; nearly every call uses
     * index 3.
     */
    private final Font[] fonts;

    /* The colour of the texts. */
    private int textColor = 0xFFFFFF;

    public final int screenWidth, screenHeight, centerX, centerY;

    /* The bottom of the area above the soft key bar. */
    public final int contentBottom;

    public final int softKeyFont = 3;

    /* The last frame's length in milliseconds. */
    public long frameTime;
    /**
     * The same frame length as frameTime, kept as an int for the timers.
     */
    public int elapsed;

    /* 0 splash, 1 menus, 2 game. */
    public int mode;

    public boolean repaint, exitRequested, musicPending, hasSavedGame,
	soundOn, vibrationOn;

    /* Keys of the menus. */
    public boolean upPressed, downPressed, leftPressed, rightPressed,
	okPressed, cancelPressed;
    /**
     * Set on the key thread. step clears a digit only if it was pressed before that frame began.
     */
    public final boolean[] digitPressed = new boolean[10];

    /* Keys of the mini games; pausePressed is the left soft key. */
    public boolean keyUp, keyDown, keyLeft, keyRight, keyFire, keyStop,
	pausePressed;

    /* Keys pressed since the last frame, by bit: the mini game keys, then
     * the digits from bit 7. */
    private int pressedKeys;

    public final Sounds sound;
    public final BoardView view;
    public final GameCore core;
    public final NameEntryMenu menu;

    /**
     * Labels as string ids, left then right. -1 is none, and with no right label the right soft
     * key does not stop.
     */
    private final int[] softKeys = {-1, -1};

    private final GameMidlet midlet;

    public Engine(GameMidlet midlet) {
	this.midlet = midlet;
	// Set before getWidth and getHeight are read below, so the sizes are those of the full screen.
	setFullScreenMode(true);
	// Fills the string tables; every Text.getString call needs this first.
	new Text(null, null, midlet.getAppProperty("MIDlet-Version"));
	fonts = new Font[] {
	    Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL),
	    Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM),
	    Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE),
	    Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL)};
	for (int i = 0; i < fonts.length; i++)
	    fontHeights[i] = fonts[i].getHeight();
	screenWidth = getWidth();
	screenHeight = getHeight();
	centerX = screenWidth >> 1;
	centerY = screenHeight >> 1;
	// The soft key bar is font 3 height plus one pixel, so on a 220 pixel screen with a 12 pixel
	// font the content ends at 207.
	contentBottom = screenHeight - (fontHeights[softKeyFont] + 1);
	// The order matters: BoardView reads contentBottom and fontHeights, and GameCore reads view,
	// so each must exist before the next.
	sound = new Sounds(this);
	view = new BoardView(this);
	core = new GameCore(this);
	menu = new NameEntryMenu(this);
	menu.loadSettings();
	menu.open();
    }

    /**
     * Runs the frames until the player exits, then saves the settings and
     * ends the MIDlet.
     */
    public void run() {
	long last = System.currentTimeMillis();
	while (!exitRequested) {
	    long now = System.currentTimeMillis();
	    // The first frame measures only the time since the loop began, close to 0.
	    step((int) (now - last));
	    last = now;
	    if (repaint) {
		repaint = false;
		// serviceRepaints waits for paint to finish, so a paint never runs while the next step
		// changes state.
		repaint();
		serviceRepaints();
	    }
	    // Sleeps the rest of the 50 ms budget, so 35 ms of work sleeps 15. Over budget it still
	    // sleeps 1 ms so other threads get time.
	    long rest = FRAME_MS - (System.currentTimeMillis() - now);
	    try {
		Thread.sleep(rest > 0 ? rest : 1);
	    } catch (InterruptedException e) {
	    }
	}
	// Runs once, after the loop ends.
	menu.saveSettings();
	midlet.notifyDestroyed();
    }

    /**
     * Runs one frame of the current mode.
     *
     * @param ms the frame's length in milliseconds
     */
    void step(int ms) {
	int pressed;
	// Takes and clears the presses under the same lock keyPressed holds, so no press is lost
	// between the two.
	synchronized (this) {
	    pressed = pressedKeys;
	    pressedKeys = 0;
	}
	frameTime = ms;
	elapsed = ms;
	frameCount++;
	// Any mode other than 0 and 1 runs the game.
	switch (mode) {
	case 0:
	    menu.tick();
	    break;
	case 1:
	    menu.runScript();
	    break;
	default:
	    core.update();
	    break;
	}
	/* A press acts in one frame only. */
	for (int i = 0; i < 10; i++)
	    if ((pressed & (128 << i)) != 0)
		digitPressed[i] = false;
	// Bits 1 to 64 match the mini game keys as keyPressed sets them. Only these and the digits are
	// cleared here; the menu keys are left to the code that reads them.
	if ((pressed & 1) != 0) keyUp = false;
	if ((pressed & 2) != 0) keyDown = false;
	if ((pressed & 4) != 0) keyLeft = false;
	if ((pressed & 8) != 0) keyRight = false;
	if ((pressed & 16) != 0) keyFire = false;
	if ((pressed & 32) != 0) keyStop = false;
	if ((pressed & 64) != 0) pausePressed = false;
    }

    /**
     * Mode 1 draws no soft key bar.
     */
    public void paint(Graphics g) {
	switch (mode) {
	case 0:
	    menu.paintBackground(g);
	    paintSoftKeyBar(g);
	    break;
	case 1:
	    menu.paintScript(g);
	    break;
	default:
	    core.paint(g);
	    paintSoftKeyBar(g);
	    break;
	}
    }

    protected synchronized void keyPressed(int keyCode) {
	int action = 0;
	try {
	    // getGameAction throws for a code with no game action. action then stays 0, which matches
	    // none.
	    action = getGameAction(keyCode);
	} catch (IllegalArgumentException e) {
	}
	// KEY_NUM0 to KEY_NUM9 are consecutive codes, so the difference is the digit, and any other
	// key falls outside 0 to 9. Digit d is bit 128 << d, so 9 is 65536.
	int digit = keyCode - KEY_NUM0;
	if (digit >= 0 && digit <= 9) {
	    digitPressed[digit] = true;
	    pressedKeys |= 128 << digit;
	}
	// Keys 2, 4, 6, 8 and 5 also act as the directions and fire.
	boolean up = action == UP || digit == 2;
	boolean down = action == DOWN || digit == 8;
	boolean left = action == LEFT || digit == 4;
	boolean right = action == RIGHT || digit == 6;
	boolean fire = action == FIRE || digit == 5;
	if (mode == 2) {
	    // The right soft key stops only while it has a label.
	    boolean stop = keyCode == KEY_SOFT_RIGHT && softKeys[rightSoftKey] != -1;
	    boolean pause = keyCode == KEY_SOFT_LEFT;
	    keyUp |= up;
	    keyDown |= down;
	    keyLeft |= left;
	    keyRight |= right;
	    keyFire |= fire;
	    keyStop |= stop;
	    pausePressed |= pause;
	    pressedKeys |= (up ? 1 : 0) | (down ? 2 : 0) | (left ? 4 : 0)
		| (right ? 8 : 0) | (fire ? 16 : 0) | (stop ? 32 : 0)
		| (pause ? 64 : 0);
	} else {
	    upPressed |= up;
	    downPressed |= down;
	    leftPressed |= left;
	    rightPressed |= right;
	    // In the menus the left soft key confirms, like fire.
	    okPressed |= fire || keyCode == KEY_SOFT_LEFT;
	    cancelPressed |= keyCode == KEY_SOFT_RIGHT;
	}
    }

    /**
     * Clears the keys of the mini games.
     */
    public void resetKeys() {
	// pausePressed and the digits are not cleared here.
	keyUp = keyDown = keyLeft = keyRight = keyFire = keyStop = false;
    }

    /**
     * Returns a random number from 0 to n - 1.
     */
    public static int random(int n) {
	// n must be above 0, since Random.nextInt throws otherwise.
	return randomizer.nextInt(n);
    }

    public static void setClip(Graphics g, int x, int y, int w, int h) {
	g.setClip(x, y, w, h);
    }

    /**
     * Draws a text on the whole screen; VCENTER centres it on y and colour -1
     * keeps the colour of the texts. The flag and the last two values are not
     * used here.
     */
    public void drawText(Graphics g, String s, int x, int y, int anchor,
			 int color, int font, boolean flag, int a, int b) {
	if (s == null)
	    return;
	// Resets the clip to the whole screen, so any clip the caller set is lost after drawing text.
	g.setClip(0, 0, screenWidth, screenHeight);
	g.setFont(fonts[font]);
	// textColor carries over to later calls that pass -1.
	if (color != -1)
	    textColor = color;
	g.setColor(textColor);
	// drawString does not take VCENTER, so the text moves up by half the font height and is drawn
	// from its top. A 12 pixel font at y 50 is drawn from 44.
	if ((anchor & Graphics.VCENTER) != 0) {
	    y -= fontHeights[font] >> 1;
	    anchor &= ~Graphics.VCENTER;
	}
	// A missing horizontal or vertical part is filled in so the anchor holds one of each.
	if ((anchor & (Graphics.LEFT | Graphics.HCENTER | Graphics.RIGHT)) == 0)
	    anchor |= Graphics.LEFT;
	if ((anchor & (Graphics.TOP | Graphics.BOTTOM | Graphics.BASELINE)) == 0)
	    anchor |= Graphics.TOP;
	g.drawString(s, x, y, anchor);
    }

    public int stringWidth(String s, int font) {
	return fonts[font].stringWidth(s);
    }

    public void setSoftKeys(int left, int right) {
	softKeys[0] = left;
	softKeys[1] = right;
    }

    public void setSoftKey(int index, int label) {
	// Index 0 is the left key and rightSoftKey the right one.
	softKeys[index] = label;
    }

    /**
     * Writes the soft key labels into the soft key bar; -1 is no label.
     */
    public void drawSoftKeys(Graphics g, int left, int right) {
	g.setClip(0, 0, screenWidth, screenHeight);
	if (left != -1)
	    drawText(g, Text.getString(left), 2, screenHeight - 1,
		     Graphics.BOTTOM | Graphics.LEFT, 0xFFFFFF, softKeyFont,
		     false, -1, -1);
	if (right != -1)
	    drawText(g, Text.getString(right), screenWidth - 2, screenHeight - 1,
		     Graphics.BOTTOM | Graphics.RIGHT, 0xFFFFFF, softKeyFont,
		     false, -1, -1);
    }

    private void paintSoftKeyBar(Graphics g) {
	g.setClip(0, 0, screenWidth, screenHeight);
	g.setColor(0x990000);
	// The bar covers everything below contentBottom.
	g.fillRect(0, contentBottom, screenWidth, screenHeight - contentBottom);
	drawSoftKeys(g, softKeys[0], softKeys[1]);
    }
}
