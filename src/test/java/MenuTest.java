/*
 * Drives the menus through key presses and frames from the program's start and checks where each
 * press lands: the shown script, the focused item, the enabled slots, the engine mode and the
 * stored settings. The game state is held in static fields (Engine.frameCount, Engine.language,
 * Resources.images), and the tests read it directly. Calling restart after saving checks that
 * choices are read back on the next start.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

/**
 * The jobs of the menus, each from the program's start.
 */
public class MenuTest extends GameTest {

    @Test
    public void theMidletShowsTheLanguageScreenAndRunsTheFrames() throws Exception {
	midlet.startApp();
	Engine shown = null;
	// Polls at most 100 times, 20 ms apart, for an Engine to become the current Displayable; if
	// none appears, shown stays null and the next assertion throws.
	for (int i = 0; i < 100 && shown == null; i++) {
	    Thread.sleep(20);
	    shown = (Engine) Display.getDisplay(midlet).getCurrent();
	}
	assertEquals(LANGUAGE, shown.menu.scriptId);
	// The frame counter rising during a 300 ms sleep shows that the frame loop runs on its own
	// thread without help from the test.
	int frame = Engine.frameCount;
	Thread.sleep(300);
	assertTrue(Engine.frameCount > frame);
	/* Exit: the frame loop saves the settings and ends. */
	shown.exitRequested = true;
	// Under MIDP, listRecordStores returns null while the MIDlet owns no record store, so a
	// non-null result means the exit path wrote the settings store.
	for (int i = 0; i < 100 && RecordStore.listRecordStores() == null; i++)
	    Thread.sleep(20);
	assertNotNull(RecordStore.listRecordStores());
    }

    @Test
    public void languageSwitchesStringsAndTitlePictureAndIsRemembered() {
	String english = Text.getString(Text.playGame);
	assertEquals(Text.langEnglish, menu.focus);
	press(DOWN, FIRE);
	assertEquals(Text.langFrench, Engine.language);
	assertFalse(english.equals(Text.getString(Text.playGame)));
	// Slot 1 of the image table takes a language-dependent path, and the frames that follow must
	// load that picture before the check.
	assertEquals("/gfx/FR/FR_176x220.png", Resources.imagePaths[1]);
	frames(5, 4000);
	assertNotNull(Resources.images[1]);
	menu.saveSettings();
	// The language screen still comes first after a restart, but with the saved French entry
	// focused.
	restart();
	assertEquals(LANGUAGE, menu.scriptId);
	assertEquals(Text.langFrench, menu.focus);
    }

    @Test
    public void splashHasFourStagesEndedByTimeOrOk() {
	press(FIRE);
	frames(1, 50);
	// Each of the four stages keeps mode 0 with its own picture loaded, and each FIRE ends a stage
	// early.
	for (int stage = 0; stage < 4; stage++) {
	    assertEquals(0, engine.mode);
	    assertNotNull(Resources.images[stage]);
	    press(FIRE);
	}
	assertEquals(1, engine.mode);
	assertEquals(TITLE, menu.scriptId);
	/* The splash pictures are let go, the menu's are loaded. */
	assertNull(Resources.images[0]);
	assertNotNull(Resources.images[12]);

	// With no keys pressed, four of these frame steps leave the splash in mode 0 and the fifth
	// reaches the title, so the stages also end by time.
	restart();
	press(FIRE);
	frames(4, 4000);
	assertEquals(0, engine.mode);
	frames(1, 4000);
	assertEquals(TITLE, menu.scriptId);
    }

    @Test
    public void titleMenuWithoutSavedGameOpensItsScreens() {
	toTitleMenu();
	assertEquals(1, menu.focus);
	// Focus wraps from item 1 up to item 4, so the first DOWN in the loop wraps back to item 1.
	press(UP);
	assertEquals(4, menu.focus);
	int[] screens = {PLAYERS, OPTIONS, INSTRUCTIONS, EXIT};
	for (int item = 1; item <= 4; item++) {
	    press(DOWN);
	    assertEquals(item, menu.focus);
	    press(FIRE);
	    assertEquals(screens[item - 1], menu.scriptId);
	    press(SOFT_RIGHT);
	    assertEquals(TITLE, menu.scriptId);
	}
    }

    @Test
    public void playersFillTheSlotsAndPlayGameNeedsAHuman() {
	toGameSetup(3);
	assertEquals(GAME_SETUP, menu.scriptId);
	assertTrue(menu.enabled[2]);
	assertFalse(menu.enabled[3]);
	/* The first player becomes a computer player. */
	press(FIRE, FIRE, UP, FIRE);
	assertEquals(GAME_SETUP, menu.scriptId);
	// Bit 0x10000 of a slot's flags marks a computer player, and the low two bits hold the colour.
	assertTrue((menu.flags[0] & 0x10000) != 0);
	press(UP, FIRE);
	assertEquals(1, engine.mode);
	/* Back to two players, the first one human again. */
	press(SOFT_RIGHT, FIRE, FIRE, FIRE, UP, FIRE, UP, FIRE);
	assertFalse(menu.enabled[2]);
	assertEquals(2, engine.mode);
	assertArrayEquals(new int[] {0, 1}, core.playerOrder);
    }

    @Test
    public void playerSetupKeepsOrDropsTheChanges() {
	toGameSetup(2);
	press(FIRE, DOWN, DOWN, RIGHT);
	/* Colour 1 is taken by the second player. */
	assertEquals(2, menu.currentFlags & 3);
	press(UP, RIGHT, SOFT_RIGHT);
	assertEquals(GAME_SETUP, menu.scriptId);
	assertEquals(0, menu.flags[0]);

	press(FIRE, DOWN, RIGHT, DOWN, RIGHT, UP, UP, UP, FIRE);
	// Keeping the changes stores colour 2 with bit 0x100, marks colour 2 as used and frees colour
	// 0.
	assertEquals(0x100 | 2, menu.flags[0]);
	assertTrue(menu.used[2]);
	assertFalse(menu.used[0]);

	/* The computer player: human, then a computer again. */
	press(DOWN, FIRE, FIRE);
	assertEquals("P2", menu.playerName);
	press(FIRE);
	String name = menu.playerName;
	assertTrue(java.util.Arrays.asList(Resources.defaultNames).contains(name)
		   || java.util.Arrays.asList(Resources.altNames).contains(name));
	assertTrue((menu.currentFlags & 0x10000) != 0);
	assertTrue((menu.currentFlags & 3) != 2);

	/* Remove Player asks first. */
	press(DOWN, DOWN, DOWN, DOWN, FIRE);
	assertEquals(REMOVE, menu.scriptId);
	press(DOWN, FIRE);
	assertEquals(GAME_SETUP, menu.scriptId);
	assertFalse(menu.enabled[1]);
    }

    @Test
    public void nameEntryTypesLettersAsOnAPhone() {
	toGameSetup(2);
	press(FIRE, DOWN, DOWN, DOWN, FIRE);
	assertEquals(NAME, menu.scriptId);
	assertEquals("P1", menu.text.toString());
	// Two deletes empty "P1", and confirming an empty name leaves the NAME screen open.
	press(SOFT_RIGHT, SOFT_RIGHT);
	assertEquals("", menu.text.toString());
	press(SOFT_LEFT);
	assertEquals(NAME, menu.scriptId);
	// Multi-tap: the second '2' turns A into B; the 40 frames then commit the letter, so the next
	// '2' starts a new A, and 555, 9, 66 and 44 give L, W, N and H.
	press('2', '2');
	assertEquals("B", menu.text.toString());
	frames(40, 50);
	press('2', '5', '5', '5', '9', '6', '6', '4', '4');
	assertEquals("BALWNH", menu.text.toString());
	press(SOFT_RIGHT, '3');
	assertEquals("BALWND", menu.text.toString());
	press(SOFT_LEFT);
	assertEquals(PLAYER_SETUP, menu.scriptId);
	assertEquals("BALWND", menu.names[0]);
    }

    @Test
    public void optionsSwitchTheSoundAndShowTheCredits() {
	toTitleMenu();
	press(DOWN, FIRE);
	assertEquals(OPTIONS, menu.scriptId);
	assertTrue(engine.soundOn);
	press(DOWN, FIRE);
	assertFalse(engine.soundOn);
	assertFalse(engine.sound.isEnabled());
	press(RIGHT);
	assertTrue(engine.soundOn);
	press(UP, FIRE);
	assertEquals(ABOUT, menu.scriptId);
	press(DOWN, DOWN);
	assertEquals(2, menu.scrollOffset);
	press(UP);
	assertEquals(1, menu.scrollOffset);
	press(SOFT_RIGHT);
	assertEquals(OPTIONS, menu.scriptId);
    }

    @Test
    public void instructionsHaveSixPagesAndTheControls() {
	toTitleMenu();
	press(DOWN, DOWN, FIRE, FIRE);
	// The six pages use script ids 10 to 15, and SOFT_LEFT steps to the next one; after page 15
	// the INSTRUCTIONS screen returns.
	for (int page = 10; page <= 15; page++) {
	    assertEquals(page, menu.scriptId);
	    press(SOFT_LEFT);
	}
	assertEquals(INSTRUCTIONS, menu.scriptId);
	press(FIRE, SOFT_LEFT, DOWN);
	assertEquals(1, menu.scrollOffset);
	press(SOFT_RIGHT);
	assertEquals(10, menu.scriptId);
	press(SOFT_RIGHT, DOWN, FIRE);
	assertEquals(CONTROLS, menu.scriptId);
	press(SOFT_RIGHT);
	assertEquals(INSTRUCTIONS, menu.scriptId);
	assertEquals(1, menu.focus);
    }

    @Test
    public void exitAsksAndEndsTheProgramWithTheSettingsSaved() throws Exception {
	toTitleMenu();
	// The first answer to the exit question returns to the title; DOWN then FIRE confirms.
	press(SOFT_RIGHT, FIRE);
	assertEquals(TITLE, menu.scriptId);
	assertFalse(engine.exitRequested);
	press(SOFT_RIGHT, DOWN, FIRE);
	assertTrue(engine.exitRequested);
	// Runs the frame loop on the test thread; with exit requested, it saves and returns, and
	// openRecordStore with false throws if the store is missing.
	engine.run();
	RecordStore.openRecordStore("Settings_021_027", false).closeRecordStore();
    }

    @Test
    public void settingsAreReadOnTheNextStart() {
	press(DOWN, FIRE);
	frames(5, 4000);
	/* Sound off, three players, another colour, a paused game. */
	press(DOWN, FIRE, DOWN, FIRE, SOFT_RIGHT);
	press(UP, FIRE, DOWN, FIRE);
	press(FIRE, DOWN, DOWN, RIGHT, UP, UP, UP, FIRE);
	press(UP, FIRE, SOFT_LEFT);
	assertTrue(engine.hasSavedGame);
	press(SOFT_RIGHT, DOWN, FIRE);
	engine.run();

	restart();
	assertEquals(Text.langFrench, Engine.language);
	assertFalse(engine.soundOn);
	assertTrue(engine.hasSavedGame);
	assertTrue(menu.enabled[2]);
	assertFalse(menu.enabled[3]);
	// The first slot keeps colour 3 in its low two bits.
	assertEquals(3, menu.flags[0] & 3);
	assertEquals(Resources.defaultNames[2], menu.names[2]);
    }
}
