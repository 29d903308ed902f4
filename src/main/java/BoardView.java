import javax.microedition.lcdui.Graphics;

/**
 * The view the mini games share: the nine cells, the spinner, the pieces and
 * the players, drawn as plain shapes and text.
 */
public class BoardView {

    /* Colours of the frame, its bands, the card backs and the marks. */
    private static final int COLOR_TABLE = 0x2E8B57;
    /**
     * Also the fill of unmarked buttons and spinner cells, and of the symbol squares.
     */
    private static final int COLOR_BAND = 0x6F0000;
    private static final int COLOR_BACK = 0xA623DC;
    private static final int COLOR_MARK = 0xFCE918;

    /* Piece colours of side 0 and side 1. */
    private static final int[] pieceColors = {0x0000BB, 0xD90206};

    /**
     * Supplies the frame time, the screen width and the text drawing.
     */
    private final Engine game;

    /* The cells; flag bit 2 is face up. */
    public final int[] cellValues = new int[9];
    /**
     * Labels start empty rather than null because GameCore.save writes each with writeUTF, which
     * does not take null.
     */
    public final String[] cellLabels = {"", "", "", "", "", "", "", "", ""};
    /**
     * Each cell is saved as a byte, a string and a byte. readByte gives back -128 to 127, so a
     * value outside that range does not survive a pause.
     */
    public final int[] cellFlags = new int[9];
    public int cellCount, cellWidth, cellHeight;

    /**
     * Each is saved as one signed byte, so keep them within -128 to 127.
     */
    public int selected, highlighted, computerChoice;

    /* The spinner, 1 to 10, and the time it still runs. */
    public int level = 1, levelTimer;
    /**
     * Saved as a signed short, like levelTimer, so both must stay within -32768 to 32767.
     */
    public int fadeTimer;

    /* String ids of the title and the two buttons. */
    public short titleId, leftLabel, rightLabel;

    /* The game area, and the part of it between the title and the label. */
    public int frameX, frameY, frameWidth, frameHeight;
    /**
     * Set by drawFrame; they stay 0 until its first call.
     */
    public int contentTop, contentBottom;

    /* By player id; flag 0x10000 is a computer player. */
    public final String[] playerNames = new String[4];
    public final int[] playerFlags = new int[4];

    public BoardView(Engine engine) {
	game = engine;
	frameWidth = engine.screenWidth;
	frameHeight = engine.contentBottom;
	// The frame is four cells wide; a 176 pixel screen gives 44 pixel cells.
	cellWidth = frameWidth / 4;
	// Four rows fit between the title and label bands, each font 3 height plus 2. With a 12 pixel
	// font and a 207 pixel frame that is (207 - 28) / 4 = 44.
	cellHeight = (frameHeight - 2 * (Engine.fontHeights[3] + 2)) / 4;
    }

    /**
     * Swaps two random cells n times.
     */
    public void shuffle(int n) {
	// cellCount must be 1 to 9 before a call with n above 0, since random(0) throws. A cell
	// swapped with itself stays as it is. Flags are not swapped, so the face-up state stays with
	// the position.
	for (; n > 0; n--) {
	    int a = Engine.random(cellCount);
	    int b = Engine.random(cellCount);
	    int value = cellValues[a];
	    cellValues[a] = cellValues[b];
	    cellValues[b] = value;
	    String label = cellLabels[a];
	    cellLabels[a] = cellLabels[b];
	    cellLabels[b] = label;
	}
    }

    /**
     * Moves the spinner on one level while its timer runs down.
     */
    public void stepLevel() {
	// This only counts the timer down and never stops the spinner, so the caller checks
	// levelTimer. The level wraps from 10 back to 1.
	levelTimer -= game.elapsed;
	if (++level > 10)
	    level = 1;
    }

    /**
     * Fills the frame and writes the title at its top and the label at its
     * bottom; -1 is none. The content lies between them.
     */
    public void drawFrame(Graphics g, int x, int y, int w, int h, int title,
			  boolean titleFlag, int label, boolean labelFlag) {
	// The constructor takes the same band height off cellHeight; keep the two in step.
	int band = Engine.fontHeights[3] + 2;
	g.setColor(COLOR_TABLE);
	g.fillRect(x, y, w, h);
	g.setColor(COLOR_BAND);
	g.fillRect(x, y, w, band);
	g.fillRect(x, y + h - band, w, band);
	if (title != -1)
	    game.drawText(g, Text.getString(title), x + (w >> 1), y + 1,
			  Graphics.TOP | Graphics.HCENTER, 0xFFFFFF, 3, false,
			  -1, -1);
	if (label != -1)
	    game.drawText(g, Text.getString(label), x + (w >> 1),
			  y + h - band + 1, Graphics.TOP | Graphics.HCENTER,
			  0xFFFFFF, 3, false, -1, -1);
	// Stored so GameCore and the menus can place their text between these.
	contentTop = y + band;
	contentBottom = y + h - band;
    }

    /**
     * Draws a card with its top left corner at x, y: face down plain, face
     * up with its label.
     */
    public void drawCell(Graphics g, int cell, int x, int y, int anchor,
			 boolean flag) {
	// Only mask 2 is read here; other flag bits do not change the drawing.
	boolean faceUp = (cellFlags[cell] & 2) != 0;
	g.setColor(faceUp ? 0xFFFFFF : COLOR_BACK);
	g.fillRect(x, y, cellWidth, cellHeight);
	g.setColor(0);
	// drawRect covers width plus one pixel, so the minus one keeps the border on the fill.
	g.drawRect(x, y, cellWidth - 1, cellHeight - 1);
	if (faceUp)
	    game.drawText(g, cellLabels[cell], x + (cellWidth >> 1),
			  y + (cellHeight >> 1),
			  Graphics.HCENTER | Graphics.VCENTER, 0, 3, false,
			  -1, -1);
    }

    /**
     * Draws the buttons of leftLabel and rightLabel centred on x with their
     * top at y, the selected one marked.
     */
    public void drawButtons(Graphics g, int x, int y, int height, boolean flag,
			    boolean compact, boolean flag2) {
	// Each button is half the screen less 12 pixels, so 76 on a 176 pixel screen.
	int width = (game.screenWidth - 24) >> 1;
	short[] labels = {leftLabel, rightLabel};
	for (int i = 0; i < 2; i++) {
	    // The left button ends 4 pixels left of x and the right one starts 4 pixels right of it,
	    // leaving an 8 pixel gap centred on x.
	    int left = x - width - 4 + i * (width + 8);
	    g.setColor(i == selected ? COLOR_MARK : COLOR_BAND);
	    g.fillRect(left, y, width, height);
	    g.setColor(0xFFFFFF);
	    g.drawRect(left, y, width, height);
	    game.drawText(g, Text.getString(labels[i]), left + (width >> 1),
			  y + (height >> 1), Graphics.HCENTER | Graphics.VCENTER,
			  i == selected ? 0 : 0xFFFFFF, 3, false, -1, -1);
	}
    }

    /**
     * Draws the spinner as the ten levels across the screen with their top
     * at y, the current one marked.
     */
    public void drawLevelBar(Graphics g, int y, int a, int b) {
	// Ten equal cells, with the pixels the division leaves over split to both sides: 176 gives 17
	// pixel cells starting at 3.
	int width = game.screenWidth / 10;
	int left = (game.screenWidth - width * 10) >> 1;
	int height = Engine.fontHeights[3] + 8;
	for (int i = 1; i <= 10; i++) {
	    g.setColor(i == level ? COLOR_MARK : COLOR_BAND);
	    // One pixel narrower than the step, which leaves a gap between cells.
	    g.fillRect(left, y, width - 1, height);
	    game.drawText(g, "" + i, left + (width >> 1), y + (height >> 1),
			  Graphics.HCENTER | Graphics.VCENTER,
			  i == level ? 0 : 0xFFFFFF, 3, false, -1, -1);
	    left += width;
	}
    }

    /**
     * Draws a 10 by 10 piece of side 0 or side 1.
     */
    public void drawPiece(Graphics g, int side, int x, int y, int a, int b) {
	// side must be 0 or 1; any other index throws.
	g.setColor(pieceColors[side]);
	g.fillArc(x, y, 10, 10, 0, 360);
    }

    /**
     * Writes the number of a symbol on a plain square centred on x, y.
     */
    public void drawSymbol(Graphics g, int value, int x, int y, int anchor,
			   int a, int b) {
	// The square is font 3 height plus 4 and is centred on x, y.
	int size = Engine.fontHeights[3] + 4;
	g.setColor(COLOR_BAND);
	g.fillRect(x - (size >> 1), y - (size >> 1), size, size);
	game.drawText(g, "" + value, x, y, Graphics.HCENTER | Graphics.VCENTER,
		      0xFFFFFF, 3, false, -1, -1);
    }
}
