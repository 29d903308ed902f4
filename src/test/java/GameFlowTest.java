/*
 * Each test drives a fresh Engine only through the GameTest helpers and then reads the fields of
 * GameCore, MiniGame and BoardView directly. startGame walks the menus to a two-player game, and
 * startRound jumps to a mini game by setting core.round before calling GameCore.startRound. Every
 * key goes through Engine.keyPressed and is followed by one 50 ms frame, so a press acts in
 * exactly one step. Longer runs of frames let timers expire, and playRound lets GameCore.update
 * credit the winnings and move to the next round.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The jobs of the game, each from Play Game on the menus.
 */
public class GameFlowTest extends GameTest {

    @Test
    public void hiLoPaysTheCollectedWinnings() {
	startGame(false);
	MiniGame game = core.mini;
	assertEquals(0, game.mode);
	view.level = 5;
	press(RIGHT, FIRE);
	// With 100 ms left and 50 ms frames, two calls of stepLevel each move the spinner one level,
	// so level 5 becomes the asserted 7.
	view.levelTimer = 100;
	frames(2, 50);
	assertEquals(7, view.level);
	frames(40, 50);
	assertEquals(1500, game.winnings[0]);
	press(SOFT_RIGHT);
	assertEquals(1, game.resultKind);
	// Once the result message times out, GameCore.update adds winnings[i] to totals[playerIds[i]]
	// and increments round.
	playRound(100);
	assertEquals(1, core.round);
	assertEquals(1500, core.totals[0]);
    }

    @Test
    public void cashPairsCoversAMissAndPaysAMatch() {
	startGame(true);
	startRound(1);
	// Looks for value 1 if cell 0 holds 0, and for 0 otherwise, so the two turned cards never
	// match.
	int miss = cellOf(view.cellValues[0] == 0 ? 1 : 0, 0);
	turn(0);
	turn(miss);
	// Sixty 50 ms frames give the miss three seconds to be covered again, which clears flag bit 2.
	frames(60, 50);
	assertEquals(0, view.cellFlags[0] & 2);
	int value = view.cellValues[0];
	turn(0);
	turn(cellOf(value, 1));
	assertEquals(1, core.mini.resultKind);
	playRound(100);
	// Round 1 gives the first turn to playerOrder[1 % 2], so the prize for the matched value lands
	// in totals[1].
	assertEquals(new int[] {10000, 25000, 50000, 100000}[value], core.totals[1]);
    }

    @Test
    public void pairsGivesThreeAttempts() {
	startGame(false);
	startRound(2);
	// Turns the value pairs 0/1, 2/3 and 4/5, which is three misses.
	missPairs(0, 6);
	assertEquals(1, core.mini.phase);
	assertEquals(0, core.mini.resultKind);
    }

    @Test
    public void findTheFamilyWinsOnAllFourFamilyCards() {
	startGame(true);
	startRound(3);
	for (int value = 1; value <= 4; value++)
	    turn(cellOf(value, 0));
	assertEquals(1, core.mini.resultKind);
	assertEquals(50000, core.mini.winnings[0]);
    }

    @Test
    public void oddOneOutKeepsTheMoneyOfTheRightGuesses() {
	startGame(false);
	startRound(4);
	press(sides[oddSide()]);
	frames(60, 50);
	press(FIRE);
	press(sides[oddSide()]);
	frames(60, 50);
	press(SOFT_RIGHT);
	assertEquals(1, core.mini.resultKind);
	assertEquals(20000, core.mini.winnings[0]);
    }

    @Test
    public void mazeIsWalkedToTheGoal() {
	startGame(true);
	startRound(5);
	press(FIRE);
	int[] path = {LEFT, DOWN, RIGHT, UP, RIGHT, DOWN, LEFT, UP, LEFT, DOWN,
		      LEFT, UP, LEFT, DOWN, RIGHT, UP, RIGHT, DOWN, RIGHT};
	for (int key : path) {
	    assertEquals(0, core.mini.phase);
	    press(key);
	    frames(1, 50);
	}
	frames(1, 50);
	assertEquals(1, core.mini.resultKind);
	assertEquals(50000, core.mini.winnings[0]);
    }

    @Test
    public void fourInARowWinsAcrossTheBottom() {
	startGame(true);
	startRound(6);
	int col = 3;
	// Side 0 plays columns 0 to 3 along the bottom row and side 1 stacks on top, so the seventh
	// drop completes the row.
	int[] moves = {0, 0, 1, 1, 2, 2, 3};
	for (int i = 0; i < moves.length; i++) {
	    assertEquals(0, core.mini.phase);
	    col = drop(col, moves[i]);
	}
	assertEquals(1, core.mini.resultKind);
	assertEquals(0, core.mini.winner);
	assertEquals(25000, core.mini.winnings[0]);
    }

    @Test
    public void blocksWinnerEndsTheGameOnTheCompetitionScreen() {
	startGame(true);
	startRound(7);
	/* Slot 1 goes first and fills row 4 from left to right. */
	press(FIRE, RIGHT, FIRE);
	press(FIRE, DOWN, LEFT, FIRE);
	press(FIRE, UP, RIGHT, RIGHT, RIGHT, FIRE);
	press(FIRE, DOWN, LEFT, FIRE);
	press(FIRE, UP, LEFT, LEFT, LEFT, FIRE);
	press(FIRE, DOWN, LEFT, FIRE);
	assertEquals(0, core.mini.phase);
	press(FIRE, UP, LEFT, FIRE);
	assertEquals(1, core.mini.resultKind);
	assertEquals(1, core.mini.playerIds[core.mini.winner]);
	playRound(100);
	assertEquals(1, engine.mode);
	assertEquals(WINNER, menu.scriptId);
	assertEquals("P2", Text.getString(Text.emptyText1 + core.playerOrder[0]));
	press(SOFT_LEFT);
	assertEquals(TITLE, menu.scriptId);
    }

    @Test
    public void computerPlayersPlayEveryMiniGameToTheEnd() {
	startGame(false);
	// Player 0 gets flag 0x10000, making it a computer player too; the loop ends when mode leaves
	// 2 or after 100000 frames.
	view.playerFlags[0] |= 0x10000;
	boolean[] played = new boolean[8];
	for (int i = 0; i < 100000 && engine.mode == 2; i++) {
	    played[core.mini.mode] = true;
	    frames(1, 50);
	}
	assertArrayEquals(new boolean[] {true, true, true, true, true, true, true, true}, played);
	assertEquals(TITLE, menu.scriptId);
	assertFalse(engine.hasSavedGame);
    }

    @Test
    public void pauseSavesAndContinueGoesOnAfterARestart() {
	startGame(true);
	startRound(6);
	int col = 3;
	// Side 0 drops three pieces into column 3 and side 1 three into column 2, leaving the cursor
	// in column 2.
	for (int i = 0; i < 6; i++)
	    col = drop(col, 3 - (i & 1));
	press(SOFT_LEFT);
	assertEquals(1, engine.mode);
	assertEquals(TITLE, menu.scriptId);
	assertEquals(0, menu.focus);

	// A new Engine on the same record store, so the paused game is continued at round 6.
	restart();
	toTitleMenu();
	assertEquals(0, menu.focus);
	press(FIRE);
	assertEquals(2, engine.mode);
	assertEquals(6, core.round);
	// The fourth piece in column 3 makes the vertical four.
	drop(2, 3);
	assertEquals(1, core.mini.resultKind);
	assertEquals(0, core.mini.winner);
    }

    @Test
    public void keyOneShowsTheInstructionsWhileTheMiniGameWaits() {
	startGame(false);
	// The key code of '1' is KEY_NUM1, so digitPressed[1] opens the instructions.
	press('1');
	assertTrue(menu.lineCount > 0);
	// While the instructions are shown, update handles only up, down, fire and 1, so RIGHT leaves
	// the selection unchanged.
	press(RIGHT);
	assertEquals(0, view.selected);
	press('1', RIGHT);
	assertEquals(1, view.selected);
    }
}
