import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

/**
 * The game: the eight mini games in turn for the players of the menus, the
 * totals and the winner, pausing into a saved game and continuing it, and the
 * loading of the images.
 */
public class GameCore {

    /**
     * Renaming the store leaves earlier saved games unread.
     */
    private static final String SAVE_STORE = "SavedGame_021_027";

    /* The number of mini games in a game. */
    private static final int ROUNDS = 8;

    private final Engine game;
    private final BoardView view;
    final MiniGame mini;

    /* The ids of the players in the game. */
    public int[] playerOrder = new int[0];

    /* The mini game being played, and the totals by player id. */
    int round;
    /**
     * Indexed by player id 0 to 3, not by place in playerOrder.
     */
    final int[] totals = new int[4];

    /* Whether the instructions of the mini game are shown. */
    private boolean info;

    public GameCore(Engine engine) {
	game = engine;
	view = engine.view;
	mini = new MiniGame(engine, view);
    }

    /**
     * Loads each image of the set that is not loaded yet; with dropOthers set, the
     * images outside the set are let go.
     *
     * @param set the images by bit
     * @param dropOthers let go of the others
     * @return the images of the set that are loaded, by bit
     */
    public int loadResources(int set, boolean dropOthers) {
	int loaded = 0;
	// One bit per image; the 13 images fit well inside an int.
	for (int i = 0; i < Resources.images.length; i++) {
	    if ((set & (1 << i)) == 0) {
		if (dropOthers)
		    Resources.images[i] = null;
		continue;
	    }
	    // A null path is never loaded. A failed load leaves the slot null and its bit clear in the
	    // result.
	    if (Resources.images[i] == null && Resources.imagePaths[i] != null) {
		try {
		    Resources.images[i] = Image.createImage(Resources.imagePaths[i]);
		} catch (IOException e) {
		}
	    }
	    if (Resources.images[i] != null)
		loaded |= 1 << i;
	}
	// headerBottom keeps its old value while image 1 is not loaded.
	if (Resources.images[1] != null)
	    Resources.headerBottom = 4 + game.menu.lineHeight
		+ Resources.images[1].getHeight();
	return loaded;
    }

    /**
     * Starts a new game with the players of the menus, or continues the
     * saved one.
     */
    public void startGame(boolean newGame) {
	info = false;
	game.setSoftKeys(Text.pause, -1);
	game.repaint = true;
	if (!newGame) {
	    // Any failure while loading drops the saved game and goes back to the menu.
	    try {
		load();
		return;
	    } catch (Exception e) {
		dropSavedGame();
		game.menu.returnToMenu(false);
		return;
	    }
	}
	NameEntryMenu menu = game.menu;
	// First counts the enabled players to size playerOrder, then fills it.
	int count = 0;
	for (int i = 0; i < menu.enabled.length; i++) {
	    if (menu.enabled[i])
		count++;
	}
	playerOrder = new int[count];
	count = 0;
	for (int i = 0; i < menu.enabled.length; i++) {
	    // All four ids are copied and zeroed, enabled or not. save writes every name with
	    // writeUTF, so none may be null.
	    view.playerNames[i] = menu.names[i];
	    view.playerFlags[i] = menu.flags[i];
	    totals[i] = 0;
	    if (menu.enabled[i])
		playerOrder[count++] = i;
	}
	// A new game removes any saved one.
	dropSavedGame();
	round = 0;
	startRound();
    }

    void startRound() {
	// Needs at least one player, since % by 0 throws. Round r pairs the players at places r and r
	// + 1, wrapping round: with 3 players, round 2 pairs places 2 and 0. With one player both
	// sides are the same.
	int count = playerOrder.length;
	mini.start(round, view.frameX, view.frameWidth,
		   playerOrder[round % count], playerOrder[(round + 1) % count]);
    }

    /**
     * Runs one frame of the game.
     */
    public void update() {
	game.repaint = true;
	// Pause is checked before the instructions and the mini game, even while the instructions
	// show.
	if (game.pausePressed) {
	    game.pausePressed = false;
	    pause();
	    return;
	}
	// The mini game is not updated while the instructions show, so its timers stand still.
	if (info) {
	    if (game.keyUp)
		game.menu.scroll(-1);
	    else if (game.keyDown)
		game.menu.scroll(1);
	    if (game.keyFire || game.digitPressed[1])
		info = false;
	    return;
	}
	if (game.digitPressed[1]) {
	    info = true;
	    // Titles and instructions sit in pairs from Text.hiLo, so hiLo + 2 * mode is a title and
	    // the next id is its instructions; mode 0 gives hiLoInstructions.
	    game.menu.setText(Text.getString(Text.hiLo + 2 * mini.mode + 1),
			      game.screenWidth, 3, view.contentTop,
			      view.contentBottom);
	    return;
	}
	mini.update(view.frameX, view.frameWidth);
	// A round ends once the result has shown and its message timer has run out.
	if (mini.phase == 1 && mini.messageTimer <= 0) {
	    // Winnings count only when resultKind is 1.
	    if (mini.resultKind == 1) {
		for (int i = 0; i < 2; i++)
		    totals[mini.playerIds[i]] += mini.winnings[i];
	    }
	    if (++round < ROUNDS)
		startRound();
	    else
		endGame();
	}
    }

    public void paint(Graphics g) {
	if (info) {
	    view.drawFrame(g, view.frameX, view.frameY, view.frameWidth,
			   view.frameHeight, Text.hiLo + 2 * mini.mode, false,
			   -1, false);
	    game.menu.paintText(g, game.menu.scrollOffset, 0xFFFFFF, false);
	} else {
	    mini.paint(g, view.frameX, view.frameWidth);
	}
    }

    /**
     * Ranks the players by their totals and returns to the menus, to the
     * winner's screen when a human won.
     */
    private void endGame() {
	// Insertion sort with the highest total first. Ties keep their earlier order, so the first
	// listed of equal players ranks first.
	for (int i = 1; i < playerOrder.length; i++) {
	    for (int j = i; j > 0
		     && totals[playerOrder[j]] > totals[playerOrder[j - 1]]; j--) {
		int id = playerOrder[j];
		playerOrder[j] = playerOrder[j - 1];
		playerOrder[j - 1] = id;
	    }
	}
	dropSavedGame();
	// Opens the winner's screen only when the top player lacks the computer flag.
	game.menu.returnToMenu((view.playerFlags[playerOrder[0]] & 0x10000) == 0);
    }

    /**
     * Saves the game and the settings and opens the title menu.
     */
    private void pause() {
	RecordStore store = null;
	try {
	    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	    save(new DataOutputStream(bytes));
	    byte[] data = bytes.toByteArray();
	    try {
		// Deleting first leaves a new store with one record, which gets id 1, the id load reads.
		RecordStore.deleteRecordStore(SAVE_STORE);
	    } catch (Exception e) {
	    }
	    store = RecordStore.openRecordStore(SAVE_STORE, true);
	    store.addRecord(data, 0, data.length);
	    // Set only after the record is written.
	    game.hasSavedGame = true;
	} catch (Exception e) {
	} finally {
	    if (store != null) {
		try {
		    store.closeRecordStore();
		} catch (Exception e) {
		}
	    }
	}
	// Runs even when saving the game failed.
	game.menu.saveSettings();
	game.menu.returnToMenu(false);
    }

    /**
     * Fields go in the order load reads them, so change both together. Bytes and shorts keep only
     * their low bits, and load reads them back signed.
     */
    private void save(DataOutputStream out) throws IOException {
	out.writeByte(round);
	out.writeByte(playerOrder.length);
	for (int i = 0; i < playerOrder.length; i++)
	    out.writeByte(playerOrder[i]);
	for (int i = 0; i < totals.length; i++) {
	    out.writeInt(totals[i]);
	    out.writeUTF(view.playerNames[i]);
	    out.writeInt(view.playerFlags[i]);
	}
	out.writeByte(view.level);
	out.writeShort(view.levelTimer);
	out.writeShort(view.fadeTimer);
	out.writeByte(view.selected);
	out.writeByte(view.highlighted);
	out.writeByte(view.computerChoice);
	out.writeShort(view.titleId);
	for (int i = 0; i < 9; i++) {
	    out.writeByte(view.cellValues[i]);
	    out.writeUTF(view.cellLabels[i]);
	    out.writeByte(view.cellFlags[i]);
	}
	out.writeInt(mini.timeLeft);
	out.writeInt(mini.delayTimer);
	out.writeInt(mini.hideTimer);
	mini.writeState(out);
	out.close();
    }

    private void load() throws Exception {
	RecordStore store = RecordStore.openRecordStore(SAVE_STORE, false);
	byte[] data;
	try {
	    // The only record, written by pause.
	    data = store.getRecord(1);
	} finally {
	    store.closeRecordStore();
	}
	DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
	round = in.readByte();
	// A negative count throws here, which startGame treats as a failed load.
	playerOrder = new int[in.readByte()];
	for (int i = 0; i < playerOrder.length; i++)
	    playerOrder[i] = in.readByte();
	for (int i = 0; i < totals.length; i++) {
	    totals[i] = in.readInt();
	    view.playerNames[i] = in.readUTF();
	    view.playerFlags[i] = in.readInt();
	}
	view.level = in.readByte();
	view.levelTimer = in.readShort();
	view.fadeTimer = in.readShort();
	view.selected = in.readByte();
	view.highlighted = in.readByte();
	view.computerChoice = in.readByte();
	view.titleId = in.readShort();
	for (int i = 0; i < 9; i++) {
	    view.cellValues[i] = in.readByte();
	    view.cellLabels[i] = in.readUTF();
	    view.cellFlags[i] = in.readByte();
	}
	mini.timeLeft = in.readInt();
	mini.delayTimer = in.readInt();
	mini.hideTimer = in.readInt();
	// readState must read exactly what writeState wrote.
	mini.readState(in);
	in.close();
    }

    private void dropSavedGame() {
	try {
	    RecordStore.deleteRecordStore(SAVE_STORE);
	} catch (Exception e) {
	}
	game.hasSavedGame = false;
    }
}
