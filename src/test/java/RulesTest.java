import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The rules the mini games rest on, through the game as the menus start it.
 */
public class RulesTest extends GameTest {

    @Test
    public void hiLoLosesOnAnEqualLevel() {
	startGame(false);
	view.level = 5;
	press(LEFT, FIRE);
	view.levelTimer = 500;
	// Eleven frames of 50 ms pass the 500 on the timer while the level stays at 5, so the guess
	// meets an equal level.
	frames(11, 50);
	assertEquals(5, view.level);
	assertEquals(1, core.mini.phase);
	assertEquals(0, core.mini.resultKind);
	assertEquals(0, core.mini.winnings[0]);
    }

    @Test
    public void cardGamesEndOnQuitAndAfterSixCards() {
	startGame(true);
	startRound(3);
	press(SOFT_RIGHT);
	assertEquals(1, core.mini.phase);
	assertEquals(0, core.mini.resultKind);

	startRound(3);
	// One family card, value 1, and the five cells holding 0: six turns that cannot win.
	int[] cards = {cellOf(1, 0), 0, 0, 0, 0, 0};
	for (int i = 0, n = 1; i < 9; i++)
	    if (view.cellValues[i] == 0)
		cards[n++] = i;
	for (int i = 0; i < 6; i++) {
	    assertEquals(0, core.mini.phase);
	    turn(cards[i]);
	}
	assertEquals(1, core.mini.phase);
	assertEquals(0, core.mini.resultKind);
    }

    @Test
    public void oddOneOutLosesOnAWrongSideOrTheTimeAndWinsAfterFive() {
	startGame(false);
	startRound(4);
	// Any side other than the odd one is a wrong answer.
	press(sides[(oddSide() + 1) % 4]);
	assertEquals(1, core.mini.phase);
	assertEquals(0, core.mini.winnings[0]);

	startRound(4);
	// Eighty frames of 50 ms, 4 seconds, let the time run out.
	frames(80, 50);
	assertEquals(1, core.mini.phase);

	startRound(4);
	for (int round = 0; round < 5; round++) {
	    assertEquals(0, core.mini.phase);
	    press(sides[oddSide()]);
	    frames(60, 50);
	    press(FIRE);
	}
	assertEquals(1, core.mini.resultKind);
	assertEquals(50000, core.mini.winnings[0]);
    }

    @Test
    public void mazeIsLostWhenTheTimeRunsOut() {
	startGame(true);
	startRound(5);
	press(FIRE);
	// Thirty seconds still leave the maze running; the thirty-first ends it.
	frames(30, 1000);
	assertEquals(0, core.mini.phase);
	frames(1, 1000);
	assertEquals(1, core.mini.phase);
	assertEquals(0, core.mini.resultKind);
    }

    @Test
    public void fourInARowRefusesAFullColumn() {
	startGame(true);
	startRound(6);
	for (int i = 0; i < 6; i++)
	    drop(3, 3);
	assertEquals(0, core.mini.phase);
	drop(3, 3);
	// The seventh drop into the full column is refused, so no next player is announced.
	assertEquals(-1, core.mini.announcedPlayer);
	press(LEFT, FIRE);
	frames(7, 50);
	assertEquals(1, core.mini.announcedPlayer);

	/* A four made by the piece that fills the board wins. */
	startRound(6);
	// Each digit is a column; 42 drops fill the 7 by 6 board.
	String columns = "416210144241363310466123606425533205050525";
	for (int i = 0, col = 3; i < columns.length(); i++) {
	    assertEquals(0, core.mini.phase);
	    col = drop(col, columns.charAt(i) - '0');
	}
	assertEquals(1, core.mini.resultKind);
	assertEquals(1, core.mini.winner);
    }

    @Test
    public void blocksConnectAlongALineWithTurns() {
	startGame(true);
	startRound(7);
	/* The first player fills the links of column 0, the second one joins
	 * top and bottom through columns 1 to 3. */
	place("01100321053207342736");
	assertEquals(1, core.mini.resultKind);
	assertEquals(1, core.mini.winner);

	/* The piece that fills the board makes a path and wins. */
	startRound(7);
	place("7001722134415461740305232543456365303650563276520710271247146716");
	assertEquals(1, core.mini.resultKind);
	assertEquals(1, core.mini.winner);

	/* The Spanish instructions name these sides too. */
	Engine.language = Text.langSpanish;
	String spanish = Text.getString(Text.blocksInstructions);
	assertTrue(spanish.indexOf("izquierda") < spanish.indexOf("arriba"));
    }

    /* Blocks: moves the cursor from the middle to each column and row pair
     * in turn and takes the place. */
    private void place(String moves) {
	// Each pair of digits is a column and a row; the cursor is taken to start at 4, 4 and to stay
	// where the last place left it.
	for (int i = 0, col = 4, row = 4; i < moves.length(); i += 2) {
	    assertEquals(0, core.mini.phase);
	    press(FIRE);
	    for (; col < moves.charAt(i) - '0'; col++)
		press(RIGHT);
	    for (; col > moves.charAt(i) - '0'; col--)
		press(LEFT);
	    for (; row < moves.charAt(i + 1) - '0'; row++)
		press(DOWN);
	    for (; row > moves.charAt(i + 1) - '0'; row--)
		press(UP);
	    press(FIRE);
	}
    }

    @Test
    public void savedCardsAndTitleAreReadBack() {
	startGame(false);
	press(SOFT_LEFT);
	restart();
	toTitleMenu();
	press(FIRE);
	assertEquals(Text.hiLo, view.titleId);
	assertEquals(Text.higher, view.rightLabel);

	startRound(2);
	int card = cellOf(8, 0);
	turn(card);
	press(SOFT_LEFT);
	restart();
	toTitleMenu();
	press(FIRE);
	// Bit 2 set means the card is still turned up after the restart.
	assertEquals(2, view.cellFlags[card] & 2);
	// Searching after card finds the other 8 card.
	turn(cellOf(8, card + 1));
	assertEquals(1, core.mini.resultKind);

	/* A missed pair still counts after a restart. */
	startRound(2);
	missPairs(0, 2);
	press(SOFT_LEFT);
	restart();
	toTitleMenu();
	press(FIRE);
	// One miss before the save and two after make the three attempts that end the game.
	missPairs(2, 6);
	assertEquals(1, core.mini.phase);
	assertEquals(0, core.mini.resultKind);
    }
}
