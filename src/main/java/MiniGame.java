import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

/**
 * The mini games (modes 0 to 7) with their handling and drawing:
 * 0 higher or lower, 1 to 3 games on a board of nine cells, 4 guessing
 * the odd side, 5 walking a path of nodes, 6 four in a row and 7
 * connecting lines.
 */
public class MiniGame
{
    /* The shared engine. */
    public final Engine game;

    /* The shared board view. */
    public final BoardView view;

    /* Which mini game is running. */
    public int mode;

    /* Mini game state:
     * 0: playing
     * 1: showing the result */
    public int phase;

    /* Sub state of the mini game, used by some games. */
    private int subState;

    /* Result of the game: 0 loss, 1 win, 2 tie. */
    public int resultKind;

    /* Timer delaying the result panel. */
    public int delayTimer = 0;

    /* Timer delaying hiding the two uncovered cells again. */
    public int hideTimer = 0;

    /* Winnings of the two players. */
    public int[] winnings = {0,0};

    /* The winner of a two player game. */
    public int winner;

    /* Kept with the saved state. */
    public int level;

    /* Time left of timed games in milliseconds. */
    public int timeLeft;

    /* Timer of the result message. */
    public int messageTimer;

    /* Player whose turn is announced; -1 when no announcement is shown. */
    public int announcedPlayer;

    /* Winnings text written on the result panel. */
    public String message;

    /* Screen position of the selection (cursor) square. */
    private int drawX, drawY;

    /* Target screen position of the selection square. */
    private int targetX, targetY;

    /* Ids of the two participating players. */
    public int[] playerIds = new int[2];

    /* The active player. */
    private int activePlayer;

    /* Timer until the computer does an action. */
    private int moveTimer;

    /* Timer before a computer player starts after his turn was
     * announced. */
    private int announceTimer;

    /* The amount still to be added to the winnings. */
    private int prize;

    /* Percentage of the winnings offered as prize for each level. */
    private static final int[] levelPercents = {10, 20, 30, 40, 50,
                                                50, 40, 30, 20, 10};

    /* Minimum time of adding the prize to the winnings. */
    private int prizeTimer;

    /* Level at the moment the player stopped. */
    private int betLevel;

    /* Board of nine cells */

    /* The number of cells uncovered in the current turn. */
    private int uncoveredCount;

    /* The number of cells uncovered in total. */
    private int uncoveredTotal;

    /* The cells uncovered in the current turn. */
    private int[] uncoveredCells = new int[2];

    /* Prize index of the cells in mode 1. */
    private static final int[] tileKindsMode1 =
	{0, 0, 0, 1, 1, 2, 2, 3, 3};

    /* Prizes for a matching pair in mode 1. */
    private static final int[] pairPrizes =
	{10000, 25000, 50000, 100000};
    public static final String[] prizeLabels = {"10K", "25K", "50K", "100K"};

    /* Values of the cells in modes 2 and 3. */
    private static final int[] tileValuesMode2 =
	{0, 1, 2, 3, 4, 5, 6, 8, 8};
    private static final int[] tileValuesMode3 =
	{1, 2, 3, 4, 0, 0, 0, 0, 0};

    /* Left and width of the game area. */
    private int areaX, areaWidth;

    /* Top and height of the board area. */
    private int boardTop, boardHeight;

    /* Panel fill and edge colours for loss, win and tie. */
    private static final int[] colorFill =
	{0xD90206, 0x0000BB, 0x00BB00};
    private static final int[] colorEdge =
	{0x6F0000, 0x000077, 0x007700};

    /* Guessing the odd side */

    /* Last choice of the player, -1 for none. */
    private int lastGuess;

    /* Index of the side showing the odd value. */
    private int oddSide;

    /* Correct guesses made. */
    private int rightGuesses;

    /* Prizes by the seconds left. */
    private static final int[] timeBonuses =
	{0, 1000, 5000, 10000, 25000, 50000};

    /* Path of nodes */

    /* Scale factors from node to screen positions. */
    private int scaleX, scaleY;

    /* Position of the player's piece. */
    private int cursorX, cursorY;

    /* Node currently reached, node where the player wants to go. */
    private int nodeIndex, targetNode;

    /* Data for the nodes, structure:
     * - x, y location
     * - nodes reached by up, down, left and right, 0 for none.
     * Entry 0 holds the goal node, a row of -1 ends the list. */
    private static final int[][] nodeGraph =
	{{20, 0, 0, 0, 0, 0},
	 {16000, 0, 0, 0, 2, 0},
	 {9600, 0, 0, 3, 21, 1},
	 {9600, 4000, 2, 34, 0, 4},
	 {12000, 4000, 5, 0, 3, 0},
	 {12000, 3200, 0, 4, 0, 6},
	 {13600, 3200, 0, 7, 5, 0},
	 {13600, 8800, 6, 0, 8, 0},
	 {8000, 8800, 9, 25, 0, 7},
	 {8000, 5600, 0, 8, 10, 0},
	 {4800, 5600, 0, 11, 0, 9},
	 {4800, 8800, 10, 32, 12, 0},
	 {2400, 8800, 13, 33, 0, 11},
	 {2400, 5600, 0, 12, 14, 0},
	 {0, 5600, 0, 15, 0, 13},
	 {0, 16000, 14, 0, 0, 16},
	 {6400, 16000, 17, 0, 15, 0},
	 {6400, 14400, 0, 16, 0, 18},
	 {8000, 14400, 0, 19, 17, 0},
	 {8000, 16000, 18, 0, 0, 20},
	 {16000, 16000, 0, 0, 19, 0},
	 {0, 0, 0, 22, 0, 2},
	 {0, 4000, 21, 0, 0, 23},
	 {8000, 4000, 24, 0, 22, 0},
	 {8000, 1600, 0, 23, 0, 0},
	 {8000, 11200, 8, 0, 0, 26},
	 {11200, 11200, 0, 29, 25, 27},
	 {15200, 11200, 28, 0, 26, 0},
	 {15200, 1600, 0, 27, 0, 0},
	 {11200, 12800, 26, 0, 30, 0},
	 {6400, 12800, 31, 0, 0, 29},
	 {6400, 6400, 0, 30, 0, 0},
	 {4800, 14400, 11, 0, 33, 0},
	 {2400, 14400, 12, 0, 0, 32},
	 {9600, 7200, 3, 0, 0, 35},
	 {12000, 7200, 0, 0, 34, 0},
	 {-1, -1, 0, 0, 0, 0}};

    /* Four in a row */

    /* 0 while choosing the column, 1 while dropping the piece. */
    private int moveState;

    /* Data for the game board. */
    private int cols, rows, cursorCol, cursorRow, lastCol = 0, lastRow = 0,
	prevCol = 0, prevRow = 0, moveCount;
    private byte[][] grid = null;

    /* Directions checked for four in a row, pairs of column and row
     * steps, ended by -2. */
    private static final int[] directionDeltas =
	{1, 0,     /* Check horizontal. */
	 0, 1,     /* Check vertical. */
	 1, 1,     /* Check diagonal. */
	 1, -1,    /* Check other diagonal. */
	 -2, -2};  /* End of data. */

    /* Connecting lines */

    /* The grid of places. Low nibble:
     * - 0: free
     * - 1: taken by the first player
     * - 2: taken by the second player
     * The high nibble is a working copy used when checking for a
     * connection. */
    private byte[][] pieceGrid = null;

    /* Colours for a free place and the places of both players. */
    private static final int[] cellColors = {0xFFFFFF, 0x0000BB, 0xD90206};

    /* Board state. */
    private int pieceCols, pieceRows, pieceCursorCol, pieceCursorRow, pieceCount,
	chosenCol, chosenRow;

    /**
     * Creates the mini games sharing the engine and the board view.
     */
    public MiniGame(Engine engine, BoardView v) {
	game = engine;
	view = v;
    }

    /**
     * Writes the mini game state.
     *
     * @param  ds             the output stream to write to
     * @exception IOException if an I/O error occured
     */
    public void writeState(DataOutputStream ds) throws IOException {
	// The field order here must match readState exactly, since the stream has no tags. The mode
	// written first decides which block follows.
	ds.writeByte(mode);
	ds.writeByte(phase);
	ds.writeByte(subState);
	ds.writeByte(resultKind);
	// winnings is written from the last index down, and readState reads it in the same order.
	for (int i = winnings.length - 1; i >= 0; i--)
	    ds.writeInt(winnings[i]);
	ds.writeByte(winner);
	ds.writeByte(level);
	ds.writeShort(messageTimer);
	ds.writeByte(announcedPlayer);
	// writeUTF needs a String, so a null message is stored as an empty one and reads back as
	// empty.
	if (message == null)
	    message = "";
	ds.writeUTF(message);
	ds.writeShort(moveTimer);
	ds.writeShort(announceTimer);
	ds.writeByte(activePlayer);
	for (int i = 0; i < playerIds.length; i++)
	    ds.writeByte(playerIds[i]);
	switch (mode) {
	case 0:
	    ds.writeShort(prize);
	    ds.writeShort(prizeTimer);
	    ds.writeByte(betLevel);
	    // Mode 0 also keeps the view's two button labels, since they belong to this game's state.
	    ds.writeShort(view.leftLabel);
	    ds.writeShort(view.rightLabel);
	    break;
	case 1:
	case 2:
	case 3:
	    ds.writeShort(drawX);
	    ds.writeShort(drawY);
	    ds.writeShort(targetX);
	    ds.writeShort(targetY);
	    for (int i = 0; i < uncoveredCells.length; i++)
		ds.writeByte(uncoveredCells[i]);
	    ds.writeByte(uncoveredTotal);
	    break;
	case 4:
	    ds.writeShort(prize);
	    ds.writeShort(prizeTimer);
	    ds.writeByte(lastGuess);
	    ds.writeByte(oddSide);
	    ds.writeByte(rightGuesses);
	    break;
	case 5:
	    ds.writeShort(scaleX);
	    ds.writeShort(scaleY);
	    ds.writeShort(cursorX);
	    ds.writeShort(cursorY);
	    ds.writeByte(nodeIndex);
	    ds.writeByte(targetNode);
	    break;
	case 6:
	    ds.writeByte(moveState);
	    ds.writeByte(cols);
	    ds.writeByte(rows);
	    ds.writeByte(cursorCol);
	    ds.writeByte(cursorRow);
	    ds.writeByte(lastCol);
	    ds.writeByte(lastRow);
	    ds.writeByte(prevCol);
	    ds.writeByte(prevRow);
	    ds.writeByte(moveCount);
	    // The grid is written column by column: the outer loop is x, the inner is y. readState
	    // must use the same order or the board comes back transposed.
	    for (int x = 0; x < grid[0].length; x++)
		for (int y = 0; y < grid.length; y++)
		    ds.writeByte(grid[y][x]);
	    break;
	case 7:
	    ds.writeByte(pieceCols);
	    ds.writeByte(pieceRows);
	    ds.writeByte(pieceCursorCol);
	    ds.writeByte(pieceCursorRow);
	    ds.writeByte(pieceCount);
	    ds.writeByte(chosenCol);
	    ds.writeByte(chosenRow);
	    // The line grid is written column by column, like the four in a row grid. The high nibble
	    // goes out as well, but checkConnected rebuilds it before each use.
	    for (int x = 0; x < pieceGrid[0].length; x++)
		for (int y = 0; y < pieceGrid.length; y++)
		    ds.writeByte(pieceGrid[y][x]);
	    break;
	default:
	    break;
	}
    }

    /**
     * Reads the mini game state; the counterpart of the writing routine.
     *
     * @param  ds             the input stream to read from
     * @exception IOException if an I/O error occured
     */
    public void readState(DataInputStream ds) throws IOException {
	// Each value is read back with the same width it was written with. The bytes are signed, so
	// values must stay in -128..127 and the shorts in -32768..32767.
	mode = ds.readByte();
	phase = ds.readByte();
	subState = ds.readByte();
	resultKind = ds.readByte();
	for (int i = winnings.length - 1; i >= 0; i--)
	    winnings[i] = ds.readInt();
	winner = ds.readByte();
	level = ds.readByte();
	messageTimer = ds.readShort();
	announcedPlayer = ds.readByte();
	message = ds.readUTF();
	moveTimer = ds.readShort();
	announceTimer = ds.readShort();
	activePlayer = ds.readByte();
	for (int i = 0; i < playerIds.length; i++)
	    playerIds[i] = ds.readByte();
	switch (mode) {
	case 0:
	    prize = ds.readShort();
	    prizeTimer = ds.readShort();
	    betLevel = ds.readByte();
	    view.leftLabel = ds.readShort();
	    view.rightLabel = ds.readShort();
	    break;
	case 1:
	case 2:
	case 3:
	    drawX = ds.readShort();
	    drawY = ds.readShort();
	    targetX = ds.readShort();
	    targetY = ds.readShort();
	    for (int i = 0; i < uncoveredCells.length; i++)
		uncoveredCells[i] = ds.readByte();
	    uncoveredTotal = ds.readByte();
	    /* Count the uncovered cells. */
	    uncoveredCount = 0;
	    for (int i = 0; i < 9; i++) {
		if ((view.cellFlags[i] & 2) != 0)
		    uncoveredCount++;
	    }
	    break;
	case 4:
	    prize = ds.readShort();
	    prizeTimer = ds.readShort();
	    lastGuess = ds.readByte();
	    oddSide = ds.readByte();
	    rightGuesses = ds.readByte();
	    break;
	case 5:
	    scaleX = ds.readShort();
	    scaleY = ds.readShort();
	    cursorX = ds.readShort();
	    cursorY = ds.readShort();
	    nodeIndex = ds.readByte();
	    targetNode = ds.readByte();
	    break;
	case 6:
	    moveState = ds.readByte();
	    cols = ds.readByte();
	    rows = ds.readByte();
	    cursorCol = ds.readByte();
	    cursorRow = ds.readByte();
	    lastCol = ds.readByte();
	    lastRow = ds.readByte();
	    prevCol = ds.readByte();
	    prevRow = ds.readByte();
	    moveCount = ds.readByte();
	    // An existing grid is reused as it is. Only a missing grid is created with the size from
	    // the stream, so the sizes in the stream must match any grid already allocated.
	    if (grid == null)
		grid = new byte[rows][cols];
	    for (int x = 0; x < grid[0].length; x++)
		for (int y = 0; y < grid.length; y++)
		    grid[y][x] = ds.readByte();
	    break;
	case 7:
	    pieceCols = ds.readByte();
	    pieceRows = ds.readByte();
	    pieceCursorCol = ds.readByte();
	    pieceCursorRow = ds.readByte();
	    pieceCount = ds.readByte();
	    chosenCol = ds.readByte();
	    chosenRow = ds.readByte();
	    // Same rule as the four in a row grid: an existing grid is reused and only a missing one
	    // takes the size from the stream.
	    if (pieceGrid == null)
		pieceGrid = new byte[pieceRows][pieceCols];
	    for (int x = 0; x < pieceGrid[0].length; x++)
		for (int y = 0; y < pieceGrid.length; y++)
		    pieceGrid[y][x] = ds.readByte();
	    break;
	default:
	    break;
	}
    }

    /**
     * Starts a mini game.
     *
     * @param  kind id of the mini game to start
     * @param  x left position of the game area
     * @param  w width of the game area
     * @param  p1 first player id
     * @param  p2 second player id
     */
    public void start(int kind, int x, int w, int p1, int p2) {
	/* Setup the game area. */
	game.resetKeys();
	areaX = x;
	areaWidth = w;
	// The board sits between a title line and a bottom line, each one font 3 line plus 2 pixels
	// high.
	boardTop = view.frameY + Engine.fontHeights[3] + 2;
	boardHeight = view.frameY + view.frameHeight - boardTop
	    - (Engine.fontHeights[3] + 2);

	/* Initialize game state. */
	activePlayer = 0;
	playerIds[0] = p1;
	playerIds[1] = p2;
	mode = kind;
	phase = 0;
	resultKind = 0;
	// The result panel stays hidden for 2000 ms after the game ends, so the final move can still
	// be seen.
	delayTimer = 2000;
	timeLeft = 0;
	announcedPlayer = -1;
	// A computer player waits 1000 ms after its turn is announced before it acts.
	announceTimer = 1000;
	view.selected = 4;
	view.highlighted = 4;
	winnings[0] = 0;
	winnings[1] = 0;
	winner = 0;
	uncoveredTotal = uncoveredCount = 0;
	switch (mode) {
	case 0:
	    // Higher or lower starts with 1000 in the winnings. The first prize is a percentage of it,
	    // taken from levelPercents.
	    winnings[0] = 1000;
	    subState = 1;
	    prize = 0;
	    // The level runs for 600 to 2999 ms before it stops. Engine.random(2400) is taken to
	    // return 0..2399.
	    view.levelTimer = 600 + Engine.random(2400);
	    view.titleId = (short) (Text.hiLo + mode * 2);
	    view.leftLabel = Text.lower;
	    view.rightLabel = Text.higher;
	    view.selected = 0;
	    break;
	case 1:
	case 2:
	case 3:
	    subState = 0;

	    /* Setup the cursor. */
            int besideBoard = (areaWidth - view.cellWidth * 3) >> 2;
            int aboveBoard =  (boardHeight - view.cellHeight * 3) >> 2;
            // Both the drawn and the target position start at the same spot, so the square does
            // not slide in from elsewhere. placeCursor sets the final position on the first
            // update.
            drawX = targetX = besideBoard * (view.highlighted % 3 + 1);
            drawY = targetY = aboveBoard * (view.highlighted / 3 + 1);

	    /* Setup the board. */
            for (int i = 0; i < 9; i++) {
		switch (mode) {
		case 1:
		    // In mode 1 two cells share each prize index, so each pair of equal cells matches. In
		    // mode 2 only the two 8s match. In mode 3 four cells carry a value and five are empty.
		    view.cellValues[i] = tileKindsMode1[i];
		    view.cellLabels[i] = prizeLabels[tileKindsMode1[i]];
		    break;
		case 2:
		    view.cellValues[i] = tileValuesMode2[i];
		    view.cellLabels[i] = ("" + tileValuesMode2[i]);
		    break;
		case 3:
		    view.cellValues[i] = tileValuesMode3[i];
		    view.cellLabels[i] = ("" + tileValuesMode3[i]);
		    break;
		default:
		    break;
		}
		view.cellFlags[i] = 0;
            }
            view.cellCount = 9;
            // The view mixes the nine cells 10 to 29 times, so their positions differ in every
            // game.
            view.shuffle(10 + Engine.random(20));
	    break;
	case 4:
	    rightGuesses = 0;
	    lastGuess = -1;
	    subState = 1;
	    break;
	case 5:
            // Node positions run from 0 to 16000. Dividing by these factors maps them into the
            // area less a 20 pixel margin. For a width of 180, scaleX = 16000 / 160 = 100, so x
            // 9600 is drawn at 96 plus the origin.
            scaleX = 16000 / (areaWidth - 20);
            scaleY = 16000 / (boardHeight - 20);
	    cursorX = nodeGraph[1][0];
	    cursorY = nodeGraph[1][1];
            nodeIndex = 1;
	    targetNode = 1;
	    // Gives 30 full seconds. The extra 999 ms keep the clock at 30 during the first second.
	    timeLeft = 30999;
	    break;
	case 6:
            if (grid == null) {
                // The board is at most 7 columns by 6 rows. Columns shrink when 11 pixels each
                // plus one spare column do not fit the width. Rows shrink when 14 pixels each plus
                // one spare row do not fit the height.
                cols = 7;
                if (11 * (cols + 1) > areaWidth)
                    cols = areaWidth / 11;
                rows = 6;
                if (14 * (rows + 1) > boardHeight)
                    rows = boardHeight / 14;
                // The grid is sized once and kept for later games, so its size only changes if the
                // grid is dropped.
                grid = new byte[rows][cols];
            }
            for (int i = 0; i < rows; i++)
                for (int j = 0; j < cols; j++)
                    grid[i][j] = -1;
            cursorCol = cols >> 1;
            // -1 means no piece is falling. The falling piece is drawn above the top row.
            cursorRow = -1;
            moveCount = 0;
            moveState = 0;
	    break;
	case 7:
            /* Determines the board size. */
            if (pieceGrid == null) {
                // The grid is at most 8 by 8 and is shrunk to fit like the four in a row board.
                // The size is kept even so the pattern of dots below fills every row and column in
                // pairs.
                pieceCols = 8;
                if (11 * (pieceCols + 1) > areaWidth) {
                    pieceCols = areaWidth / 11;
                    if ((pieceCols & 1) != 0)
                        pieceCols--;
                }
                pieceRows = 8;
                if (14 * (pieceRows + 1) > boardHeight) {
                    pieceRows = boardHeight / 14;

                    /* Keep the number of rows even. */
                    if ((pieceRows & 1) != 0)
                        pieceRows--;
                }

                /* Make the grid square. */
                if (pieceRows > pieceCols) {
                    pieceRows = pieceCols;
                } else if (pieceCols > pieceRows) {
                    pieceCols = pieceRows;
                }
                pieceGrid = new byte[pieceRows][pieceCols];
            }

            /* Preset the fixed dots of both players. */
            for (int i = 0; i < pieceRows; i++) {
                for (int j = 0; j < pieceCols; j++) {
                    if ((i & 1) == 0) {
                        if ((j & 1) == 0) {
                            /* Dot of the first player. */
                            pieceGrid[i][j] = 1;
                        } else {
                            /* Free. */
                            pieceGrid[i][j] = 0;
                        }
                    } else {
                        if ((j & 1) != 0) {
                            /* Dot of the second player. */
                            pieceGrid[i][j] = 2;
                        } else {
                            /* Free. */
                            pieceGrid[i][j] = 0;
                        }
                    }
                }
            }

            /* Initializes the cursor in the middle. */
            pieceCursorCol = (pieceCols >> 1);
            pieceCursorRow = (pieceRows >> 1);
            pieceCount = 0;
	    break;
	default:
	    break;
	}
	pickComputerMove();

	/* In timed games and the two player games directly announce the
	 * active player. */
	if (timeLeft != 0 || mode >= 6)
	    announcedPlayer = activePlayer;
    }

    /**
     * Handles a computer player at the start of his action.
     */
    private final void pickComputerMove() {

	/* Skip all players but computer ones. */
	if ((view.playerFlags[playerIds[activePlayer]] & 0x10000) == 0)
	    return;

	/* Initialize the computer action time. */
	moveTimer = 600 + Engine.random(1400);

	/* Implement the strategy of the computer player. */
	switch (mode) {
	case 0:
	    // Between levels 4 and 7 the computer sometimes takes its winnings, with roughly a 9
	    // percent chance. Otherwise it bets lower on high levels and higher on low ones.
	    if (view.level > 3 && view.level < 8 && Engine.random(100) > 90) {
		/* Take the winnings. */
		game.keyStop = true;
	    } else if (view.level > 5) {
		/* Choose lower. */
		view.computerChoice = 0;
	    } else {
		/* Choose higher. */
		view.computerChoice = 1;
	    }
	    break;

	case 1:
	case 2:
	    // While two cells are shown no choice is made. A new one is picked once they are covered
	    // again.
	    if (uncoveredCount == 2) {
		/* Nothing to pick while two cells are shown. */
	    } else {
		/* Pick one of the covered cells. */
		do {
		    view.computerChoice = Engine.random(9);
		} while ((view.cellFlags[view.computerChoice] & 2) != 0);
	    }
	    break;

	case 3:
	    /* Pick one of the covered cells. */
	    do {
		view.computerChoice = Engine.random(9);
	    } while ((view.cellFlags[view.computerChoice] & 2) != 0);
	    break;

	case 4:
	    // Guessing gets an extra second of thinking time.
	    moveTimer += 1000;
	    break;

	case 6:
	    view.computerChoice = pickColumn();
	    break;

	case 7:
	    // pickFillCell stores its choice in chosenCol and chosenRow instead of computerChoice.
	    pickFillCell();
	    break;

	default:
	    break;
	}
    }

    /**
     * Creates the key events of a computer player.
     */
    private final void decideAction() {
	int chance;

	/* Skip all players but computer ones. */
	if ((view.playerFlags[playerIds[activePlayer]] & 0x10000) == 0)
	    return;

	/* Clear the key events. */
	game.keyFire = false;
	game.keyUp = false;
	game.keyDown = false;
	game.keyLeft = false;
	game.keyRight = false;

	switch (mode) {
	case 0:
	    if (moveTimer <= 0) {
		game.keyFire = true;
	    } else {
		// While more than 300 ms are left the computer moves at random. After that it walks to its
		// choice, and it presses fire once the timer runs out.
		chance = Engine.random(100);
		boolean plentyOfTime = (moveTimer > 300);

		/* While much time is left move randomly, later move to the
		 * chosen side. */
		if ((plentyOfTime && chance > 90)
		    || (! plentyOfTime && view.computerChoice > view.selected))
		    game.keyRight = true;
		else if ((plentyOfTime && chance > 80)
			 || (! plentyOfTime && view.computerChoice < view.selected))
		    game.keyLeft = true;
	    }
	    break;

	case 1:
	case 2:
	case 3:
            // The cursor steps one column and one row at a time towards the chosen cell. Each step
            // resets the timer to one second, so fire comes one second after the cursor arrives.
            if (subState == 0) {
		/* Move the cursor to the chosen cell and select it. */
                int row1 = view.computerChoice / 3;
                int col1 = view.computerChoice - row1 * 3;
                int row2 = view.highlighted / 3;
                int col2 = view.highlighted - row2 * 3;
                if (row1 != row2 || col1 != col2) {
		    if (col2 < col1) {
			game.keyRight = true;
		    } else if (col2 > col1) {
			game.keyLeft = true;
		    }
		    if (row2 < row1) {
			game.keyDown = true;
		    } else if (row2 > row1) {
			game.keyUp = true;
		    }
		    moveTimer = 1000;
                } else {
		    if (moveTimer <= 0) {
			game.keyFire = true;
		    }
		}
	    }
	    break;

	case 4:
	    switch (subState) {
	    case 0:
		/* Guess, nearly always correct. */
		if (moveTimer <= 0) {
		    // Each side is guessed right in about 96 percent of the checks. A miss falls through
		    // to the right key, which is correct only when the odd side is 3.
		    if (oddSide == 0 && Engine.random(100) > 3) {
			game.keyUp = true;
		    } else if (oddSide == 1 && Engine.random(100) > 3) {
			game.keyDown = true;
		    } else if (oddSide == 2 && Engine.random(100) > 3) {
			game.keyLeft = true;
		    } else {
			game.keyRight = true;
		    }
		}
		break;

	    case 1:
		/* Start the next round or take the winnings. */
		if (Engine.random(100) < 33) {
		    game.keyFire = true;
		} else if (Engine.random(100) > 92 && winnings[0] > 0) {
		    game.keyStop = true;
		}
		break;

	    default:
		break;
	    }
	    break;

	case 5:
	    /* Move randomly to one of the connected nodes. */
	    boolean canGoUp = (nodeGraph[nodeIndex][2] != 0);
	    boolean canGoDown = (nodeGraph[nodeIndex][3] != 0);
	    boolean canGoLeft = (nodeGraph[nodeIndex][4] != 0);
	    boolean canGoRight = (nodeGraph[nodeIndex][5] != 0);
	    // Each direction is tried with about a 9 percent chance per frame, so most frames press no
	    // key and the walk is slow and random.
	    if (canGoUp && Engine.random(100) > 90)
		game.keyUp = true;
	    else if (canGoDown && Engine.random(100) > 90)
		game.keyDown = true;
	    else if (canGoLeft && Engine.random(100) > 90)
		game.keyLeft = true;
	    else if (canGoRight && Engine.random(100) > 90)
		game.keyRight = true;
	    break;

	case 6:
	    // About one frame in five moves the cursor one column or drops the piece. This slows the
	    // computer down to a pace that can be watched.
	    if (moveState == 0 && Engine.random(100) > 80) {
		if (view.computerChoice == cursorCol) {
		    game.keyFire = true;
		} else if (view.computerChoice > cursorCol) {
		    /* Go to the right. */
		    game.keyRight = true;
		} else {
		    /* Go to the left. */
		    game.keyLeft = true;
		}
	    }
	    break;

	case 7:
	    // No move is made while the turn is still announced.
	    if (announcedPlayer != -1)
		break;
	    /* Move to the selected placement. */
	    if (pieceCursorCol != chosenCol || pieceCursorRow != chosenRow) {
		if (Engine.random(100) > 90) {
		    int diffCol = pieceCursorCol - chosenCol;
		    if (diffCol < 0)
			diffCol = -diffCol;
		    int diffRow = pieceCursorRow - chosenRow;
		    if (diffRow < 0)
			diffRow = -diffRow;
		    // The computer moves along the axis with the larger distance first, and one step in
		    // about ten frames.
		    if (diffRow != 0 && diffRow > diffCol) {
			/* Move in vertical direction. */
			if (pieceCursorRow > chosenRow) {
			    game.keyUp = true;
			} else {
			    game.keyDown = true;
			}
		    } else if (diffCol != 0) {
			/* Move in horizontal direction. */
			if (pieceCursorCol > chosenCol) {
			    game.keyLeft = true;
			} else {
			    game.keyRight = true;
			}
		    }
		}
	    } else {
		/* Found selected placement. */
		game.keyFire = true;
	    }
	    break;

	default:
	    break;
	}
    }

    /**
     * Updates the state of the active mini game.
     *
     * @param  x left position of the game area
     * @param  w width of the game area
     */
    public void update(int x, int w) {

	/* Setup the game area. */
	areaX = x;
	areaWidth = w;

	/* Wait while a player's turn is announced. */
	if (announcedPlayer != -1) {
	    if ((view.playerFlags[playerIds[activePlayer]] & 0x10000) != 0) {
		announceTimer -= game.elapsed;
		if (announceTimer <= 0) {
		    announceTimer = 1000;
		    announcedPlayer = -1;
		    pickComputerMove();
		}
	    } else {
		/* The player confirms the announcement. */
		if (game.keyFire) {
		    game.keyFire = false;
		    announcedPlayer = -1;
		}
	    }
	    /* Only mode 4 goes on while the announcement is shown. */
	    if (mode != 4)
		return;
	}

	/* Move timer of hidden computer moves. */
	moveTimer -= game.elapsed;

	/* Disable processing when showing an end message. */
	switch (phase) {
	case 0:
	    break;

	case 1:
	    // The result panel first waits for delayTimer. Only then does messageTimer start running.
	    if (delayTimer > 0)
		delayTimer -= game.elapsed;
	    else
		messageTimer -= game.elapsed;
	    return;

	default:
	    return;
	}
        switch (mode) {
	case 0:
            switch (subState) {
	    case 0:
		// The view runs the level towards its new value until levelTimer reaches zero.
		view.stepLevel();

		/* Stop when the time is up. */
		if (view.levelTimer <= 0) {
                    subState = 2;
                    prizeTimer = 600;
		}
		break;

	    case 1:
		/* Enable computer action. */
		decideAction();

		/* The prize of the current level. */
		if (prize == 0)
		    prize = winnings[0] * levelPercents[view.level - 1]
			/ 100;

		if (game.keyFire) {
		    game.keyFire = false;
		    // The level at the moment of the bet is stored. After the level run it is compared
		    // with the new level.
		    betLevel = view.level;
                    subState = 0;
		} else if (game.keyStop) {
		    game.keyStop = false;
		    resultKind = 1;
		    message = formatScore(winnings[0]);
		    phase = 1;
		    game.sound.play(Sounds.win, 128, 1);
		    messageTimer = 1200;
		} else if (game.keyLeft) {
		    /* Choose lower. */
		    game.keyLeft = false;
		    view.selected = 0;
		} else if (game.keyRight) {
		    /* Choose higher. */
		    game.keyRight = false;
		    view.selected = 1;
		}
		break;

	    case 2:
		// An equal level counts as a loss for both choices.
		if ((view.level > betLevel && view.selected == 1)
		    || (view.level < betLevel && view.selected == 0)) {
		    /* Correct choice, add the prize in steps. */
		    prizeTimer -= game.elapsed;
		    // The prize is moved in steps of the largest power of ten below it. For example, a
		    // prize of 300 moves 100 per frame: 300, 200, 100. At exactly 100 the step becomes 10.
		    int step = 0;
		    if (prize > 10000)
			step = 10000;
		    else if (prize > 1000)
			step = 1000;
		    else if (prize > 100)
			step = 100;
		    else if (prize > 10)
			step = 10;
		    else if (prize > 0)
			step = 1;
		    prize -= step;
		    winnings[0] += step;
		    // The next round waits at least 600 ms and until the whole prize has been added.
		    if (prizeTimer <= 0 && prize == 0) {
			subState = 1;
			pickComputerMove();
			view.levelTimer = 600 + Engine.random(2400);
		    }
		} else {
                    /* Wrong choice, the game is lost. */
		    winnings[0] = 0;
		    phase = 1;
		    game.sound.play(Sounds.lose, 128, 1);
		    messageTimer = 1200;
		}
		break;
	    }

	    /* Move the selection square. */
            placeCursor(view.cellWidth, view.cellHeight);
	    break;

	case 1:
	case 2:
	case 3:
	    /* Enable computer action. */
	    decideAction();

            switch (subState) {
            case 0:
		if (game.keyStop) {
		    game.keyStop = false;

		    /* The player gives up. */
		    phase = 1;
		    game.sound.play(Sounds.lose, 128, 1);
		    messageTimer = 1200;
		} else if (game.keyFire) {
		    game.keyFire = false;

		    if (mode == 3) {
			// Mode 3 wins when all four valued cells are uncovered, and is lost after 6 cells
			// without that.
			if ((view.cellFlags[view.highlighted] & 2) == 0) {
			    /* Uncover the cell. */
			    view.cellFlags[view.highlighted] |= 2;
			    uncoveredTotal++;
			    uncoveredCount++;

			    /* Count the uncovered cells with a value. */
			    int valuesFound = 0;
			    for (int i = 0; i < 9; i++) {
				if ((view.cellFlags[i] & 2) != 0
				    && view.cellValues[i] != 0)
				    valuesFound++;
			    }
			    if (valuesFound == 4) {
				resultKind = 1;
				winnings[0] = 50000;
				message = formatScore(winnings[0]);
				phase = 1;
				game.sound.play(Sounds.win, 128, 1);
				messageTimer = 1200;
			    } else if (uncoveredTotal == 6) {
				phase = 1;
				game.sound.play(Sounds.lose, 128, 1);
				messageTimer = 1200;
			    }
			}
		    } else {
			if ((view.cellFlags[view.highlighted] & 2) == 0) {
			    /* Uncover the cell. */
			    view.cellFlags[view.highlighted] |= 2;
			    uncoveredTotal++;
			    // uncoveredCount is 0 or 1 here. The pair is complete at 2, and subState 1 resets it
			    // before another cell can be taken.
			    uncoveredCells[uncoveredCount] = view.highlighted;
			    uncoveredCount++;
			    if (uncoveredCount == 2
				&& (view.cellValues[uncoveredCells[0]]
				    == view.cellValues[uncoveredCells[1]])) {
				phase = 1;
				messageTimer = 1200;

				/* Two equal cells win the game. */
				resultKind = 1;
				if (mode == 1) {
				    // Both cells carry the same index, so the cell just uncovered selects the pair
				    // prize.
				    winnings[0] = pairPrizes[view.cellValues[view.highlighted]];
				} else {
				    winnings[0] = 50000;
				}
				message = formatScore(winnings[0]);
			    } else if (uncoveredCount == 2) {
				subState = 1;
				// A pair that does not match stays visible for 1.5 s. After that the view fades it
				// for 1 s.
				hideTimer = 1500;
				view.fadeTimer = 1000;
			    }
			}
		    }

		    // After every key press the computer may plan again. pickComputerMove returns early
		    // for human players.
		    pickComputerMove();
		} else {

		    /* Move the cursor. */
		    moveCursor();
		}
                break;

	    case 1:
		/* Wait before covering the two cells again. */
		if (hideTimer > 0) {
		    hideTimer -= game.elapsed;
		    break;
		}

		view.fadeTimer -= game.elapsed;
                if (view.fadeTimer <= 0) {
		    uncoveredCount = 0;
                    for (int i = 0; i < 9; i++)
			view.cellFlags[i] &= ~2;
		    // uncoveredTotal is never reset here, so three failed pairs (6 cells) end the game.
		    if (uncoveredTotal >= 6) {
			phase = 1;
			game.sound.play(Sounds.lose, 128, 1);
			messageTimer = 1200;
		    } else {
			subState = 0;
			pickComputerMove();
		    }
                }
                break;
            default:
                break;
            }
	    /* Move the selection square. */
            placeCursor(view.cellWidth, view.cellHeight);
	    break;

	case 4:
	    /* Enable computer action. */
	    decideAction();

	    switch (subState) {
	    case 0:
		timeLeft -= game.elapsed;

		/* Check if player made a guess. */
		if (timeLeft > 999) {
		    if ((game.keyUp && oddSide == 0)
			|| (game.keyDown && oddSide == 1)
			|| (game.keyLeft && oddSide == 2)
			|| (game.keyRight && oddSide == 3)) {
			rightGuesses++;
			lastGuess = oddSide;
			subState = 2;
			prizeTimer = 600;
			// The seconds left pick the prize. With 3999 ms at the start, a guess in the first
			// second gives index 3, which is 10000. The index never exceeds 3 here.
			int time = timeLeft / 1000 % 60;
			prize = timeBonuses[time];
			message = formatScore(prize);
		    } else if ((game.keyUp && oddSide != 0)
			       || (game.keyDown && oddSide != 1)
			       || (game.keyLeft && oddSide != 2)
			       || (game.keyRight && oddSide != 3)) {
			// Only the first pressed key is recorded as the guess, so that the wrong side flashes.
			if (game.keyUp) {
			    lastGuess = 0;
			} else if (game.keyDown) {
			    lastGuess = 1;
			} else if (game.keyLeft) {
			    lastGuess = 2;
			} else if (game.keyRight) {
			    lastGuess = 3;
			}
			winnings[0] = 0;
			message = formatScore(winnings[0]);
			phase = 1;
			game.sound.play(Sounds.lose, 128, 1);
			messageTimer = 1200;
		    }
		} else {
		    timeLeft = 0;
		    phase = 1;
		    game.sound.play(Sounds.lose, 128, 1);
		    messageTimer = 1200;
		}
		break;

	    case 1:
		if (game.keyStop) {
		    game.keyStop = false;
		    resultKind = 1;
		    message = formatScore(winnings[0]);
		    phase = 1;
		    game.sound.play(Sounds.win, 128, 1);
		    messageTimer = 1200;
		} else {
		    /* Set up a new round once the announcement is gone. */
		    if (announcedPlayer == -1) {
			// Twelve values are possible. The odd one is drawn again until it differs from the
			// common value, which is in cell 0 at this point.
			int common = Engine.random(12);
			for (int i = 0; i < 4; i++) {
                            view.cellValues[i] = common;
			}
			int odd;
			do
			    odd = Engine.random(12);
			while (odd == view.cellValues[0]);
                        oddSide = Engine.random(4);
			view.cellValues[oddSide] = odd;
			// Each round allows 3999 ms. The clock then shows 3 at the start of the round.
			timeLeft = 3999;

			/* Start the action. */
			subState = 0;
		    }
		}
		break;

	    case 2: {
		prizeTimer -= game.elapsed;
		int step = 0;
		if (prize > 10000)
		    step = 10000;
		else if (prize > 1000)
		    step = 1000;
		else if (prize > 100)
		    step = 100;
		else if (prize > 10)
		    step = 10;
		else if (prize > 0)
		    step = 1;
		prize -= step;
		winnings[0] += step;
		if (prizeTimer <= 0 && prize == 0) {
		    // Five correct guesses end the game with a win. Otherwise the turn is announced again
		    // before the next round.
		    if (rightGuesses >= 5) {
			resultKind = 1;
			message = formatScore(winnings[0]);
			phase = 1;
			game.sound.play(Sounds.win, 128, 1);
			messageTimer = 1200;
		    } else {
			/* Continue the game. */
			subState = 1;
			lastGuess = -1;
			announcedPlayer = activePlayer;
			pickComputerMove();
			view.levelTimer = 600 + Engine.random(2400);
		    }
		}
		break;
	    }
	    default:
		break;
	    }
	    break;

	case 5:
	    /* Enable computer action. */
	    decideAction();

	    timeLeft -= game.elapsed;
	    if (timeLeft <= 0) {
		phase = 1;
		game.sound.play(Sounds.lose, 128, 1);
		winnings[0] = 0;
		message = formatScore(winnings[0]);
		messageTimer = 1200;
	    } else if (nodeIndex == targetNode) {
		// Entry 0 of the node table holds the number of the goal node.
		if (nodeIndex == nodeGraph[0][0]) {
		    /* Reached the goal. */
		    resultKind = 1;
		    // Full seconds left pick the prize, limited to the last entry. For example, 12.4 s
		    // left gives 12, which is cut to 5 for 50000.
		    int time = timeLeft / 1000 % 60;
		    if (time >= timeBonuses.length)
			time = timeBonuses.length - 1;
		    phase = 1;
		    game.sound.play(Sounds.win, 128, 1);
		    winnings[0] = timeBonuses[time];
		    message = formatScore(winnings[0]);
		    messageTimer = 1200;
		} else {
		    /* Choose the next node. */
		    if (game.keyUp && nodeGraph[nodeIndex][2] != 0) {
			game.keyUp = false;
			targetNode = nodeGraph[nodeIndex][2];
		    } else if (game.keyDown && nodeGraph[nodeIndex][3] != 0) {
			game.keyDown = false;
			targetNode = nodeGraph[nodeIndex][3];
		    } else if (game.keyLeft && nodeGraph[nodeIndex][4] != 0) {
			game.keyLeft = false;
			targetNode = nodeGraph[nodeIndex][4];
		    } else if (game.keyRight && nodeGraph[nodeIndex][5] != 0) {
			game.keyRight = false;
			targetNode = nodeGraph[nodeIndex][5];
		    }
		}
	    } else {
		/* Travel to the new destination. */
		nodeIndex = targetNode;
		cursorX = nodeGraph[nodeIndex][0];
		cursorY = nodeGraph[nodeIndex][1];
	    }
	    break;

	case 6:
	    /* Enable computer action. */
	    decideAction();

	    switch (moveState) {
	    case 0:
		/* Move the cursor left and right. */
		if (game.keyLeft) {
		    game.keyLeft = false;
		    if (--cursorCol < 0)
			cursorCol = cols - 1;
		} else if (game.keyRight) {
		    game.keyRight = false;
		    if (++cursorCol >= cols)
			cursorCol = 0;
		} else if (game.keyFire) {
		    game.keyFire = false;
		    // A column can only be chosen while its top place is empty.
		    if (grid[0][cursorCol] == -1)
			moveState = 1;
		}
		break;

	    case 1:
		/* Drop the piece one row while the next row is free. */
		cursorRow++;
		if (cursorRow != rows - 1
		    && grid[cursorRow + 1][cursorCol] == -1)
		    break;
		grid[cursorRow][cursorCol] = (byte) activePlayer;
		// The previous drop is kept, and pickColumn reads lastCol and lastRow as the opponent's
		// latest piece.
		prevCol = lastCol;
		prevRow = lastRow;
		lastCol = cursorCol;
		lastRow = cursorRow;
		moveCount++;
		int result = hasFourInRow(activePlayer, cursorCol, cursorRow);
		cursorRow = -1;
		if (result == 1) {
		    resultKind = 1;
		    winner = activePlayer;
		    winnings[winner] = 25000;
		    message = formatScore(winnings[winner]);
		    phase = 1;
		    game.sound.play(Sounds.win, 128, 1);
		    messageTimer = 1200;
		} else if (result == 2) {
		    resultKind = 2;
		    phase = 1;
		    messageTimer = 1200;
		} else {
		    /* Move turn to the other player. */
		    moveState = 0;
		    // Turns alternate between index 0 and 1.
		    activePlayer = (activePlayer + 1) & 1;
		    announcedPlayer = activePlayer;
		}
		break;

	    default:
		break;
	    }
	    break;

	case 7:
	    /* Enable computer action. */
	    decideAction();

	    /* Move the cursor one place. */
	    if (game.keyLeft) {
		game.keyLeft = false;
		if (--pieceCursorCol < 0)
		    pieceCursorCol = pieceCols - 1;
	    } else if (game.keyRight) {
		game.keyRight = false;
		if (++pieceCursorCol >= pieceCols)
		    pieceCursorCol = 0;
	    } else if (game.keyUp) {
		game.keyUp = false;
		if (--pieceCursorRow < 0)
		    pieceCursorRow = pieceRows - 1;
	    } else if (game.keyDown) {
		game.keyDown = false;
		if (++pieceCursorRow >= pieceRows)
		    pieceCursorRow = 0;
	    } else if (game.keyFire) {
		game.keyFire = false;

		/* Take the place if it is free. */
		if ((pieceGrid[pieceCursorRow][pieceCursorCol] & 0x0F) == 0) {
		    pieceGrid[pieceCursorRow][pieceCursorCol]
			= (byte) (1 + activePlayer);
		    pieceCount++;

		    /* The first player connects left to right, the second
		     * top to bottom. */
		    int result = checkConnected(1 + activePlayer, (activePlayer == 0));
		    if (result == 1) {
			resultKind = 1;
			winner = activePlayer;
			winnings[winner] = 25000;
			message = formatScore(winnings[winner]);
			phase = 1;
			game.sound.play(Sounds.win, 128, 1);
			messageTimer = 1200;
		    } else if (result == 2) {
			resultKind = 2;
			phase = 1;
			messageTimer = 1200;
		    } else {
			/* Move turn to the other player. */
			activePlayer = (activePlayer + 1) & 1;
			announcedPlayer = activePlayer;
		    }
		}
	    }
	    break;

	default:
	    break;
	}
    }

    /**
     * Returns the number of pieces of a player in a line next to a cell.
     *
     * @param player  player to check for
     * @param col column of the cell
     * @param row row of the cell
     * @param deltaX column step of the line
     * @param deltaY row step of the line
     * @return the number of pieces of the player on the line
     */
    private int countLineLength(int player, int col, int row, int deltaX,
				int deltaY) {
	// The start cell is not counted, only the run of equal pieces after it, up to the board edge.
	int count = 0, curRow = row + deltaY, curCol = col + deltaX;
	while (curCol >= 0 && curCol < cols
	       && curRow >= 0 && curRow < rows) {
	    if (grid[curRow][curCol] != player)
		return count;
	    count++;
	    curCol += deltaX;
	    curRow += deltaY;
	}
	return count;
    }

    /**
     * Picks a column for the computer in four in a row.
     *
     * @return column for computer to put the next piece into
     */
    private int pickColumn() {
	int count, row, bestDirIndex = 0, bestCount = 0,
	    opponent = ((activePlayer + 1) & 1), dirIndex, col;

	/* Drop randomly during the first moves. */
	if (moveCount < 3)
	    return Engine.random(cols);

	/* Check if the computer or the opponent can win with the next
	 * piece somewhere. */
	for (col = 0; col < cols; col++) {
	    // This finds the lowest empty row of the column, where a dropped piece would land. Full
	    // columns are skipped.
	    for (row = rows - 1; row >= 0; row--) {
		if (grid[row][col] == -1)
		    break;
	    }
	    if (row < 0)
		continue;
	    // A win of its own comes first. A threat from the opponent is blocked in about 80 percent
	    // of the cases.
	    if (hasFourInRow(activePlayer, col, row) == 1) {
		return col;
	    } else if (Engine.random(100) < 80 && hasFourInRow(opponent, col, row) == 1) {
		/* Block the opponent most of the time. */
		return col;
	    }
	}

	/* Find the longest line of the opponent through his last drop. */
        for (dirIndex = 0; directionDeltas[dirIndex] != -2; dirIndex += 2) {
	    int deltaX = directionDeltas[dirIndex];
	    int deltaY = directionDeltas[dirIndex + 1];
	    // The line counts the last piece of the opponent plus both of its sides. For example, two
	    // more to the left and one to the right gives a line of 4.
	    int line = 1;
	    line += countLineLength(opponent, lastCol, lastRow, deltaX, deltaY);
	    line += countLineLength(opponent, lastCol, lastRow,
				    -deltaX, -deltaY);
            if (line > bestCount) {
		bestCount = line;
		bestDirIndex = dirIndex;
	    }
        }
        if (bestCount >= 2) {
	    /* Try to block one of the ends of that line. */
	    int deltaX = directionDeltas[bestDirIndex];
	    int deltaY = directionDeltas[bestDirIndex + 1];
            // Each end of the line is tried once. The second pass walks the opposite direction.
            for (int i = 0; i < 2; i++) {
		int curCol = lastCol + deltaX;
		int curRow = lastRow + deltaY;
		count = 1;
		while (curCol >= 0 && curCol < cols
		       && curRow >= 0 && curRow < rows) {
		    if (grid[curRow][curCol] != opponent)
			break;
		    count++;
		    curCol += deltaX;
		    curRow += deltaY;
		}

		/* Settle onto the position if it can be reached. */
		if (count > 0 && curCol >= 0 && curCol < cols
		    && curRow >= 0 && curRow < rows) {
		    // An end is chosen only if a dropped piece would rest exactly there: it is empty and
		    // has the floor or a piece below it.
		    if (grid[curRow][curCol] == -1
			&& (curRow + 1 >= rows
			    || grid[curRow + 1][curCol] != -1)) {
			return curCol;
		    }
		}

		/* Check in the other direction. */
		deltaX = -deltaX;
		deltaY = -deltaY;
            }
        }

	/* Choose a column with a free space in the top row. */
	while (true) {
	    col = Engine.random(cols);
	    if (grid[0][col] == -1)
		return col;
	}
    }

    /**
     * Returns if the player has won
     *
     * @param  player side trying to win
     * @param  col column to start check from
     * @param  row row to start check from
     * @return one if player has won, two if grid is full without a win and zero if not
     */
    private int hasFourInRow(int player, int col, int row) {
	int count = 0;

	/* Check the lines through the cell in all directions. */
        for (int dirIndex = 0;
	     directionDeltas[dirIndex] != -2 && count < 4;
	     dirIndex += 2) {
	    int deltaX = directionDeltas[dirIndex];
	    int deltaY = directionDeltas[dirIndex + 1];
	    count = 1 + countLineLength(player, col, row, deltaX, deltaY);
	    count += countLineLength(player, col, row, -deltaX, -deltaY);
	}

	/* Check for a tie. */
	if (count < 4 && moveCount == cols * rows)
	    return 2;
	if (count < 4) {
	    return 0;
	} else {
	    return 1;
	}
    }

    /**
     * Determines a cell for the computer in the line game.
     */
    private void pickFillCell() {
	/* The first player connects left to right. */
	boolean horizontal = (activePlayer == 0);
	int row, col, pickIndex = -1;
	int[] opponentHorizontal = new int[pieceCols];
	int[] opponentVertical = new int[pieceRows];
	int[] playerHorizontal = new int[pieceCols];
	int[] playerVertical = new int[pieceRows];
	int playerIndex = 1 + activePlayer;
	// opponentIndex is the opponent's player index 0 or 1. The opponent's grid value is 1 +
	// opponentIndex.
	int opponentIndex = ((activePlayer + 1) & 1);

	/* Most of the time take a free cell which would let the opponent
	 * connect. */
	if (Engine.random(100) < 90
	    && ((horizontal && pieceCount > (pieceRows >> 1) - 1)
		|| (! horizontal && pieceCount > (pieceCols >> 1) - 1))) {
	    for (row = 0; row < pieceRows; row++) {
		for (col = 0; col < pieceCols; col++) {
		    if ((pieceGrid[row][col] & 0x0F) != 0)
			continue;
		    /* Try a piece of the opponent at this place. */
		    pieceGrid[row][col] = (byte)(1 + opponentIndex);
		    int result = checkConnected(1 + opponentIndex,
						(opponentIndex == 0));
		    // The test piece is removed before the next test, so the grid is left unchanged.
		    pieceGrid[row][col] = 0;
		    if (result == 1) {
			chosenCol = col;
			chosenRow = row;
                        return;
		    }
		}
	    }
	}

	/* Count the pieces of both players per column and row. */
	for (row = 0; row < pieceRows; row++) {
	    for (col = 0; col < pieceCols; col++) {
		if ((pieceGrid[row][col] & 0x0F) == playerIndex) {
		    playerHorizontal[col]++;
		    playerVertical[row]++;
		} else if ((pieceGrid[row][col] & 0x0F)
			   == (1 + opponentIndex)) {
		    opponentHorizontal[col]++;
		    opponentVertical[row]++;
		}
	    }
	}

	/* Block a nearly full column or row of the opponent. */
	if (horizontal) {
	    for (col = 0; col < pieceCols; col++) {
		/* Skip full columns. */
		if (playerHorizontal[col] + opponentHorizontal[col] == pieceRows)
		    continue;
		if (opponentHorizontal[col] > pieceRows - 2)
		    pickIndex = col;
	    }
	    if (pickIndex != -1) {
		/* Find a free cell in the chosen column. */
		row = Engine.random(pieceRows);
		// The search starts at a random row and wraps around. The column is not full, so a free
		// place exists.
		while ((pieceGrid[row][pickIndex] & 0x0F) != 0) {
		    row++;
		    if (row >= pieceRows)
			row = 0;
		}
		chosenCol = pickIndex;
		chosenRow = row;
	    }
	} else {
	    for (row = 0; row < pieceRows; row++) {
		/* Skip full rows. */
		if (playerVertical[row] + opponentVertical[row] == pieceCols)
		    continue;
		if (opponentVertical[row] > pieceCols - 2)
		    pickIndex = row;
	    }
	    if (pickIndex != -1) {
		/* Find a free cell in the chosen row. */
		col = Engine.random(pieceRows);
		while ((pieceGrid[pickIndex][col] & 0x0F) != 0) {
		    col++;
		    if (col >= pieceCols) {
			col = 0;
		    }
		}
		chosenCol = col;
		chosenRow = pickIndex;
	    }
	}

	/* Choose a random free cell. */
	while (pickIndex == -1) {
	    col = Engine.random(pieceCols);
	    row = Engine.random(pieceRows);
	    if ((pieceGrid[row][col] & 0x0F) == 0) {
		chosenCol = col;
		chosenRow = row;
		break;
	    }
	}
    }

    /**
     * Returns if player has won.
     *
     * @param  player side trying to win
     * @param  horizontal true if the player connects left to right
     * @return one if player has won, two if grid is full without a win, zero if not
     */
    private int checkConnected(int player, boolean horizontal) {
	int branchCol = 0, branchRow = 0, end, start, col, row, branchStep, branchDir,
	    dir, step;
	boolean cutBranch, done;

	/* Copy the piece grid to the working state. */
	for (row = 0; row < pieceRows; row++) {
	    for (col = 0; col < pieceCols; col++) {
		// The high nibble gets a copy of the owner. Branches are erased there by clearing it,
		// while the low nibble keeps the real board.
		pieceGrid[row][col] &= 0x0F;
		pieceGrid[row][col] |= (pieceGrid[row][col] << 4);
	    }
	}

	/* Determine the side where the paths start. */
	if (horizontal) {
	    end = pieceRows;
	} else {
	    end = pieceCols;
	}

	// Every place of the player on the starting edge is tried as the start of a path.
	for (start = 0; start < end; start++) {

	    /* Check if the start belongs to the player. */
	    if (horizontal) {
		col = 0;
		row = start;
	    } else {
		col = start;
		row = 0;
	    }
	    if ((pieceGrid[row][col] >> 4) != player)
		continue;

	    /* Follow the path, cutting off branches until none is left. */
	    do {
		cutBranch = false;
		branchStep = 0;
		branchDir = 0;

		/* Reset to the start of the path. */
		if (horizontal) {
		    dir = 1;
		    col = 0;
		    row = start;
		} else {
		    dir = 2;
		    col = start;
		    row = 0;
		}
		step = 0;
		done = false;

		while (! done) {

		    /* Count the neighbours of the player. */
		    int degree = countSameNeighbors(player, col, row);

		    // A path ends at a place with no further neighbour. A single neighbour is allowed only
		    // at the start, where no way back exists yet.
		    if (degree <= 1 && (step != 0 || degree <= 0)) {
			/* Way is blocked. */
			done = true;
			continue;
		    }

		    /* Remember the last branching place. */
		    if (degree > 2) {
			branchCol = col;
			branchRow = row;
			branchStep = step;
		    }

		    /* Move to the next piece. Don't move back. */
		    if (row > 0
			&& (pieceGrid[row - 1][col] >> 4) == player
			&& dir != 2) {
			dir = 0;
			row--;
		    } else if (row < pieceRows - 1
			       && (pieceGrid[row + 1][col] >> 4) == player
			       && dir != 0) {
			dir = 2;
			row++;
		    } else if (col > 0
			       && (pieceGrid[row][col - 1] >> 4) == player
			       && dir != 1) {
			dir = 3;
			col--;
		    } else if (col < pieceCols - 1
			       && (pieceGrid[row][col + 1] >> 4) == player
			       && dir != 3) {
			dir = 1;
			col++;
		    }
		    step++;
		    if (degree > 2)
			branchDir = dir;

		    /* Stop a path running in circles. */
		    if (step > pieceCols * pieceRows)
			done = true;

		    /* Check if we reached the other side. */
		    if ((horizontal && col == pieceCols - 1)
			|| (! horizontal && row == pieceRows - 1))
			return 1;
		}

		/* Cut off the branch taken at the last branching place and
		 * retry. */
		if (branchStep > 0) {
		    if (branchDir == 0) {
			/* Up. */
			branchRow--;
		    } else if (branchDir == 2) {
			/* Down. */
			branchRow++;
		    } else if (branchDir == 3) {
			/* Left. */
			branchCol--;
		    } else if (branchDir == 1) {
			/* Right. */
			branchCol++;
		    }

		    // Only the working nibble is cleared. The real owner in the low nibble stays.
		    pieceGrid[branchRow][branchCol] &= 0x0F;
		    cutBranch = true;
		}
	    } while (cutBranch);
	}

	/* Check for a tie. */
	if (pieceCount == (pieceCols * pieceRows) >> 1)
	    return 2;
	return 0;
    }

    /**
     * Calculates how many neighbours equal to player value a place on grid has.
     *
     * @param  player side trying
     * @param  col column to check
     * @param  row row to check
     * @return number of neighbours which match player
     */
    private int countSameNeighbors(int player, int col, int row) {
	int degree = 0;
	if (row > 0 && (pieceGrid[row - 1][col] >> 4) == player)
	    degree++;
	if (row < pieceRows - 1 && (pieceGrid[row + 1][col] >> 4) == player)
	    degree++;
	if (col > 0 && (pieceGrid[row][col - 1] >> 4) == player)
	    degree++;
	if (col < pieceCols - 1 && (pieceGrid[row][col + 1] >> 4) == player)
	    degree++;

	return degree;
    }

    /**
     * Moves the cursor in the board grid.
     */
    private void moveCursor() {

        /* Move cursor left and right. */
        if (game.keyLeft) {
            game.keyLeft = false;
            // The cursor wraps inside its row of three: left from the first column goes to the
            // last one.
            if (view.selected == 0 || view.selected == 3 || view.selected == 6)
                view.selected += 2;
            else
		view.selected--;
        } else if (game.keyRight) {
            game.keyRight = false;
            if (view.selected == 2 || view.selected == 5 || view.selected == 8)
                view.selected -= 2;
            else
		view.selected++;
        }

        /* Move cursor up and down. */
        if (game.keyUp) {
            game.keyUp = false;
            // Rows wrap too: up from the top row goes to the bottom row.
            if (view.selected < 3)
		view.selected += 6;
            else
                view.selected -= 3;
        } else if (game.keyDown) {
            game.keyDown = false;
            if (view.selected >= 6)
                view.selected -= 6;
            else
		view.selected += 3;
        }

	/* Set the highlighted cell from the selection. */
	view.highlighted = view.selected;
    }

    /**
     * Moves the selection square towards the current cell.
     *
     * @param  w width of one cell
     * @param  h height of one cell
     */
    private void placeCursor(int w, int h) {
	// The same four gap layout as the board drawing is used. The target is the left edge of the
	// highlighted cell, measured from areaX.
	int deltaX, deltaY, space = (areaWidth - w * 3) >> 2;

	targetX = areaX + space + (space + w) * (view.highlighted % 3);
	space = (boardHeight - h * 3) >> 2;
	targetY = boardTop + space + (space + h) * (view.highlighted / 3);
	// The square moves half the remaining distance each frame. Once the half rounds to zero it
	// snaps onto the target. For example, a distance of 40 goes 20, 10, 5, 2, 1, then snaps.
	deltaX = (targetX - drawX) / 2;
	deltaY = (targetY - drawY) / 2;
        if (deltaX == 0 && deltaY == 0) {
            drawX = targetX;
            drawY = targetY;
        } else {
            drawX += deltaX;
            drawY += deltaY;
        }
    }

    /**
     * Draws the current mini game.
     */
    public void paint(Graphics g, int x, int w) {
        int rightKeyLabel = -1;

	/* Setup the graphic area. */
	areaX = x;
	areaWidth = w;

	/* Draw the surrounding table. */
        g.setClip(0, 0, game.screenWidth, game.screenHeight);
	view.drawFrame(g, view.frameX, view.frameY, view.frameWidth,
		       view.frameHeight,
		       (mode == 0 ? view.titleId : -1), false,
		       Text.pressOneForInfo, false);
	// The frame drawing sets the content area, and the board layout is taken from it on every
	// paint.
	boardTop = view.contentTop;
	boardHeight = view.contentBottom - view.contentTop;

	/* Draw the user interface. */
        g.setClip(0, 0, game.screenWidth, game.screenHeight);
	switch (mode) {
	case 0: {
	    /* Show winnings and prize. */
	    game.drawText(g, Text.getString(Text.winnings)
			 + formatScore(winnings[winner]),
		     2, boardTop + 2, Graphics.TOP | Graphics.LEFT,
		     0xFFFFFF, 3, false, -1, -1);
	    game.drawText(g, Text.getString(Text.prize)
			 + formatScore(prize),
		     game.screenWidth - 2, boardTop + 2,
		     Graphics.TOP | Graphics.RIGHT, 0xFFFFFF,
		     3, false, -1, -1);
	    boardTop += Engine.fontHeights[3] + 4;
	    boardHeight -= Engine.fontHeights[3] + 4;

	    /* Place the buttons and the level bar around the middle of the
	     * remaining area, without the extra space if it does not fit. */
	    int middle = boardTop + (boardHeight >> 1);
	    // Space needed by the level bar: 36 pixels plus two font 3 lines plus 16. With the 48
	    // pixel gap to the buttons it gives the total. If the area is too low, the gap shrinks to
	    // 16.
	    int barHeight = 36 + Engine.fontHeights[3] * 2 + 16;
	    int total = 48 + barHeight;
	    boolean compact = boardHeight < total;
	    if (compact)
		total = 16 + barHeight;
	    int buttonOffset = 32 + (compact ? 0 : 48);
	    int half = total >> 1;
	    view.drawButtons(g, game.centerX, middle + (buttonOffset - half) - 1,
			     32, false, compact, false);
	    view.drawLevelBar(g, middle - (barHeight - half) + 1 + 2, 0, 1);
	    if (subState == 1)
		rightKeyLabel = Engine.labelCashOut;
	    break;
	}

	case 1:
	case 2:
	case 3: {
	    /* Center the game board. */
	    int cell = 0;
            int space = (areaWidth - view.cellWidth * 3) >> 2;
            int top = (boardHeight - view.cellHeight * 3) >> 2;
	    int cellY = top;
	    for (int i = 0; i < 3; i++) {
		int cellX = space;
		for (int j = 0; j < 3; j++) {
		    view.drawCell(g, cell, areaX + cellX, boardTop + cellY, Graphics.TOP | Graphics.LEFT,
				  false);
		    cellX += space + view.cellWidth;
		    cell++;
		}
		cellY += top + view.cellHeight;
	    }

	    /* Animate the cursor. */
	    if (announcedPlayer == -1) {
		// The pulse value goes 4,3,2,1,0,1,2,3 over eight frames. The square grows by 2 to 10
		// pixels accordingly.
		int pulse = (Engine.frameCount & 7) - 4;
		if (pulse < 0)
		    pulse = -pulse;
		pulse = 2 + (8 - (pulse << 1));
		g.setColor(0xFCE918);
		g.drawRect(drawX - (pulse >> 1),
			   drawY - (pulse >> 1),
                           view.cellWidth + pulse - 1,
                           view.cellHeight + pulse - 1);
	    }

	    /* Show the number of turns left. */
            if (mode == 3) {
		game.drawText(g, Text.getString(Text.turns)
			     + (6 - uncoveredTotal),
			  areaX + areaWidth - 1, view.frameY + 1,
			  Graphics.TOP | Graphics.RIGHT,
			  0xFFFFFF, 3, false, -1, -1);
	    } else {
		// Pair games use two cells per turn. Half of the six cells is shown, rounded up: 6 cells
		// give 3 turns and 1 cell left gives 1 turn.
		game.drawText(g, Text.getString(Text.turns)
			     + ((6 - uncoveredTotal + 1) >> 1),
			  areaX + areaWidth - 1, view.frameY + 1,
			  Graphics.TOP | Graphics.RIGHT,
			  0xFFFFFF, 3, false, -1, -1);
            }

            g.setClip(0, 0, game.screenWidth, game.screenHeight);

	    /* Show the message for a pair that does not match. */
	    if (subState == 1 && hideTimer <= 0) {
		/* Mark panel. */
		g.setColor(colorFill[0]);
		g.fillRect(game.screenWidth >> 2,
			   game.centerY - Engine.fontHeights[3],
			   game.screenWidth >> 1,
			   Engine.fontHeights[3] * 3);

		/* Mark edge of the panel. */
		g.setColor(colorEdge[0]);
		g.drawRect(game.screenWidth >> 2,
			   game.centerY - Engine.fontHeights[3],
			   game.screenWidth >> 1,
			   Engine.fontHeights[3] * 3);

		/* Show a message. */
		game.drawText(g, Text.getString(Text.badLuck),
			   game.centerX, game.centerY,
			   Graphics.TOP | Graphics.HCENTER,
			   0xFFFFFF, 3, false, -1, -1);
	    }
	    break;
	}

	case 4:
	    /* Show winnings. */
	    game.drawText(g, Text.getString(Text.winnings),
		     1, view.contentTop + 1, Graphics.TOP | Graphics.LEFT, -1,
		     3, false, -1, -1);
	    game.drawText(g, formatScore(winnings[0]),
		     1, view.contentTop + 2 + Engine.fontHeights[3],
		     Graphics.TOP | Graphics.LEFT, -1,
		     3, false, -1, -1);

	    switch (subState) {
	    case 0:
	    case 2:
		drawClock(g);

		/* Draw the cross with the four sides and the keys
		 * selecting them; the last guess flashes. */
		g.setClip(0, 0, game.screenWidth, game.screenHeight);
		g.setColor(0xFFFFFF);
		g.drawLine(game.centerX, game.centerY >> 1, game.centerX,
			     game.centerY + (game.centerY >> 1));
		g.drawLine(game.centerX >> 1, game.centerY,
			   game.centerX + (game.centerX >> 1), game.centerY);
		// The last guessed side blinks every four frames. The other sides are always drawn.
		if (lastGuess == 0 && (Engine.frameCount & 4) != 0)
		    view.drawSymbol(g, view.cellValues[0], game.centerX,
				    game.centerY >> 1, Graphics.HCENTER | Graphics.VCENTER, -1, -1);
		else if (lastGuess != 0)
		    view.drawSymbol(g, view.cellValues[0], game.centerX,
				    game.centerY >> 1, Graphics.HCENTER | Graphics.VCENTER, -1, -1);
		if (lastGuess == 1 && (Engine.frameCount & 4) != 0)
		    view.drawSymbol(g, view.cellValues[1], game.centerX,
				    game.centerY + (game.centerY >> 1), Graphics.HCENTER | Graphics.VCENTER, -1,
				    -1);
		else if (lastGuess != 1)
		    view.drawSymbol(g, view.cellValues[1], game.centerX,
				    game.centerY + (game.centerY >> 1), Graphics.HCENTER | Graphics.VCENTER, -1,
				    -1);
		if (lastGuess == 2 && (Engine.frameCount & 4) != 0)
		    view.drawSymbol(g, view.cellValues[2], game.centerX >> 1,
				    game.centerY, Graphics.HCENTER | Graphics.VCENTER, -1, -1);
		else if (lastGuess != 2)
		    view.drawSymbol(g, view.cellValues[2], game.centerX >> 1,
				    game.centerY, Graphics.HCENTER | Graphics.VCENTER, -1, -1);
		if (lastGuess == 3 && (Engine.frameCount & 4) != 0)
		    view.drawSymbol(g, view.cellValues[3],
				    game.centerX + (game.centerX >> 1),
				    game.centerY, Graphics.HCENTER | Graphics.VCENTER, -1, -1);
		else if (lastGuess != 3)
		    view.drawSymbol(g, view.cellValues[3],
				    game.centerX + (game.centerX >> 1),
				    game.centerY, Graphics.HCENTER | Graphics.VCENTER, -1, -1);
		// These digits name the number keys that pick each side of the cross.
		game.drawText(g, "2", game.centerX,
			   (game.centerY >> 1) - 14, Graphics.HCENTER | Graphics.VCENTER,
			   -1, 3, false, -1, -1);
		game.drawText(g, "8", game.centerX,
			   game.centerY + (game.centerY >> 1) + 14, Graphics.HCENTER | Graphics.VCENTER,
			   -1, 3, false, -1, -1);
		game.drawText(g, "4",
			   game.centerX - (game.centerX >> 1) - 14,
                           game.centerY, Graphics.HCENTER | Graphics.VCENTER, -1,
			   3, false, -1, -1);
		game.drawText(g, "6",
			   game.centerX + (game.centerX >> 1) + 14,
                           game.centerY, Graphics.HCENTER | Graphics.VCENTER, -1,
			   3, false, -1, -1);
		break;

	    case 1:
		rightKeyLabel = Engine.labelCashOut;
		break;

	    default:
		break;
	    }
            break;

	case 5: {
	    int originX = areaX + 10;
	    int originY = boardTop + 10;
            g.setColor(0);

	    /* Draw the paths between the nodes. */
            if (announcedPlayer == -1) {
                // The node list ends at the row with x -1. Node 0 is not a place.
                for (int i = 1; nodeGraph[i][0] != -1; i++) {
                    int left = originX + nodeGraph[i][0] / scaleX;
                    int top = originY + nodeGraph[i][1] / scaleY;

		    /* Draw each connection from the node with the lower
		     * index only. */
                    for (int j = 2; j < 6; j++) {
                        // Each link appears in both nodes. Drawing it only from the lower index
                        // draws every line once.
                        if (nodeGraph[i][j] > i) {
                            int dest = nodeGraph[i][j];
                            g.drawLine(left, top,
				       originX + nodeGraph[dest][0] / scaleX,
				       originY + nodeGraph[dest][1] / scaleY);
                        }
                    }
                }

		/* Draw the goal. */
		int dest = nodeGraph[0][0];
                int left = originX + nodeGraph[dest][0] / scaleX;
                int top = originY + nodeGraph[dest][1] / scaleY;
                view.drawSymbol(g, 9, left, top, Graphics.HCENTER | Graphics.VCENTER, -1, -1);

                /* Draw the player's piece. */
                left = originX + cursorX / scaleX;
                top = originY + cursorY / scaleY;
                view.drawPiece(g, activePlayer, left - 5, top - 5, -1, -1);
            }

	    drawClock(g);
            break;
	}

	case 6: {
	    // The width is split into columns + 1 equal parts. The half part on each side centres the
	    // board.
	    int width = areaWidth / (cols + 1);
	    int height = boardHeight / (rows + 1);
	    int left = areaX + (width >> 1) + width * cursorCol;
	    // cursorRow -1 draws the falling piece in the spare row above the board.
	    int top = boardTop + height + height * cursorRow;

	    /* Draw the piece being placed. */
            view.drawPiece(g, activePlayer, left + (width >> 1) - 5, top, -1, -1);

	    /* Draw the pieces on the board. */
	    top = boardTop + height;
	    for (int i = 0; i < rows; i++) {
		left = areaX + (width >> 1);
		for (int j = 0; j < cols; j++) {
		    if (grid[i][j] >= 0)
			view.drawPiece(g, grid[i][j],
				       left + (width >> 1) - 5,
				       top + (height >> 1) - 6,
				       -1, -1);
		    left += width;
		}
		top += height;
	    }

	    /* Draw the grid. */
            g.setClip(0, 0, game.screenWidth, game.screenHeight);
	    g.setColor(0);
	    left = areaX + (width >> 1);
	    top = boardTop + height;

	    /* Show rows. */
	    for (int i = 0; i < rows + 1; i++) {
		g.drawLine(left, top, left + width * cols, top);
		top += height;
	    }

	    /* Show columns. */
	    top = boardTop + height;
	    for (int i = 0; i < cols + 1; i++) {
		g.drawLine(left, top, left, top + height * rows);
		left += width;
	    }
	    break;
	}

	case 7: {
	    int width = areaWidth / (pieceCols + 1);
	    int height = boardHeight / (pieceRows + 1);
	    int top = boardTop + height;
	    int left;
	    for (int i = 0; i < pieceRows; i++) {
		left = areaX + (width >> 1);
		for (int j = 0; j < pieceCols; j++) {
                    /* Fill the cell with the colour of its owner. */
		    g.setColor(cellColors[pieceGrid[i][j] & 0x0F]);
                    g.fillRect(left, top, width, height);
		    left += width;
		}
		top += height;
	    }

	    /* Draw the grid. */
	    g.setColor(0);
	    left = areaX + (width >> 1);
	    top = boardTop + height;
	    for (int i = 0; i < pieceRows + 1; i++) {
		g.drawLine(left, top, left + width * pieceCols, top);
		top += height;
	    }
	    top = boardTop + height;
	    for (int i = 0; i < pieceCols + 1; i++) {
		g.drawLine(left, top, left, top + height * pieceRows);
		left += width;
	    }

	    /* Animate the cursor. */
            int pulse = (Engine.frameCount & 7) - 4;
            if (pulse < 0)
                pulse = -pulse;
            pulse = 2 + (8 - (pulse << 1));
            g.setColor(0xFCE918);
            g.drawRect(areaX + (width >> 1) + pieceCursorCol * width
			   - (pulse >> 1),
		       boardTop + (pieceCursorRow + 1) * height
			   - (pulse >> 1),
                       width + pulse, height + pulse);
            break;
	}

	default:
	    break;
	}

	/* Show the name of the active player. */
        if (mode != 0) {
	    game.drawText(g, view.playerNames[playerIds[activePlayer]],
		       areaX + 1, view.frameY + 1,
		       Graphics.TOP | Graphics.LEFT, 0xFFFFFF,
		       3, false, -1, -1);
        }

	/* Display result of the game. */
	if (phase == 1) {
	    if (delayTimer <= 0) {
		/* Mark panel. */
		g.setClip(0, 0, game.screenWidth, game.screenHeight);
		g.setColor(colorFill[resultKind]);
		g.fillRect(game.screenWidth >> 2,
			   game.centerY - Engine.fontHeights[3],
			   game.screenWidth >> 1, Engine.fontHeights[3] * 3);

		/* Mark edge of the panel. */
		g.setColor(colorEdge[resultKind]);
		g.drawRect(game.screenWidth >> 2,
			   game.centerY - Engine.fontHeights[3],
			   game.screenWidth >> 1, Engine.fontHeights[3] * 3);

		/* Show a message. */
		if (resultKind == 0) {
		    game.drawText(g, Text.getString(Text.youLose),
			       game.centerX, game.centerY,
			       Graphics.TOP | Graphics.HCENTER,
			       0xFFFFFF, 3, false, -1, -1);
		} else if (resultKind == 1) {
		    // Two player games name the winner. The single player games say you win.
		    if (mode >= 6) {
			game.drawText(g, view.playerNames[playerIds[winner]] + " "
				     + Text.getString(Text.wins),
				   game.centerX,
				   game.centerY - (Engine.fontHeights[3] >> 1) - 1,
				   Graphics.TOP | Graphics.HCENTER, 0xFFFFFF,
				   3, false, -1, -1);
		    } else {
			game.drawText(g, Text.getString(Text.youWin),
				   game.centerX,
				   game.centerY - (Engine.fontHeights[3] >> 1) - 1,
				   Graphics.TOP | Graphics.HCENTER, 0xFFFFFF,
				   3, false, -1, -1);
		    }
		    game.drawText(g, message, game.centerX,
			       game.centerY + (Engine.fontHeights[3] >> 1) + 1,
			       Graphics.TOP | Graphics.HCENTER, -1,
			       3, false, -1, -1);
		} else {
		    game.drawText(g, Text.getString(Text.tie),
			       game.centerX, game.centerY,
			       Graphics.TOP | Graphics.HCENTER,
			       0xFFFFFF, 3, false, -1, -1);
		}
	    }
	    // The right soft key is cleared while the result shows.
	    game.setSoftKey(Engine.rightSoftKey, -1);
	} else {
	    /* Announce the active player. */
	    if (announcedPlayer != -1) {
		g.setClip(0, 0, game.screenWidth, game.screenHeight);
		// The announcement uses the result colours. resultKind is still 0 during play, so it shows
		// red.
		g.setColor(colorFill[resultKind]);
		g.fillRect(game.screenWidth >> 2,
			   game.centerY - Engine.fontHeights[3],
			   game.screenWidth >> 1, Engine.fontHeights[3] * 3);
		g.setColor(colorEdge[resultKind]);
		g.drawRect(game.screenWidth >> 2,
			   game.centerY - Engine.fontHeights[3],
			   game.screenWidth >> 1, Engine.fontHeights[3] * 3);
		game.drawText(g, view.playerNames[playerIds[announcedPlayer]],
			   game.centerX,
			   game.centerY - (Engine.fontHeights[3] >> 1) - 1,
			   Graphics.TOP | Graphics.HCENTER, 0xFFFFFF, 3,
			   false, -1, -1);
		game.drawText(g, Text.getString(Text.press5),
			   game.centerX,
			   game.centerY + (Engine.fontHeights[3] >> 1) + 1,
			   Graphics.TOP | Graphics.HCENTER, -1, 3, false,
			   -1, -1);
	    }

	    /* A human player may give up the board games. */
	    if ((view.playerFlags[playerIds[activePlayer]] & 0x10000) == 0) {
		switch (mode) {
		case 1:
		case 2:
		case 3:
		    rightKeyLabel = Engine.labelQuit;
		    break;
		default:
		    break;
		}
	    }
	    game.setSoftKey(Engine.rightSoftKey, rightKeyLabel);
	}
    }

    /**
     * Draws a clock showing the remaining time.
     *
     * @param  g the graphics to draw into
     */
    private void drawClock(Graphics g) {

	/* Make a text of minutes and seconds. */
	int minutes, seconds;
	// Example: 65400 ms gives 65 s, which shows as 1:05. Whole minutes show :00.
	seconds = timeLeft / 1000;
	minutes = seconds / 60;
	seconds -= minutes * 60;
	String timeString;
	if (seconds > 9)
	    timeString = minutes + ":" + seconds;
	else if (seconds > 0)
	    timeString = minutes + ":0" + seconds;
	else
	    timeString = minutes + ":00";

	/* Show the text. */
	game.drawText(g, timeString, areaX + areaWidth - 1, view.frameY + 1,
		 Graphics.TOP | Graphics.RIGHT, 0xFFFFFF,
		 3, false, -1, -1);
    }

    /**
     * Formats a Score using thousands separators.
     *
     * @param  score value to format
     * @return String with separators inserted
     */
    public String formatScore(int score) {
	// Example: 1234567 has 7 digits. The first comma goes before the last 3 (1234,567). The second
	// goes 7 places from the new end (1,234,567). Negative scores get no commas.
	StringBuffer res = new StringBuffer(Integer.toString(score));

	/* Insert a thousand separator if the number has more than three
	 * digits. */
	if (score >= 1000) {
	    res.insert(res.length() - 3, ',');
	    /* Extra separator for million places. */
	    if (score >= 1000000)
		res.insert(res.length() - 7, ',');
	}
	return res.toString();
    }
}
