import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.Before;

/**
 * Starts the emulator's headless phone once and, for each test, a fresh
 * program on an empty record store: an Engine made as GameMidlet makes it.
 * Keys are pressed as on the phone, each followed by a painted frame.
 */
public abstract class GameTest {

    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5,
	SOFT_LEFT = -6, SOFT_RIGHT = -7;

    /* Screens of the menus. */
    static final int LANGUAGE = 0, TITLE = 1, NAME = 2, REMOVE = 3,
	PLAYER_SETUP = 4, PLAYERS = 5, GAME_SETUP = 6, OPTIONS = 7, ABOUT = 8,
	INSTRUCTIONS = 9, CONTROLS = 16, EXIT = 17, WINNER = 19;

    private static boolean phoneOn;

    GameMidlet midlet;

    Engine engine;
    NameEntryMenu menu;
    BoardView view;
    GameCore core;

    @Before
    public void startPhone() throws Exception {
	// Headless.main starts the emulator once per JVM; the static flag keeps later tests from
	// starting it again.
	if (!phoneOn) {
	    org.microemu.app.Headless.main(new String[] {
		"--usesystemclassloader", "--rms", "memory"});
	    phoneOn = true;
	}
	// The store is emptied so every test starts without settings or a saved game.
	String[] stores = RecordStore.listRecordStores();
	for (int i = 0; stores != null && i < stores.length; i++)
	    RecordStore.deleteRecordStore(stores[i]);
	restart();
    }

    /* Starts the program again, as a new MIDlet; the record store stays. */
    void restart() {
	midlet = new GameMidlet();
	// Resources and Engine.language are static and outlive the Engine; they are reset so each
	// start sees no loaded image and the English title picture.
	Arrays.fill(Resources.images, null);
	Resources.imagePaths[1] = "/gfx/EN/EN_176x220.png";
	Engine.language = Text.langEnglish;
	engine = new Engine(midlet);
	menu = engine.menu;
	view = engine.view;
	core = engine.core;
    }

    /* Runs n frames of ms milliseconds, each painted. */
    void frames(int n, int ms) {
	// One image is reused for every frame painted.
	Image screen = Image.createImage(engine.screenWidth, engine.screenHeight);
	for (int i = 0; i < n; i++) {
	    engine.step(ms);
	    engine.paint(screen.getGraphics());
	}
    }

    /* Presses the keys in turn, each followed by a frame. */
    void press(int... keys) {
	for (int key : keys) {
	    engine.keyPressed(key);
	    frames(1, 50);
	}
    }

    /* Chooses the focused language and waits out the splash. */
    void toTitleMenu() {
	press(FIRE);
	// Five frames of 4000 ms outlast the splash; MenuTest shows four are not enough.
	frames(5, 4000);
    }

    /* Play Game and the number of players, to the game setup list. */
    void toGameSetup(int players) {
	toTitleMenu();
	press(FIRE);
	// The list starts at two players, so each DOWN adds one.
	for (int i = 2; i < players; i++)
	    press(DOWN);
	press(FIRE);
    }

    /* Two players, the second one a human too if asked, then Play Game. */
    void startGame(boolean twoHumans) {
	toGameSetup(2);
	if (twoHumans)
	    press(DOWN, FIRE, FIRE, UP, FIRE, DOWN, FIRE);
	else
	    press(UP, FIRE);
    }

    /* Starts the mini game of a round. */
    void startRound(int round) {
	core.round = round;
	core.startRound();
	frames(1, 50);
    }

    /* Moves the card cursor onto a cell and turns it. */
    void turn(int cell) {
	// Only RIGHT and DOWN are pressed, so these loops end only if the cursor wraps round the 3 by
	// 3 grid.
	while (view.highlighted % 3 != cell % 3)
	    press(RIGHT);
	while (view.highlighted / 3 != cell / 3)
	    press(DOWN);
	press(FIRE);
    }

    /* Pairs: turns the two cards of each value pair from..to, none of
     * them matching, and waits until they are covered again. */
    void missPairs(int from, int to) {
	// value and value + 1 always differ, so no pair matches; 60 frames of 50 ms give 3 seconds to
	// cover them.
	for (int value = from; value < to; value += 2) {
	    assertEquals(0, core.mini.phase);
	    turn(cellOf(value, 0));
	    turn(cellOf(value + 1, 0));
	    frames(60, 50);
	}
    }

    /* The first cell from the given one on that holds the value. */
    int cellOf(int value, int from) {
	// Returns -1 when no cell holds the value.
	for (int i = from; i < 9; i++)
	    if (view.cellValues[i] == value)
		return i;
	return -1;
    }

    /* Four in a row: confirms the turn, moves from column col to the
     * target, drops the piece and lets it fall. */
    int drop(int col, int target) {
	press(FIRE);
	for (; col < target; col++)
	    press(RIGHT);
	for (; col > target; col--)
	    press(LEFT);
	press(FIRE);
	// Seven frames let the piece fall before the next turn.
	frames(7, 50);
	return col;
    }

    /* Odd One Out: the keys of the sides of the cross, and the odd side. */
    static final int[] sides = {UP, DOWN, LEFT, RIGHT};

    /**
     * The odd side differs from both of its next two around the cross; with values {2, 2, 5, 2}
     * this returns 2, and it returns -1 if no side qualifies.
     */
    int oddSide() {
	for (int i = 0; i < 4; i++) {
	    if (view.cellValues[i] != view.cellValues[(i + 1) % 4]
		&& view.cellValues[i] != view.cellValues[(i + 2) % 4])
		return i;
	}
	return -1;
    }

    /* Plays frames until the round ends or the time is up. */
    void playRound(int maxFrames) {
	int round = core.round;
	for (int i = 0; i < maxFrames && core.round == round && engine.mode == 2; i++)
	    frames(1, 50);
    }
}
