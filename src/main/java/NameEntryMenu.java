/*
 * Runs the game's front end: a splash sequence, then menu screens built from compact int tables,
 * with player setup, multi-tap name entry and settings kept in the record store. tick() steps the
 * splash and ends by jumping to the title screen. From then on queueJump and applyJump choose a
 * screen, compileScript expands its screenCode row and any templates into script, and scanItems
 * records its focusable items. runScript walks that script to handle input and paintScript walks
 * it again to draw, both sharing focus, the layout variables behind lookupValue and setValue, and
 * the per-slot arrays enabled, names, flags and used. saveSettings and loadSettings write and read
 * one record whose field order must match.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;

/**
 * Script-driven interpreter for the game's menu screens.
 * <p>
 * Each screen is described as compact int bytecode in the screen tables below. {@link #compileScript}
 * expands a screen (together with the shared widget templates) into {@code script}, which
 * {@link #runScript} executes for input handling and {@link #paintScript} for drawing.
 * <p>
 * Each opcode is followed by a fixed number of arguments ({@code argCount}). Arguments are either
 * literal values or negative constants in the -10000 range that are resolved at runtime via
 * {@link #lookupValue}.
 */
public class NameEntryMenu {

    /**
     * Index of the player slot the setup screens work on; -10102 reads it and setValue(-10102)
     * changes it. returnToMenu stores a string id here instead, which the competition screen's
     * title then shows through the same -10102 lookup.
     */
    private int selected;
    /**
     * Per slot, whether that player takes part. setValue(-10109) and setValue(-10106) change it,
     * the IF_PLAYER_ENABLED and IF_PLAYER_DISABLED opcodes test it, and the colour bookkeeping in
     * used[] follows it.
     */
    public boolean[] enabled;
    /**
     * Committed slot names; each is mirrored into the label string Text.emptyText1 + slot, which
     * is what the screens actually draw.
     */
    public String[] names;
    /**
     * Per slot bit set. The low two bits are a colour index into used[] and into the colour
     * strings from Text.colourRed on; bit 0x100 is what -10103 reports inverted and what
     * IF_PLAYER_FLAG_SET tests; bit 0x10000 is what -10104 reports and what -10107 counts against.
     */
    public int[] flags;
    /**
     * Colour the selected slot held when it was opened, or -1 if the slot was off. The colour
     * picker and randomizeName may land on this colour even though used[] marks it as taken.
     */
    private int ownColour;
    /**
     * Name that setValue(-10104, 0) puts back after a randomised name was shown.
     */
    private String pendingName;
    /**
     * Flags that setValue(-10104, 0) puts back into currentFlags.
     */
    private int savedFlags;
    /**
     * Working copy of the selected slot's flags while the setup screen is open, committed by
     * action -20007 and dropped by -20008. The value -1 means there is no working copy, and the
     * -10100, -10103 and -10104 lookups then read flags[selected] instead.
     */
    public int currentFlags;
    /**
     * One more than the number of active slots, as written by setValue(-10109): picking three
     * players stores 4 and leaves slots 0 to 2 enabled. The game setup screen compares it with 3
     * and 4 to decide whether the third and fourth slots appear.
     */
    public int slotCount;

    private final Engine game;
    /**
     * Indexed by colour index (flags & 3), not by slot: true while some slot holds that colour, so
     * the colour picker and the automatic colour choices step past it.
     */
    public boolean[] used;

    /**
     * Time left in the current splash stage; tick lowers it by one per call in phase -1 and by
     * frameTime afterwards.
     */
    private int timeout;
    /**
     * Splash stage: -1 before the first stage, 0 to 3 index stageColors and Resources.images, and
     * reaching 4 ends the splash.
     */
    private int phase;
    /**
     * Background fill for splash stages 0 to 3, indexed by phase.
     */
    private static final int[] stageColors = {
        0xFFFFFF, 0xFFFFFF, 0xFFFFFF, 0
    };

    /**
     * Wrapped lines of the current text page, at most 90; setText allocates the array on first use
     * and clearLines drops it when a new screen is applied.
     */
    private StringBuffer[] lines;
    /**
     * Index of the first wrapped line shown; scroll keeps it between 0 and lineCount minus the
     * rows that fit.
     */
    public int scrollOffset;
    public int lineCount;
    /**
     * Font used for wrapping and drawing the text page; its height also sets the row pitch.
     */
    public int fontIndex;
    /**
     * Top edge of the band the text page is centred in, set by setText together with bottom.
     */
    public int top;
    public int bottom;

    /**
     * Compiled form of the current screen, rebuilt by compileScript on every jump. Its fixed size
     * of 500 means an expanded screen plus its closing 0 must fit, or compilation throws.
     */
    private int[] script;

    /**
     * Row of screenCode the script was built from; compared against the MENU_ ids.
     */
    public int scriptId;
    /**
     * Id of the focused FOCUSABLE item, not a script position; -10000 reads and writes it.
     */
    public int focus;
    /**
     * Target screen of a queued jump, or -1 when nothing is queued; pendingFocus works the same
     * way for the focus.
     */
    public int pendingScriptId;
    public int pendingFocus;
    /**
     * Count of FOCUSABLE items that scanItems found under the conditions current at the jump;
     * firstItem and lastItem bound focus wrapping.
     */
    private int itemCount;
    private int firstItem;
    private int lastItem;
    /**
     * Set when a GOTO opcode fires during runScript; the pass then ends with applyJump instead of
     * focus navigation.
     */
    private boolean actionPending;
    private int delay;
    private int countdown;
    /**
     * Script variable -10018: the y coordinate that templates advance row by row while laying out
     * a screen.
     */
    private int rowY;
    /**
     * Script variable -10017, used by the name screen to place its input frame. VALUE_DIV runs
     * only when painting, so with centerY 110 the paint pass gets offsetY 36 and rowY 74, while
     * runScript leaves offsetY at 110.
     */
    private int offsetY;

    /**
     * Script variables -10019 and -10020, read and written only through lookupValue and setValue.
     */
    private int labelY;
    private int labelGap;
    /**
     * Script variable -10002, read and written only through lookupValue and setValue.
     */
    private int markerValue;

    private boolean active;

    public int lastKey;
    public int pressCount;
    private final int lineSpacing;
    private final int bottomPadding;
    /**
     * Script variable -10012. drawInput sets it when OK confirms a non-empty name or cancel is
     * pressed on an empty one; the name screen's gotos fire only while it is set, and the player
     * setup link into that screen clears it on OK.
     */
    private boolean typed;

    /**
     * Name being typed on the name screen; setValue(-10102), setValue(-10104) and randomizeName
     * reset it to the slot's current name.
     */
    public StringBuffer text;
    /**
     * Length of text as of the last logic pass of drawInput.
     */
    public int textLength;
    /**
     * Digit key of the last multi-tap press, or -1 once keyTimer runs out so that the next press
     * of that digit starts a new character.
     */
    public int lastCharKey;
    /**
     * Time left to cycle the last character with the same key; each press sets it to 1500 and the
     * logic pass of drawInput lowers it by frameTime.
     */
    public int keyTimer;
    /**
     * Position of the last typed character within keyChars[lastCharKey].
     */
    public int cycleIndex;
    
    // Character map for the old phone keypad style editing
    private static final char[][] keyChars = {
        {' ', '0'}, 
        {'1'}, 
        {'A', 'B', 'C', '2'}, 
        {'D', 'E', 'F', '3'}, 
        {'G', 'H', 'I', '4'}, 
        {'J', 'K', 'L', '5'},
        {'M', 'N', 'O', '6'}, 
        {'P', 'Q', 'R', 'S', '7'}, 
        {'T', 'U', 'V', '8'}, 
        {'W', 'X', 'Y', 'Z', '9'}
    };

    /**
     * Name shown and edited for the selected slot; action -20007 and drawCursor copy it into
     * names.
     */
    public String playerName;
    /**
     * Counter that hands out consecutive screen ids in the static block.
     */
    private static int nextId;
    private static final int MENU_LANGUAGE;
    private static final int MENU_TITLE;
    private static final int MENU_NAME;
    private static final int MENU_REMOVE_PLAYER;
    private static final int MENU_PLAYER_SETUP;
    private static final int MENU_PLAYERS;
    private static final int MENU_GAME_SETUP;
    private static final int MENU_OPTIONS;
    private static final int MENU_ABOUT;
    private static final int MENU_INSTRUCTIONS;
    private static final int MENU_OBJECT;
    private static final int MENU_PLAYING_THE_GAME;
    private static final int MENU_SQUARES;
    private static final int MENU_BUYING_STUFF;
    private static final int MENU_RETIREMENT;
    private static final int MENU_WINNING;
    private static final int MENU_CONTROLS;
    private static final int MENU_EXIT;

    private static final int MENU_SAVING;
    private static final int MENU_COMPETITION;
    /**
     * 1 when opcode 4 ran during the current runScript pass; navigate then moves focus by stepping
     * item ids instead of reading link entries.
     */
    private int hasAction;

    /**
     * Height of the title bar: 4 plus the height of font 1 plus 7. Scripts read it as -10021 and
     * its half as -10022, and TEXT_DATA starts text just below it.
     */
    final int lineHeight;

    /**
     * Number of ints that follow each opcode, indexed by opcode. Every loop that walks a script
     * steps by argCount[op] + 1, so a wrong count shifts the reading of every later opcode;
     * COLOR_PREVIEW (43), for instance, takes 8.
     */
    private static final int[] argCount;
    /**
     * Scratch slots for template parameters and compile-time arithmetic. Each template's -30000
     * entry overwrites only its first parameters, so the other slots keep what the previous
     * template left until the template sets them.
     */
    private int[] values;
    /**
     * Sprite frames: 0 and 1 are the side arrows drawn by SLIDER and COLOR_PREVIEW, 2 and 3 the
     * upper and lower scroll arrows drawn by paintText.
     */
    public static final int[][] frameTable;

    /**
     * Counter that hands out consecutive template ids in the static block.
     */
    private static int nextItem;

    private static final int ITEM_BUTTON;
    private static final int ITEM_LINK;
    private static final int ITEM_BUTTON_GREYED;
    private static final int ITEM_TEXT_FIELD;
    private static final int ITEM_CHOICE_GREYED;
    private static final int ITEM_PLAYER;
    private static final int ITEM_COLOUR_CHOICE;
    private static final int ITEM_COLOUR_GREYED;
    private static final int ITEM_ENTRY_SIZED;
    private static final int ITEM_CHOICE;
    private static final int ITEM_PANEL;
    private static final int ITEM_PANEL_BLACK;
    private static final int ITEM_BAR;
    private static final int ITEM_ENTRY;
    private static final int ITEM_ENTRY_WIDE;
    private static final int ITEM_FRAME;

    // Shared widget templates, inlined into a screen by opcode 50
    private static final int[][] templates;

    /**
     * One row per screen id. Rows hold opcodes with their arguments, plus template calls written
     * as 50, template id, then as many parameters as that template's -30000 entry asks for.
     */
    private static final int[][] screenCode;
    static {
        // Each id below is an index into screenCode, in table order: MENU_LANGUAGE is screen 0 and
        // MENU_COMPETITION is screen 19. Inserting or reordering an id, or a screen table, shifts every
        // later screen.
        nextId = 0;
        MENU_LANGUAGE = nextId++;
        MENU_TITLE = nextId++;
        MENU_NAME = nextId++;
        MENU_REMOVE_PLAYER = nextId++;
        MENU_PLAYER_SETUP = nextId++;
        MENU_PLAYERS = nextId++;
        MENU_GAME_SETUP = nextId++;
        MENU_OPTIONS = nextId++;
        MENU_ABOUT = nextId++;
        MENU_INSTRUCTIONS = nextId++;
        MENU_OBJECT = nextId++;
        MENU_PLAYING_THE_GAME = nextId++;
        MENU_SQUARES = nextId++;
        MENU_BUYING_STUFF = nextId++;
        MENU_RETIREMENT = nextId++;
        MENU_WINNING = nextId++;
        MENU_CONTROLS = nextId++;
        MENU_EXIT = nextId++;
        MENU_SAVING = nextId++;
        MENU_COMPETITION = nextId++;
        argCount = new int[]{
            0, 2, 1, 1, 0, 4, 1, 4, 0, 5, 5, 6, 5, 6, 6, 6, 7, 5, 6, 5,
            2, 2, 4, 2, 2, 2, 2, 2, 1, 1, 1, 1, 1, 7, 2, 2, 2, 2,
            2, 2, 2, 0, 0, 8, 1, 1, 1, 1, 1, 6, 0, 1, 2
        };
        // All four frames are 6 by 6 and sit side by side in Resources.images[1]; paintText
        // reserves twice the width of frame 2 for its arrows.
        frameTable = new int[][]{
            {0, 0, 6, 6, 1, 12},
            {6, 0, 6, 6, 1, 12},
            {12, 0, 6, 6, 1, 12},
            {18, 0, 6, 6, 1, 12}
        };
        // ITEM_BUTTON..ITEM_FRAME are indexes 0..15 into templates, in the same order as the template
        // tables; opcode 50 reads them from the screen code.
        nextItem = 0;
        ITEM_BUTTON = nextItem++;
        ITEM_LINK = nextItem++;
        ITEM_BUTTON_GREYED = nextItem++;
        ITEM_TEXT_FIELD = nextItem++;
        ITEM_CHOICE_GREYED = nextItem++;
        ITEM_PLAYER = nextItem++;
        ITEM_COLOUR_CHOICE = nextItem++;
        ITEM_COLOUR_GREYED = nextItem++;
        ITEM_ENTRY_SIZED = nextItem++;
        ITEM_CHOICE = nextItem++;
        ITEM_PANEL = nextItem++;
        ITEM_PANEL_BLACK = nextItem++;
        ITEM_BAR = nextItem++;
        ITEM_ENTRY = nextItem++;
        ITEM_ENTRY_WIDE = nextItem++;
        ITEM_FRAME = nextItem++;

        // Template entries from -30000 to -30008 run at compile time and emit nothing: -30001 sets
        // a values slot, -30003 adds, -30005 subtracts, -30007 multiplies and -30008 divides; any
        // other entry is an opcode copied into script with its placeholders substituted.
        // ITEM_PANEL called with 4 rows and width 141 turns slot 3 into 4 × 12 = 48, copies it
        // plus 3 into slot 4, halves slot 3 to 24, and emits code that fills and outlines a 141 by
        // 51 box at x centerX − 71.
        templates = new int[][]{
            {
                -30000, 3, -30001, -30014, -10008, -30001, -30014, -30055, -30001, -30015, -30050, -30008,
                -30015, 2, -30005, -30014, -30015, 14, -30014, -10018, -30009, -30010, 0x707070, 0xA623DC, 24, -10018,
                1, 18, -10008, -10018, -30011, 17, -1, 3, 24, -10018,
                11
            },
            {
                -30000, 3, 3, -30009, 35, -30010, -30011
            },
            {
                -30000, 3, -30001, -30014, -10008, -30001, -30014, -30055, -30001, -30015, -30050, -30008,
                -30015, 2, -30005, -30014, -30015, -30005, -30009, 1, -30005, -30010,
                1, 14, -30014, -10018, -30009, -30010, 0x303030, 0x303030, 49, -30014,
                -10018, -30009, -30010, 0x707070, 0xA623DC, 24, -10018, 1, 18, -10008, -10018,
                -30011, 17, -1, 3, 24, -10018, 11
            },
            {
                -30000, 4, -30001, -30019, -10008, -30001, -30019, -30060, -30001, -30020, 156, -30008,
                -30020, 2, -30005, -30019, -30020, 14, -30019, -10018, 156, 10,
                0x707070, 0xA623DC, -30003, -30019, 2, 24, -10018, 1, 18, -30019,
                -10018, -30009, 20, -1, 3, -30001, -30019, -10008, -30001, -30019, -30060,
                -30003, -30019, 40, -30001, -30020, -30060, -30005, -30020, 30, 12, -30020, -10018,
                60, 8, 0x505050, -30003, -30012, -10102, 18, -30019, -10018, -30012,
                17, 0xFFFFFF, 3, 24, -10018, 11
            },
            {
                -30000, 3, -30001, -30019, -10008, -30001, -30019, -30060, -30001, -30020, 156, -30008, -30020, 2,
                -30005, -30019, -30020, 14, -30019, -10018, 155, 9, 0x303030, 0x303030,
                49, -30019, -10018, 155, 9, 0x707070, 0xA623DC, -30003, -30019, 2,
                24, -10018, 1, 18, -30019, -10018, -30009, 20, -1, 3,
                -30001, -30019, -10008, -30001, -30019, -30060, -30003, -30019, 40, 33, -30019, -10018,
                -30010, -30011, 17, -1, 3, 24, -10018, 11
            },
            {
                -30000, 2, -30001, -30019, -10008, -30001, -30019, -30060, -30005, -30019, 68, 45,
                -30010, 14, -30019, -10018, 136, 10, 0x707070, 0xA623DC, 24, -10018, 1,
                18, -10008, -10018, Text.emptyLabel, 17, -1, 3, 25, -10018, 1, 42,
                44, -30010, 46, -30010, 14, -30019, -10018, 136, 10, 0x707070, 0x7A6CDB,
                42, 47, -30010, 14, -30019, -10018, 136, 10, 0x707070, 0xDA6CDB,
                42, -30003, -30019, 2, 24, -10018, 1, 43, -30019, -10018,
                9, 7, Text.colourRed, -10100, -30010, 0, 10, -30019, -10018, 9, 7, 0,
                -30003, -30019, 14, 18, -30019, -10018, -30009, 20, -1, 3, 25,
                -10018, 1, 42, 24, -10018, 12
            },
            {
                -30000, 5, -30001, -30019, -10008, -30001, -30019, -30060, -30001, -30020, 156, -30008,
                -30020, 2, -30005, -30019, -30020, 14, -30019, -10018, 156, 10,
                0x707070, 0xA623DC, -30003, -30019, 2, 24, -10018, 1, 18, -30019,
                -10018, -30009, 20, -1, 3, 22, -30011, -30012, -30013, 1,
                -30001, -30019, -10008, -30001, -30019, -30060, -30003, -30019, 40, -30001, -30020, 30,
                -30008, -30020, 2, -30005, -30019, -30020, 43, -30019, -10018, 30, 7,
                -30010, -30011, -1, 1, 10, -30019, -10018, 30, 7, 0,
                24, -10018, 11
            },
            {
                -30000, 3, -30001, -30019, -10008, -30001, -30019, -30060, -30001, -30020, 156, -30008,
                -30020, 2, -30005, -30019, -30020, 14, -30019, -10018, 155, 9,
                0x303030, 0x303030, 49, -30019, -10018, 155, 9, 0x707070, 0xA623DC,
                -30003, -30019, 2, 24, -10018, 1, 18, -30019, -10018, -30009, 20,
                -1, 3, -30001, -30019, -10008, -30001, -30019, -30060, -30003, -30019,
                40, -30001, -30020, 30, -30008, -30020, 2, -30005, -30019, -30020,
                43, -30019, -10018, 30, 7, -30010, -30011, -1, 1, 10,
                -30019, -10018, 30, 7, 0, 24, -10018, 11
            },
            {
                -30000, 2, -30001, -30012, -10008, -30001, -30012, -30053, -30001, -30014, -30012, -30001,
                -30013, -30051, -30008, -30013, 2, -30005, -30012, -30013, 14, -30012,
                -10018, -30051, 10, 0x707070, 0xA623DC, 24, -10018, 1, 18, -30014, -10018,
                -30009, 17, -1, 3, 24, -10018, 11
            },
            {
                -30000, 5, -30001, -30019, -10008, -30001, -30019, -30060, -30001, -30020, 156, -30008,
                -30020, 2, -30005, -30019, -30020, 14, -30019, -10018, 156, 10,
                0x707070, 0xA623DC, -30003, -30019, 2, 24, -10018, 1, 18, -30019,
                -10018, -30009, 20, -1, 3, 22, -30011, -30012, -30013, 1,
                -30001, -30019, -10008, -30001, -30019, -30060, -30003, -30019, 40, 15, -30019, -10018,
                60, 8, 0, 1, 33, -30019, -10018, -30010, -30011, 17,
                -1, 3, 24, -10018, 11
            },
            {
                -30000, 2, -30001, -30011, -10009, -30001, -30011, -30052, -30001, -30012, -30050, -30007,
                -30012, 12, -30001, -30013, -30012, -30003, -30013, 3, -30008, -30012,
                2, -30005, -30011, -30012, 23, -10018, -30011, 24, -10018, -10022,
                -30001, -30014, -10008, -30001, -30014, -30055, -30001, -30015, -30010, -30008,
                -30015, 2, -30005, -30014, -30015, -30005, -30014, 1, 25, -10018,
                3, 12, -30014, -10018, -30010, -30013, 0x6F0000, 10, -30014, -10018,
                -30010, -30013, 0xFFFFFF, 24, -10018, 3
            },
            {
                -30000, 2, -30001, -30011, -10009, -30001, -30011, -30052, -30001, -30012, -30050, -30007,
                -30012, 12, -30001, -30013, -30012, -30003, -30013, 3, -30008, -30012,
                2, -30005, -30011, -30012, 23, -10018, -30011, 24, -10018, -10022,
                -30001, -30014, -10008, -30001, -30014, -30055, -30001, -30015, -30010, -30008,
                -30015, 2, -30005, -30014, -30015, -30005, -30014, 1, 25, -10018,
                3, 12, -30014, -10018, -30010, -30013, 0, 10, -30014, -10018,
                -30010, -30013, 0xFFFFFF, 24, -10018, 3
            },
            {
                -30000, 4, -30001, -30013, -10008, -30001, -30013, -30054, -30001, -30014, -30010, -30008,
                -30014, 2, -30005, -30013, -30014, 12, -30013, -30009, -30010, -30011,
                -30012
            },
            {
                -30000, 1, -30001, -30012, -10008, -30001, -30012, -30053, -30001, -30014, -30012, -30001, -30013, 136, -30008, -30013,
                2, -30005, -30012, -30013, 14, -30012, -10018, 136, 10, 0x707070, 0xA623DC, 24, -10018,
                1, 18, -30014, -10018, -30009, 17, -1, 3, 24, -10018,
                11
            },
            {
                -30000, 1, -30001, -30012, -10008, -30001, -30012, -30053, -30001, -30014, -30012, -30001, -30013, 156, -30008, -30013,
                2, -30005, -30012, -30013, 14, -30012, -10018, 156, 10, 0x707070, 0xA623DC, 24, -10018,
                1, -30003, -30012, 2, 18, -30012, -10018, -30009, 20, -1,
                3, 24, -10018, 11
            },
            {
                -30000, 4, -30001, -30013, -10008, -30001, -30013, -30054, -30001, -30014, -30010, -30008,
                -30014, 2, -30005, -30013, -30014, -30005, -30013, 1, 10, -30013,
                -30009, -30010, -30011, -30012
            }
        };
        // In the language row, 51, 0x6F0000 fills the background, 4 turns on id-stepping
        // navigation, 1 sets the soft keys, and each 3, n, 50, ITEM_ENTRY, label pair makes item n
        // an entry drawn by a one-parameter template.
        screenCode = new int[][]{
            {
                51, 0x6F0000, 4, 1, Engine.SOFTKEY_SELECT, -1, 2, Text.language, 8, 50, ITEM_PANEL, 4,
                141, 29, -20005, 35, MENU_TITLE, 1, 3, 0, 50, ITEM_ENTRY, Text.langEnglish,
                3, 1, 50, ITEM_ENTRY, Text.langFrench, 3, 2, 50, ITEM_ENTRY, Text.langGerman,
                3, 3, 50, ITEM_ENTRY, Text.langSpanish
            },
            {
                52, 1, 0xFFFFFF, 4, 1, Engine.SOFTKEY_SELECT, Engine.SOFTKEY_EXIT, 2, Text.gameOfLife,
                8, 37, -10108, 0, 50, ITEM_PANEL, 4, 141, 42, 37, -10108, 1,
                50, ITEM_PANEL, 5, 141, 42, 36, MENU_EXIT, 0, 37, -10108, 1,
                3, 0, 29, -20004, 50, ITEM_ENTRY, Text.continueGame, 42, 50, ITEM_LINK,
                1, MENU_PLAYERS, 0, 50, ITEM_ENTRY, Text.playGame, 50, ITEM_LINK, 2, MENU_OPTIONS,
                0, 50, ITEM_ENTRY, Text.options, 50, ITEM_LINK, 3, MENU_INSTRUCTIONS, 0,
                50, ITEM_ENTRY, Text.instructions, 50, ITEM_LINK, 4, MENU_EXIT, 0, 50,
                ITEM_ENTRY, Text.exit
            },
            {
                51, 0x6F0000, 4, 37, -10101, 0, 1, -1, Engine.SOFTKEY_BACK, 42, 38,
                -10101, 0, 1, Engine.SOFTKEY_SELECT, Engine.SOFTKEY_CLEAR, 42, 2, Text.editName, 8, 23,
                -10017, -10009, 27, -10017, 3, 23, -10018, -10009, 25, -10018,
                -10017, 50, ITEM_FRAME, -10018, 141, 29, 0xFFFFFF, 24, -10018, 3, 50,
                ITEM_BAR, -10018, 136, 24, 0xA623DC, 24, -10018, 6, 50, ITEM_BAR,
                -10018, 96, 12, 0, 24, -10018, 2, 28, -20006, 19,
                Text.nameEntryHint, -1, 3, 128, -1, 38, -10012, 0, 35, MENU_PLAYER_SETUP,
                3, 36, MENU_PLAYER_SETUP, 3, 42
            },
            {
                52, 1, 0xFFFFFF, 4, 8, 2, Text.removePlayer, 1, Engine.SOFTKEY_SELECT,
                Engine.SOFTKEY_BACK, 8, 50, ITEM_PANEL, 3, 141, 50, ITEM_BAR, -10018, 136, 10,
                0x707070, 24, -10018, 1, 18, -10008, -10018, Text.areYouSure, 17, -1,
                3, 24, -10018, 11, 36, MENU_PLAYER_SETUP, 4, 50, ITEM_LINK,
                0, MENU_PLAYER_SETUP, 4, 50, ITEM_ENTRY, Text.no, 3, 1, 50,
                ITEM_ENTRY, Text.yes, 20, -10106, 0, 35, MENU_GAME_SETUP, -10102
            },
            {
                52, 1, 0xFFFFFF, 4, 1, Engine.SOFTKEY_SELECT, Engine.SOFTKEY_BACK, 2, Text.playerSetup,
                8, 50, ITEM_PANEL, 6, 161, 36, MENU_GAME_SETUP, -10102, 30, -20008, 3,
                0, 50, ITEM_CHOICE, Text.playerType, Text.human, -10104, 0, 1, 37,
                -10104, 1, 3, 1, 50, ITEM_CHOICE_GREYED, Text.gender, Text.male, -10103,
                3, 2, 50, ITEM_COLOUR_GREYED, Text.carColour, Text.colourRed, -10100, 3, 3,
                50, ITEM_CHOICE_GREYED, Text.name, Text.emptyText1, -10102, 42, 37, -10104, 0,
                3, 1, 50, ITEM_CHOICE, Text.gender, Text.male, -10103, 0, 1,
                3, 2, 50, ITEM_COLOUR_CHOICE, Text.carColour, Text.colourRed, -10100, 0, 3,
                50, ITEM_LINK, 3, MENU_NAME, 0, 35, MENU_NAME, 0, 20,
                -10012, 0, 50, ITEM_TEXT_FIELD, Text.name, 10, 10, Text.emptyText1, 42, 3,
                4, 44, -10102, 35, MENU_REMOVE_PLAYER, 0, 50, ITEM_BUTTON, 156, 10,
                Text.removePlayer, 42, 45, -10102, 50, ITEM_BUTTON_GREYED, 156, 10, Text.removePlayer,
                42, 3, 5, 35, MENU_GAME_SETUP, -10102, 20, -10106, 1, 29,
                -20007, 50, ITEM_BUTTON, 156, 10, Text.ok
            },
            {
                52, 1, 0xFFFFFF, 4, 1, Engine.SOFTKEY_SELECT, Engine.SOFTKEY_BACK, 2, Text.players,
                8, 50, ITEM_PANEL, 3, 141, 36, MENU_TITLE, 1, 35, MENU_GAME_SETUP,
                0, 3, 0, 50, ITEM_BUTTON, 136, 10, Text.twoPlayers, 20,
                -10109, 2, 3, 1, 50, ITEM_BUTTON, 136, 10, Text.threePlayers, 20,
                -10109, 3, 3, 2, 50, ITEM_BUTTON, 136, 10, Text.fourPlayers,
                20, -10109, 4
            },
            {
                52, 1, 0xFFFFFF, 4, 1, Engine.SOFTKEY_SELECT, Engine.SOFTKEY_BACK, 2, Text.gameSetup,
                8, 50, ITEM_PANEL, -10109, 141, 36, MENU_PLAYERS, 0, 50, ITEM_LINK,
                0, MENU_PLAYER_SETUP, 0, 50, ITEM_PLAYER, Text.emptyText1, 0, 20, -10102,
                0, 50, ITEM_LINK, 1, MENU_PLAYER_SETUP, 0, 50, ITEM_PLAYER, Text.emptyText2,
                1, 20, -10102, 1, 39, -10109, 3, 50, ITEM_LINK, 2, MENU_PLAYER_SETUP,
                0, 50, ITEM_PLAYER, Text.emptyText3, 2, 20, -10102, 2, 42, 39, -10109,
                4, 50, ITEM_LINK, 3, MENU_PLAYER_SETUP, 0, 50, ITEM_PLAYER, Text.emptyText4,
                3, 20, -10102, 3, 42, 3, 4, 37, -10107, 1,
                50, ITEM_BUTTON, 136, 10, Text.playGame, 29, -20002, 42, 37, -10107,
                0, 50, ITEM_BUTTON_GREYED, 136, 10, Text.playGame, 42
            },
            {
                52, 1, 0xFFFFFF, 4, 1, Engine.SOFTKEY_SELECT, Engine.SOFTKEY_BACK, 2, Text.options,
                8, 37, -10013, 1, 50, ITEM_PANEL, 2, 161, 42, 37, -10013, 0,
                50, ITEM_PANEL, 1, 161, 42, 36, MENU_TITLE, 2, 50, ITEM_LINK, 0,
                MENU_ABOUT, 0, 50, ITEM_ENTRY_WIDE, Text.about, 37, -10013, 1, 3, 1,
                50, ITEM_CHOICE, Text.sound, Text.off, -10014, 0, 1, 31, -20001, 42
            },
            {
                51, 0x6F0000, 1, -1, Engine.SOFTKEY_BACK, 2, Text.about, 36, MENU_OPTIONS, 0, 19,
                Text.credits, -1, 3, -1, -1
            },
            {
                52, 1, 0xFFFFFF, 4, 1, Engine.SOFTKEY_SELECT, Engine.SOFTKEY_BACK, 2, Text.instructions,
                8, 50, ITEM_PANEL, 2, 141, 36, MENU_TITLE, 3, 50, ITEM_LINK,
                0, MENU_OBJECT, 0, 50, ITEM_ENTRY, Text.howToPlay, 50, ITEM_LINK, 1,
                MENU_CONTROLS, 0, 50, ITEM_ENTRY, Text.controls
            },
            {
                51, 0x6F0000, 1, Engine.SOFTKEY_NEXT, Engine.SOFTKEY_BACK, 2, Text.howToPlay, 35, MENU_PLAYING_THE_GAME,
                0, 36, MENU_INSTRUCTIONS, 0, 19, Text.objectText, -1, 3, -1, -1
            },
            {
                51, 0x6F0000, 1, Engine.SOFTKEY_NEXT, Engine.SOFTKEY_BACK, 2, Text.howToPlay, 35, MENU_SQUARES,
                0, 36, MENU_OBJECT, 0, 19, Text.playingTheGame, -1, 3, -1, -1
            },
            {
                51, 0x6F0000, 1, Engine.SOFTKEY_NEXT, Engine.SOFTKEY_BACK, 2, Text.howToPlay, 35, MENU_BUYING_STUFF,
                0, 36, MENU_PLAYING_THE_GAME, 0, 19, Text.squaresText, -1, 3, -1, -1
            },
            {
                51, 0x6F0000, 1, Engine.SOFTKEY_NEXT, Engine.SOFTKEY_BACK, 2, Text.howToPlay, 35, MENU_RETIREMENT,
                0, 36, MENU_SQUARES, 0, 19, Text.buyingStuffText, -1, 3, -1, -1
            },
            {
                51, 0x6F0000, 1, Engine.SOFTKEY_NEXT, Engine.SOFTKEY_BACK, 2, Text.howToPlay, 35, MENU_WINNING,
                0, 36, MENU_BUYING_STUFF, 0, 19, Text.retirementText, -1, 3, -1, -1
            },
            {
                51, 0x6F0000, 1, Engine.SOFTKEY_NEXT, Engine.SOFTKEY_BACK, 2, Text.howToPlay, 35, MENU_INSTRUCTIONS,
                0, 36, MENU_RETIREMENT, 0, 19, Text.winningText, -1, 3, -1, -1
            },
            {
                51, 0x6F0000, 1, -1, Engine.SOFTKEY_BACK, 2, Text.controls, 36, MENU_INSTRUCTIONS,
                1, 19, Text.controlsHelp, -1, 3, -1, -1
            },
            {
                51, 0x6F0000, 4, 1, Engine.SOFTKEY_SELECT, Engine.SOFTKEY_BACK, 2, Text.exit, 8, 50,
                ITEM_PANEL, 3, 141, 50, ITEM_BAR, -10018, 136, 10, 0x707070, 24,
                -10018, 1, 18, -10008, -10018, Text.areYouSure, 17, -1, 3, 24,
                -10018, 11, 36, MENU_TITLE, 4, 50, ITEM_LINK, 0, MENU_TITLE, 4,
                50, ITEM_ENTRY, Text.no, 3, 1, 50, ITEM_ENTRY, Text.yes, 29,
                -20000
            },
            {
                51, 0x6F0000, 1, -1, -1, 8, 23, -10018, -10009, 25,
                -10018, 12, 50, ITEM_FRAME, -10018, 141, 29, 0xFFFFFF, 24, -10018,
                3, 50, ITEM_BAR, -10018, 136, 24, 0x707070, 24, -10018, 2,
                18, -10008, -10018, Text.savingData, 17, -1, 3, 24, -10018, 12,
                18, -10008, -10018, Text.pleaseWait, 17, -1, 3
            },
            {
                51, 0x6F0000, 1, Engine.SOFTKEY_NEXT, -1, 2, -10102, 35, MENU_TITLE,
                1, 19, Text.competitionText, -1, 3, -1, -1
            }
        };
    }

    /**
     * Starts with all four slots enabled and colours 0 to 3 taken, slot 0 named P1 and slots 1 to
     * 3 given default names and the 0x10000 bit; loadSettings overwrites this state when it runs.
     */
    public NameEntryMenu(Engine game) {
        this.selected = 0;
        this.enabled = new boolean[4];
        this.names = new String[4];
        this.flags = new int[4];
        this.slotCount = 0;
        this.used = new boolean[4];
        this.pendingName = "";
        this.savedFlags = 0;
        this.currentFlags = -1;
        this.timeout = 0;
        this.phase = -1;
        this.lines = null;
        this.script = new int[500];
        this.hasAction = 0;
        this.values = new int[20];
        this.actionPending = false;
        this.delay = 0;
        this.markerValue = 0;
        this.active = true;
        this.lastKey = -1;
        this.pressCount = 0;
        this.typed = false;
        this.text = new StringBuffer();
        this.textLength = 0;
        this.lastCharKey = -1;
        this.cycleIndex = 0;
        this.playerName = "JOHN";
        this.game = game;
        int i = 0;

        while (i < this.enabled.length) {
            this.enabled[i] = true;
            this.used[i] = true;
            if (i == 0) {
                this.names[i] = "P1";
                this.flags[0] = 0;
            } else {
                // Slot i gets colour i in its low bits, which matches used[i] being set above.
                this.names[i] = Resources.defaultNames[i];
                this.flags[i] = 0x10000 | i;
            }

            // The four slot labels are consecutive string ids from Text.emptyText1, and the
            // screens draw names through them.
            Text.setString(Text.emptyText1 + i, this.names[i]);
            ++i;
        }

        // With a 12 pixel font 1 the bar is 4 + 12 + 7 = 23 pixels.
        this.lineHeight = 4 + Engine.fontHeights[1] + 7;
        this.lineSpacing = this.game.centerY + (this.game.centerY >> 2);
        this.bottomPadding = Engine.fontHeights[3] << 2;
    }

    /**
     * Main logic tick for the startup splash screen sequence. When the last splash stage has passed
     * it opens the main menu.
     */
    public void tick() {
        // Phase -1 counts calls, so with timeout starting at 0 the first call already advances to
        // stage 0; later stages count down by frameTime from 4000.
        if (this.phase < 0) {
            --this.timeout;
        } else {
            this.timeout = (int) (this.timeout - this.game.frameTime);
        }

        // OK skips a stage only once a stage is showing, and the press is consumed here so it does
        // not also act on the next stage.
        if (this.timeout <= 0 || this.phase >= 0 && this.game.okPressed) {
            this.game.okPressed = false;
            System.gc();
            this.timeout = 4000;
            ++this.phase;
            if (this.phase < 4) {
                // Each stage loads its own resource bit, so stage 2 requests 1 << 2 = 4.
                this.game.core.loadResources(1 << this.phase, false);
                if (Resources.images[this.phase] == null) {
                    System.gc();
                }
            } else {
                // After stage 3 the splash ends: the menu resources are loaded before the title
                // screen is compiled and drawn.
                this.loadResourceSet(false);
                // The title screen defines item 0 (continue) only when a saved game exists, so
                // focus starts on it then and on item 1 otherwise.
                this.queueJump(MENU_TITLE, this.game.hasSavedGame ? 0 : 1, true);
                this.game.mode = 1;
            }

            this.game.repaint = true;
        }

    }

    /**
     * Draws the current splash stage: its fill colour, its image if loaded, and the select soft
     * key. Nothing is drawn before stage 0, and phase has to be 0 to 3 here because stageColors
     * has four entries.
     */
    public void paintBackground(Graphics g) {
        g.setClip(0, 0, this.game.screenWidth, this.game.screenHeight);
        if (this.phase >= 0) {
            g.setColor(stageColors[this.phase]);
            g.fillRect(0, 0, this.game.screenWidth, this.game.screenHeight);
            if (Resources.images[this.phase] != null) {
                if (this.phase == 3) {
                    // Stage 3's image is anchored RIGHT|VCENTER at seven eighths of the width;
                    // the others are centred.
                    g.drawImage(Resources.images[this.phase], this.game.screenWidth - (this.game.screenWidth >> 3), this.game.screenHeight >> 1, Graphics.RIGHT | Graphics.VCENTER);
                } else {
                    g.drawImage(Resources.images[this.phase], this.game.centerX, this.game.screenHeight >> 1, Graphics.HCENTER | Graphics.VCENTER);
                }
            }

            this.game.setSoftKeys(Engine.SOFTKEY_SELECT, -1);
        }

    }

    /**
     * Enters menu mode on the language screen with the current language focused; the jump is
     * applied at once so the script is ready before the next runScript.
     */
    public void open() {
        this.game.repaint = true;
        this.game.mode = 1;
        this.queueJump(MENU_LANGUAGE, Engine.language, true);
        this.game.musicPending = false;
    }

    /**
     * Requests the resource set for the menu or the game and retries a few times until the whole
     * set reports as loaded.
     */
    public boolean loadResourceSet(boolean forGame) {
        int set;
        if (forGame) {
            set = 0x1FF0;
        } else {
            set = 0x1002;
        }

        // Gives at most 5 load calls for the menu and 3 for the game. The result is true only if
        // the last call reported the whole requested set.
        int retries = forGame ? 1 : 3;

        int result;
        // Each try repeats the same request, and only a result equal to the whole mask ends the
        // loop early.
        while ((result = this.game.core.loadResources(set, true)) != set) {
            if (retries-- < 0) {
                break;
            }
        }

        return result == set;
    }

    /**
     * Has no body; the start-game actions call it just before handing control to the game.
     */
    public void onResume() {
    }

    /**
     * Action -20000, fired by the exit screen's Yes item: stops the music and raises the engine's
     * exit flag.
     */
    private void requestExit() {
        this.game.sound.stop();
        this.game.exitRequested = true;
    }

    /**
     * Executes the loaded script for one tick. Iterates through opcodes, handling input and setting
     * state variables. This is the "CPU" of the menu engine.
     */
    public void runScript() {
        // Script position of the FOCUSABLE entry whose id equals focus, found during the walk;
        // link navigation starts its search there.
        int focusPtr = -1;
        // Id of the most recent FOCUSABLE passed, or -1 before the first one. Input-driven opcodes
        // act only when it equals focus or is -1, so entries placed before any item act for the
        // whole screen.
        int currentItem = -1;
        // Snapshot so that a change of screen, focus or scroll during this pass can request a
        // repaint at the end.
        int oldScriptId = this.scriptId;
        int oldFocus = this.focus;
        int oldScrollOffset = this.scrollOffset;
        // Menu music starts on any screen except MENU_LANGUAGE and MENU_SAVING, when mode is 1 and
        // nothing is playing.
        if (this.scriptId != MENU_SAVING && this.game.mode == 1 && this.scriptId != MENU_LANGUAGE && !this.game.sound.isPlaying()) {
            // Clearing musicPending here marks the menu music as started by this class.
            this.game.musicPending = false;
            this.game.sound.play(Sounds.MENU, 64, 0);
        }

        // Repaints every fourth frame regardless, which keeps the blinking cursor and arrows,
        // which switch every four or eight frames, up to date.
        if ((Engine.frameCount & 3) == 0) {
            this.game.repaint = true;
        }

        // hasAction and actionPending describe this pass only, so they start cleared.
        this.hasAction = 0;
        this.actionPending = false;
        boolean endOfScript = false;
        int pc = 0;

        do {
            int opcode = this.script[pc];
            switch (opcode) {
                case 0: // END
                    endOfScript = true;
                    break;

                case 2: // TITLE_BAR
                    break;

                case 3: // FOCUSABLE
                    currentItem = this.script[pc + 1];
                    if (currentItem == this.focus) {
                        focusPtr = pc;
                    }
                    break;

                case 4: // HAS_ACTION
                    this.hasAction = 1;
                    break;

                case 19: // TEXT
                    // Scrolling the text page reacts to up and down whichever item is focused.
                    if (this.game.upPressed) {
                        this.scroll(-1);
                    } else if (this.game.downPressed) {
                        this.scroll(1);
                    }
                    break;

                case 20: // SET_IF_OK
                    if (this.game.okPressed && (currentItem == this.focus || currentItem == -1)) {
                        this.setValue(this.script[pc + 1], this.resolve(this.script[pc + 2]));
                    }
                    break;

                case 21: // SET_IF_CANCEL
                    if (this.game.cancelPressed && (currentItem == this.focus || currentItem == -1)) {
                        this.setValue(this.script[pc + 1], this.resolve(this.script[pc + 2]));
                    }
                    break;

                case 22: // VALUE_CYCLE (left/right picker)
                    // A non-zero fourth argument makes OK act as right for this picker; the flag
                    // set here stays set until the end of the pass, so later entries in this pass
                    // also see a right press.
                    if (this.script[pc + 4] != 0 && this.game.okPressed) {
                        this.game.rightPressed = true;
                    }

                    if ((this.game.leftPressed || this.game.rightPressed) && (currentItem == this.focus || currentItem == -1)) {
                        // lookupValue gives -1 both for codes it does not handle and for a
                        // variable currently holding -1, and the picker then leaves the value
                        // alone.
                        int current = this.lookupValue(this.script[pc + 1], -1);
                        if (current != -1) {
                            if (this.game.leftPressed) {
                                --current;
                            } else if (this.game.rightPressed) {
                                ++current;
                            }

                            // Values wrap at the ends: with min 0 and max 3, left from 0 gives 3
                            // and right from 3 gives 0.
                            int min = this.resolve(this.script[pc + 2]);
                            int max = this.resolve(this.script[pc + 3]);
                            if (current < min) {
                                current = max;
                            } else if (current > max) {
                                current = min;
                            }

                            this.setValue(this.script[pc + 1], current);
                            this.game.repaint = true;
                        }
                    }
                    break;

                case 23: // VALUE_INT
                    int value = this.resolve(this.script[pc + 2]);
                    this.setValue(this.script[pc + 1], value);
                    break;

                case 24: // VALUE_INC
                    // Like the picker, increments and decrements skip a target whose current value
                    // reads as -1.
                    int incVal = this.lookupValue(this.script[pc + 1], -1);
                    if (incVal != -1) {
                        incVal += this.resolve(this.script[pc + 2]);
                        this.setValue(this.script[pc + 1], incVal);
                        this.game.repaint = true;
                    }
                    break;

                case 25: // VALUE_DEC
                    int decVal = this.lookupValue(this.script[pc + 1], -1);
                    if (decVal != -1) {
                        decVal -= this.resolve(this.script[pc + 2]);
                        this.setValue(this.script[pc + 1], decVal);
                        this.game.repaint = true;
                    }
                    break;

                case 28: // ACTION
                    // ACTION runs on every pass with no key needed; the name screen uses it to run
                    // the keypad editor (-20006) each tick.
                    this.runAction(null, this.resolve(this.script[pc + 1]));
                    break;

                case 29: // ACTION_IF_OK
                    if (this.game.okPressed && (currentItem == this.focus || currentItem == -1)) {
                        this.runAction(null, this.resolve(this.script[pc + 1]));
                    }
                    break;

                case 30: // ACTION_IF_CANCEL
                    if (this.game.cancelPressed && (currentItem == this.focus || currentItem == -1)) {
                        this.runAction(null, this.resolve(this.script[pc + 1]));
                    }
                    break;

                case 31: // ACTION_IF_LEFT_RIGHT
                    if ((this.game.leftPressed || this.game.rightPressed) && (currentItem == this.focus || currentItem == -1)) {
                        this.runAction(null, this.resolve(this.script[pc + 1]));
                    }
                    break;

                case 32: // ACTION_IF_UP_DOWN
                    if ((this.game.upPressed || this.game.downPressed) && (currentItem == this.focus || currentItem == -1)) {
                        this.runAction(null, this.resolve(this.script[pc + 1]));
                    }
                    break;

                case 34: // GOTO
                    // GOTO only queues the target: the rest of this pass still runs against the
                    // old script and applyJump swaps screens afterwards. When several gotos fire
                    // in one pass, the last one wins.
                    this.queueJump(this.resolve(this.script[pc + 1]), this.resolve(this.script[pc + 2]), false);
                    this.actionPending = true;
                    break;

                case 35: // GOTO_IF_OK
                    // The target is tested raw against -1, so a screen row can leave a key without
                    // a destination.
                    if (this.game.okPressed && (currentItem == this.focus || currentItem == -1) && this.script[pc + 1] != -1) {
                        this.queueJump(this.resolve(this.script[pc + 1]), this.resolve(this.script[pc + 2]), false);
                        this.actionPending = true;
                    }
                    break;

                case 36: // GOTO_IF_CANCEL
                    if (this.game.cancelPressed && (currentItem == this.focus || currentItem == -1) && this.script[pc + 1] != -1) {
                        this.queueJump(this.resolve(this.script[pc + 1]), this.resolve(this.script[pc + 2]), false);
                        this.actionPending = true;
                    }
                    break;

                case 37: // IF_EQ
                    // A false condition jumps to the matching 42 entry, and setting opcode to 42
                    // makes the step below move just past it. A true condition simply falls into
                    // its block, whose closing 42 is stepped over like any other opcode.
                    if (this.resolve(this.script[pc + 1]) != this.resolve(this.script[pc + 2])) {
                        pc = this.skipBlock(pc);
                        opcode = this.script[pc];
                    }
                    break;

                case 38: // IF_NE
                    if (this.resolve(this.script[pc + 1]) == this.resolve(this.script[pc + 2])) {
                        pc = this.skipBlock(pc);
                        opcode = this.script[pc];
                    }
                    break;

                case 39: // IF_GT
                    if (this.resolve(this.script[pc + 1]) <= this.resolve(this.script[pc + 2])) {
                        pc = this.skipBlock(pc);
                        opcode = this.script[pc];
                    }
                    break;

                case 40: // IF_LT
                    if (this.resolve(this.script[pc + 1]) >= this.resolve(this.script[pc + 2])) {
                        pc = this.skipBlock(pc);
                        opcode = this.script[pc];
                    }
                    break;

                case 44: // IF_PLAYER_ENABLED
                    int playerIdx = this.resolve(this.script[pc + 1]);
                    if (!this.enabled[playerIdx]) {
                        pc = this.skipBlock(pc);
                        opcode = this.script[pc];
                    }
                    break;

                case 45: // IF_PLAYER_DISABLED
                    playerIdx = this.resolve(this.script[pc + 1]);
                    if (this.enabled[playerIdx]) {
                        pc = this.skipBlock(pc);
                        opcode = this.script[pc];
                    }
                    break;

                case 46: // IF_PLAYER_FLAG_SET (0x100)
                    playerIdx = this.resolve(this.script[pc + 1]);
                    if ((this.flags[playerIdx] & 0x100) == 0) {
                        pc = this.skipBlock(pc);
                        opcode = this.script[pc];
                    }
                    break;

                case 47: // IF_PLAYER_FLAG_CLEAR (0x100)
                    playerIdx = this.resolve(this.script[pc + 1]);
                    if ((this.flags[playerIdx] & 0x100) != 0) {
                        pc = this.skipBlock(pc);
                        opcode = this.script[pc];
                    }
                    break;
            }

            // Every opcode, handled here or not, is stepped over by its argCount, so drawing-only
            // opcodes pass through this loop without effect.
            pc += argCount[opcode] + 1;
        } while (pc < this.script.length && !endOfScript);

        // A queued jump replaces navigation for this pass, so OK on a link moves to its target
        // without also moving focus.
        if (this.actionPending) {
            this.applyJump();
        } else if (focusPtr != -1) {
            this.navigate(focusPtr, this.game.upPressed, this.game.downPressed, this.game.leftPressed, this.game.rightPressed);
        }

        // The saving screen repaints every tick and requests exit once countdown reaches zero.
        if (this.scriptId == MENU_SAVING) {
            this.game.repaint = true;
            --this.countdown;
            if (this.countdown <= 0) {
                this.game.exitRequested = true;
            }
        }

        // Input flags are consumed only after the whole pass, so every entry in the script sees
        // the same presses and each press is handled once.
        if (this.game.upPressed) {
            this.game.upPressed = false;
        }

        if (this.game.downPressed) {
            this.game.downPressed = false;
        }

        if (this.game.leftPressed) {
            this.game.leftPressed = false;
        }

        if (this.game.rightPressed) {
            this.game.rightPressed = false;
        }

        if (this.game.okPressed) {
            this.game.okPressed = false;
        }

        if (this.game.cancelPressed) {
            this.game.cancelPressed = false;
        }

        if (oldScriptId != this.scriptId || oldFocus != this.focus || oldScrollOffset != this.scrollOffset) {
            this.game.repaint = true;
        }

    }

    /**
     * Counts the FOCUSABLE entries reachable under the current conditions and records the first
     * id; navigate uses firstItem and lastItem as its wrap-around range.
     */
    private void scanItems() {
        int pc = 0;
        this.itemCount = 0;
        this.firstItem = -1;
        this.lastItem = -1;

        do {
            // Searching with conditions followed skips items inside false blocks, so a hidden
            // entry such as the title screen's continue item is neither counted nor reachable. A
            // result of -2 means the script ended and stops the loop.
            pc = this.findOpcode(pc, 3, -1, -1, true);
            if (pc >= 0) {
                ++this.itemCount;
                if (pc > this.lastItem) {
                    this.lastItem = this.script[pc + 1];
                }

                if (this.firstItem == -1) {
                    this.firstItem = this.script[pc + 1];
                }

                pc += argCount[3] + 1;
            }
        } while (pc != -2);

    }

    /**
     * Moves focus after a pass in which no jump was queued, using whichever arrow key was pressed.
     */
    private void navigate(int itemPc, boolean up, boolean down, boolean left, boolean right) {
        int oldFocus = this.focus;
        // In id-stepping mode focus moves by one id, wraps between firstItem and lastItem, and
        // repeats until the id has a FOCUSABLE entry in a live block; with items 0 to 4, down on 4
        // goes to 0, and an id whose entry sits in a false block is passed over.
        if (this.hasAction == 1) {
            if (up) {
                do {
                    --this.focus;
                    if (this.focus < this.firstItem) {
                        this.focus = this.lastItem;
                    }
                } while (this.findOpcode(0, 3, this.focus, -1, true) == -2);
            } else if (down) {
                do {
                    ++this.focus;
                    if (this.focus > this.lastItem) {
                        this.focus = this.firstItem;
                    }
                } while (this.findOpcode(0, 3, this.focus, -1, true) == -2);
            }
        } else {
            // Otherwise the first opcode 4 between this item and the next FOCUSABLE supplies, in
            // its next four entries, the ids to focus for up, down, left and right.
            int linkPc = this.findOpcode(itemPc, 4, -1, 3, true);
            if (linkPc >= 0) {
                if (up) {
                    this.focus = this.script[linkPc + 1];
                } else if (down) {
                    this.focus = this.script[linkPc + 2];
                } else if (left) {
                    this.focus = this.script[linkPc + 3];
                } else if (right) {
                    this.focus = this.script[linkPc + 4];
                }
            }
        }

        if (this.focus != oldFocus) {
            this.game.repaint = true;
        }

    }

    /**
     * Executes the loaded script for one render pass. Iterates through opcodes, setting state
     * variables and calling render functions.
     */
    public void paintScript(Graphics g) {
        // Tracks the last FOCUSABLE passed so ITEM_BOX, SLIDER and COLOR_PREVIEW can highlight the
        // focused item.
        int currentItem = -1;
        // Records whether a title bar came earlier in this pass; TEXT_DATA uses it to start text
        // below the bar.
        boolean headerBarDrawn = false;
        this.actionPending = false;
        boolean endOfScript = false;
        int pc = 0;

        do {
            int opcode = this.script[pc];
            switch (opcode) {
                case 0: // END
                    endOfScript = true;
                    break;

                case 1: // SOFT_KEYS
                    // Draws a bar the height of the soft key font plus one across the bottom of
                    // the screen, then the key labels on it.
                    this.game.setSoftKeys(this.script[pc + 1], this.script[pc + 2]);
                    g.setClip(0, 0, this.game.screenWidth, this.game.screenHeight);
                    g.setColor(0x990000);
                    g.fillRect(0, this.game.screenHeight - (Engine.fontHeights[this.game.softKeyFont] + 1), this.game.screenWidth, Engine.fontHeights[this.game.softKeyFont] + 1);
                    this.game.drawSoftKeys(g, this.script[pc + 1], this.script[pc + 2]);
                    break;

                case 2: // TITLE_BAR
                    headerBarDrawn = true;

                    g.setClip(0, 0, this.game.screenWidth, this.game.screenHeight);
                    // The bar is dark red from 0 to 4 + lineHeight with a brighter band from 4 to
                    // lineHeight and orange lines on both edges of that band. The title is centred
                    // in the band: with a 12 pixel font 1, lineHeight is 23 and the text top is 4
                    // + ((23 − 4 − 12) >> 1) = 7.
                    int barHeight = this.lineHeight;
                    g.setColor(0x6F0000);
                    g.fillRect(0, 0, this.game.screenWidth, 4 + barHeight);
                    g.setColor(0xD90206);
                    g.fillRect(0, 4, this.game.screenWidth, barHeight - 4);
                    g.setColor(0xFF8C00);
                    g.drawLine(0, 4, this.game.screenWidth, 4);
                    g.drawLine(0, barHeight, this.game.screenWidth, barHeight);
                    // A title of -1 leaves the bar empty.
                    if (this.resolve(this.script[pc + 1]) != -1) {
                        this.game.drawText(g, Text.getString(this.resolve(this.script[pc + 1])), this.game.centerX, 4 + (barHeight - 4 - Engine.fontHeights[1] >> 1), Graphics.TOP | Graphics.HCENTER, 0xFFFFFF, 1, false, -1, -1);
                    }
                    break;

                case 3: // FOCUSABLE
                    currentItem = this.script[pc + 1];
                    break;

                case 6: // SET_COLOR
                    g.setColor(this.resolve(this.script[pc + 1]));
                    break;

                case 7: // CLIP
                    g.setClip(this.resolve(this.script[pc + 1]), this.resolve(this.script[pc + 2]),
                            this.resolve(this.script[pc + 3]), this.resolve(this.script[pc + 4]));
                    break;

                case 8: // NO_CLIP
                    g.setClip(0, 0, this.game.screenWidth, this.game.screenHeight);
                    break;

                case 9: // LINE
                    // Colour arguments are optional in the drawing opcodes: -1 keeps the colour
                    // already set.
                    if (this.resolve(this.script[pc + 5]) != -1) {
                        g.setColor(this.resolve(this.script[pc + 5]));
                    }
                    g.drawLine(this.resolve(this.script[pc + 1]), this.resolve(this.script[pc + 2]),
                            this.resolve(this.script[pc + 3]), this.resolve(this.script[pc + 4]));
                    break;

                case 10: // RECT
                    g.setClip(0, 0, this.game.screenWidth, this.game.screenHeight);
                    if (this.resolve(this.script[pc + 5]) != -1) {
                        g.setColor(this.resolve(this.script[pc + 5]));
                    }
                    g.drawRect(this.resolve(this.script[pc + 1]), this.resolve(this.script[pc + 2]),
                            this.resolve(this.script[pc + 3]), this.resolve(this.script[pc + 4]));
                    break;

                case 11: // BOX_ALIGNED
                    // Anchor bits follow Graphics: HCENTER moves x left by half the width, RIGHT
                    // by the whole width, and VCENTER or BOTTOM move y the same way; a 40 by 10
                    // box at x 88 with HCENTER starts at x 68.
                    int align = this.resolve(this.script[pc + 6]);
                    int boxX = this.resolve(this.script[pc + 1]);
                    int boxY = this.resolve(this.script[pc + 2]);
                    int boxWidth = this.resolve(this.script[pc + 3]);
                    int boxHeight = this.resolve(this.script[pc + 4]);
                    if ((align & Graphics.HCENTER) != 0) {
                        boxX -= boxWidth >> 1;
                    } else if ((align & Graphics.RIGHT) != 0) {
                        boxX -= boxWidth;
                    }

                    if ((align & Graphics.VCENTER) != 0) {
                        boxY -= boxHeight >> 1;
                    } else if ((align & Graphics.BOTTOM) != 0) {
                        boxY -= boxHeight;
                    }

                    if (this.resolve(this.script[pc + 5]) != -1) {
                        g.setColor(this.resolve(this.script[pc + 5]));
                    }

                    g.drawRect(boxX, boxY, boxWidth, boxHeight);
                    break;

                case 12: // FILL
                    g.setClip(0, 0, this.game.screenWidth, this.game.screenHeight);
                    if (this.resolve(this.script[pc + 5]) != -1) {
                        g.setColor(this.resolve(this.script[pc + 5]));
                    }
                    g.fillRect(this.resolve(this.script[pc + 1]), this.resolve(this.script[pc + 2]),
                            this.resolve(this.script[pc + 3]), this.resolve(this.script[pc + 4]));
                    break;

                case 13: // FILL_ALIGNED
                    align = this.resolve(this.script[pc + 6]);
                    int fillX = this.resolve(this.script[pc + 1]);
                    int fillY = this.resolve(this.script[pc + 2]);
                    int fillW = this.resolve(this.script[pc + 3]);
                    int fillH = this.resolve(this.script[pc + 4]);
                    if ((align & Graphics.HCENTER) != 0) {
                        fillX -= fillW >> 1;
                    } else if ((align & Graphics.RIGHT) != 0) {
                        fillX -= fillW;
                    }

                    if ((align & Graphics.VCENTER) != 0) {
                        fillY -= fillH >> 1;
                    } else if ((align & Graphics.BOTTOM) != 0) {
                        fillY -= fillH;
                    }

                    g.setClip(0, 0, this.game.screenWidth, this.game.screenHeight);
                    if (this.resolve(this.script[pc + 5]) != -1) {
                        g.setColor(this.resolve(this.script[pc + 5]));
                    }

                    g.fillRect(fillX, fillY, fillW, fillH);
                    break;

                case 14: // ITEM_BOX (filled)
                case 49: // ITEM_BOX (outline)
                    g.setClip(0, 0, this.game.screenWidth, this.game.screenHeight);
                    // The focused item uses the sixth argument as its colour and every other item
                    // the fifth.
                    if (currentItem == this.focus) {
                        g.setColor(this.resolve(this.script[pc + 6]));
                    } else {
                        g.setColor(this.resolve(this.script[pc + 5]));
                    }
                    if (opcode == 49) {
                        g.drawRect(this.resolve(this.script[pc + 1]), this.resolve(this.script[pc + 2]),
                                this.resolve(this.script[pc + 3]), this.resolve(this.script[pc + 4]));
                    } else {
                        g.fillRect(this.resolve(this.script[pc + 1]), this.resolve(this.script[pc + 2]),
                                this.resolve(this.script[pc + 3]), this.resolve(this.script[pc + 4]));
                    }
                    break;

                case 15: // SLIDER
                    g.setClip(0, 0, this.game.screenWidth, this.game.screenHeight);
                    if (this.resolve(this.script[pc + 5]) != -1) {
                        g.setColor(this.resolve(this.script[pc + 5]));
                    }
                    // The slider is centred on its x argument; when it is focused and its sixth
                    // argument is non-zero, arrow frames 0 and 1 blink at its left and right
                    // edges, shown four frames out of eight.
                    g.fillRect(this.resolve(this.script[pc + 1]) - (this.resolve(this.script[pc + 3]) >> 1), this.resolve(this.script[pc + 2]),
                            this.resolve(this.script[pc + 3]), this.resolve(this.script[pc + 4]));

                    if (this.script[pc + 6] != 0 && currentItem == this.focus) {
                        if ((Engine.frameCount & 4) == 0) {
                            int arrowY = this.resolve(this.script[pc + 2]) + (this.resolve(this.script[pc + 4]) >> 1);
                            this.drawSprite(g, 0,
                                    this.resolve(this.script[pc + 1]) - (this.resolve(this.script[pc + 3]) >> 1),
                                    arrowY, 0, Graphics.RIGHT | Graphics.VCENTER);
                            this.drawSprite(g, 1,
                                    this.resolve(this.script[pc + 1]) + (this.resolve(this.script[pc + 3]) >> 1),
                                    arrowY, 0, Graphics.LEFT | Graphics.VCENTER);
                        }
                    }
                    break;

                case 16: // ROUND_RECT
                    if (this.resolve(this.script[pc + 7]) != -1) {
                        g.setColor(this.resolve(this.script[pc + 7]));
                    }
                    g.drawRoundRect(this.resolve(this.script[pc + 1]), this.resolve(this.script[pc + 2]),
                            this.resolve(this.script[pc + 3]), this.resolve(this.script[pc + 4]), this.resolve(this.script[pc + 5]), this.resolve(this.script[pc + 6]));
                    break;

                case 17: // SPRITE
                    this.drawSprite(g, this.resolve(this.script[pc + 1]), this.resolve(this.script[pc + 2]),
                            this.resolve(this.script[pc + 3]), this.resolve(this.script[pc + 4]), Graphics.TOP | Graphics.LEFT);
                    break;

                case 18: // STRING
                    if (this.resolve(this.script[pc + 3]) != -1) {
                        this.game.drawText(g, Text.getString(this.resolve(this.script[pc + 3])), this.resolve(this.script[pc + 1]), this.resolve(this.script[pc + 2]),
                                this.resolve(this.script[pc + 4]), this.resolve(this.script[pc + 5]), this.resolve(this.script[pc + 6]), false, -1, -1);
                    }
                    break;

                case 19: // TEXT_DATA
                    // Wrapping runs only while no lines are held, so a page is wrapped once per
                    // screen and scrolling keeps its lines; applyJump clears them for the next
                    // screen.
                    if ((this.lineCount == 0 || this.lines == null) && this.resolve(this.script[pc + 1]) != -1) {
                        int textTop;
                        // A top of -1 means just below the title bar if one was drawn earlier in
                        // this pass and 0 otherwise; a bottom of -1 means the engine's
                        // contentBottom.
                        if (this.resolve(this.script[pc + 4]) == -1) {
                            if (headerBarDrawn) {
                                textTop = this.lineHeight + 2;
                            } else {
                                textTop = 0;
                            }
                        } else {
                            textTop = this.resolve(this.script[pc + 4]);
                        }

                        int textBottom;
                        if (this.resolve(this.script[pc + 5]) == -1) {
                            textBottom = this.game.contentBottom;
                        } else {
                            textBottom = this.resolve(this.script[pc + 5]);
                        }

                        // Wraps to the full screen width using the third argument as the font.
                        this.setText(Text.getString(this.resolve(this.script[pc + 1])), this.game.screenWidth,
                                this.resolve(this.script[pc + 3]), textTop, textBottom);
                    }

                    // Draws from scrollOffset with the second argument as colour, -1 meaning the
                    // current colour.
                    this.paintText(g, this.scrollOffset, this.resolve(this.script[pc + 2]), false);
                    break;

                case 23: // VALUE_INT
                    int value = this.resolve(this.script[pc + 2]);
                    this.setValue(this.script[pc + 1], value);
                    break;

                case 24: // VALUE_INC
                    value = this.lookupValue(this.script[pc + 1], -1);
                    if (value != -1) {
                        value += this.resolve(this.script[pc + 2]);
                        this.setValue(this.script[pc + 1], value);
                    }
                    break;

                case 25: // VALUE_DEC
                    value = this.lookupValue(this.script[pc + 1], -1);
                    if (value != -1) {
                        value -= this.resolve(this.script[pc + 2]);
                        this.setValue(this.script[pc + 1], value);
                    }
                    break;

                // VALUE_MUL and VALUE_DIV exist only in the paint pass, so runScript sees what the
                // last paint left. The other value opcodes run in both passes, so layout variables
                // such as rowY are rebuilt in script order on every pass.
                case 26: // VALUE_MUL
                    // Like VALUE_INC, these skip a variable whose value reads as -1.
                    value = this.lookupValue(this.script[pc + 1], -1);
                    if (value != -1) {
                        value *= this.resolve(this.script[pc + 2]);
                        this.setValue(this.script[pc + 1], value);
                    }
                    break;

                case 27: // VALUE_DIV
                    value = this.lookupValue(this.script[pc + 1], -1);
                    if (value != -1) {
                        value /= this.resolve(this.script[pc + 2]);
                        this.setValue(this.script[pc + 1], value);
                    }
                    break;

                case 28: // ACTION
                    this.runAction(g, this.resolve(this.script[pc + 1]));
                    break;

                case 29: // ACTION_IF_OK
                    if (this.game.okPressed && (currentItem == this.focus || currentItem == -1)) {
                        this.runAction(g, this.resolve(this.script[pc + 1]));
                    }
                    break;

                case 30: // ACTION_IF_CANCEL
                    if (this.game.cancelPressed && (currentItem == this.focus || currentItem == -1)) {
                        this.runAction(g, this.resolve(this.script[pc + 1]));
                    }
                    break;

                case 31: // ACTION_IF_LEFT_RIGHT
                    if ((this.game.leftPressed || this.game.rightPressed) && (currentItem == this.focus || currentItem == -1)) {
                        this.runAction(g, this.resolve(this.script[pc + 1]));
                    }
                    break;

                case 32: // ACTION_IF_UP_DOWN
                    if ((this.game.upPressed || this.game.downPressed) && (currentItem == this.focus || currentItem == -1)) {
                        this.runAction(g, this.resolve(this.script[pc + 1]));
                    }
                    break;

                case 33: // INDEXED_STRING
                    // The string id is the raw third argument plus the resolved fourth, so a base
                    // id and an index pick one of a run of strings; an index of -1 draws nothing.
                    if (this.resolve(this.script[pc + 3]) != -1) {
                        int place = this.resolve(this.script[pc + 4]);
                        if (place != -1) {
                            this.game.drawText(g, Text.getString(this.script[pc + 3] + place),
                                    this.resolve(this.script[pc + 1]), this.resolve(this.script[pc + 2]),
                                    this.resolve(this.script[pc + 5]), this.resolve(this.script[pc + 6]),
                                    this.resolve(this.script[pc + 7]), false, -1, -1);
                        }
                    }
                    break;

                case 37: // IF_EQ
                    if (this.resolve(this.script[pc + 1]) != this.resolve(this.script[pc + 2])) {
                        pc = this.skipBlock(pc);
                        opcode = this.script[pc];
                    }
                    break;

                case 38: // IF_NE
                    if (this.resolve(this.script[pc + 1]) == this.resolve(this.script[pc + 2])) {
                        pc = this.skipBlock(pc);
                        opcode = this.script[pc];
                    }
                    break;

                case 39: // IF_GT
                    if (this.resolve(this.script[pc + 1]) <= this.resolve(this.script[pc + 2])) {
                        pc = this.skipBlock(pc);
                        opcode = this.script[pc];
                    }
                    break;

                case 40: // IF_LT
                    if (this.resolve(this.script[pc + 1]) >= this.resolve(this.script[pc + 2])) {
                        pc = this.skipBlock(pc);
                        opcode = this.script[pc];
                    }
                    break;

                case 43: // COLOR_PREVIEW
                    g.setClip(0, 0, this.game.screenWidth, this.game.screenHeight);
                    // The colour index comes from the lookup code in the sixth argument, for the
                    // slot given raw in the seventh; while currentFlags is set, the working colour
                    // is shown instead.
                    int color = this.lookupValue(this.script[pc + 6], this.script[pc + 7]);
                    // The string at the base id plus that index is parsed as a base-16 RGB value,
                    // so those strings must hold hex digits or parseInt throws.
                    g.setColor(Integer.parseInt(Text.getString(this.script[pc + 5] + color), 16));
                    g.fillRect(this.resolve(this.script[pc + 1]), this.resolve(this.script[pc + 2]),
                            this.resolve(this.script[pc + 3]), this.resolve(this.script[pc + 4]));
                    // When focused and enabled by the eighth argument, blinking arrows sit outside
                    // the left and right edges, one pixel below the top.
                    if (this.script[pc + 8] != 0 && currentItem == this.focus) {
                        if ((Engine.frameCount & 4) == 0) {
                            this.drawSprite(g, 0, this.resolve(this.script[pc + 1]),
                                    this.resolve(this.script[pc + 2]) + 1, 0, Graphics.TOP | Graphics.RIGHT);
                            this.drawSprite(g, 1,
                                    this.resolve(this.script[pc + 1]) + this.resolve(this.script[pc + 3]) + 1,
                                    this.resolve(this.script[pc + 2]) + 1, 0, Graphics.TOP | Graphics.LEFT);
                        }
                    }
                    break;

                case 44: // IF_PLAYER_ENABLED
                    int playerIdx = this.resolve(this.script[pc + 1]);
                    if (!this.enabled[playerIdx]) {
                        pc = this.skipBlock(pc);
                        opcode = this.script[pc];
                    }
                    break;

                case 45: // IF_PLAYER_DISABLED
                    playerIdx = this.resolve(this.script[pc + 1]);
                    if (this.enabled[playerIdx]) {
                        pc = this.skipBlock(pc);
                        opcode = this.script[pc];
                    }
                    break;

                case 46: // IF_PLAYER_FLAG_SET (0x100)
                    playerIdx = this.resolve(this.script[pc + 1]);
                    if ((this.flags[playerIdx] & 0x100) == 0) {
                        pc = this.skipBlock(pc);
                        opcode = this.script[pc];
                    }
                    break;

                case 47: // IF_PLAYER_FLAG_CLEAR (0x100)
                    playerIdx = this.resolve(this.script[pc + 1]);
                    if ((this.flags[playerIdx] & 0x100) != 0) {
                        pc = this.skipBlock(pc);
                        opcode = this.script[pc];
                    }
                    break;

                case 48: // STROKE
                    g.setStrokeStyle(this.script[pc + 1]);
                    break;

                case 51: // BACKGROUND
                    g.setColor(this.resolve(this.script[pc + 1]));
                    g.fillRect(0, 0, this.game.screenWidth, this.game.screenHeight);
                    break;

                case 52: // HEADER
                    // The header image goes just under the title bar, and a three pixel strip in
                    // the second argument's colour ends at Resources.headerBottom. Without the
                    // image the whole screen is filled instead.
                    if (Resources.images[this.resolve(this.script[pc + 1])] != null) {
                        g.setClip(0, 0, this.game.screenWidth, this.game.screenHeight);
                        g.drawImage(Resources.images[this.resolve(this.script[pc + 1])],
                                this.game.centerX, 4 + this.lineHeight, Graphics.TOP | Graphics.HCENTER);
                        g.setColor(this.resolve(this.script[pc + 2]));
                        g.fillRect(0, Resources.headerBottom - 3, this.game.screenWidth, 3);
                    } else {
                        g.setColor(0x6F0000);
                        g.fillRect(0, 0, this.game.screenWidth, this.game.screenHeight);
                    }
                    break;
            }

            pc += argCount[opcode] + 1;
        } while (pc < this.script.length && !endOfScript && !this.actionPending);

    }

    /**
     * Each frameTable row gives a frame's source x, y, width and height in the image at column 5.
     * Frame 1 at x 50 with anchor HCENTER clips to x 47..52 and draws the image at 41, showing source
     * columns 6..11. The clip is left narrowed, so later drawing must reset it.
     */
    public void drawSprite(Graphics g, int frame, int x, int y, int unused, int anchor) {
        if ((anchor & Graphics.HCENTER) != 0) {
            x -= frameTable[frame][2] >> 1;
        } else if ((anchor & Graphics.RIGHT) != 0) {
            x -= frameTable[frame][2];
        }

        if ((anchor & Graphics.VCENTER) != 0) {
            y -= frameTable[frame][3] >> 1;
        } else if ((anchor & Graphics.BOTTOM) != 0) {
            y -= frameTable[frame][3];
        }

        g.setClip(x, y, frameTable[frame][2], frameTable[frame][3]);
        g.drawImage(Resources.images[frameTable[frame][5]], x - frameTable[frame][0], y - frameTable[frame][1], Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Searches the script from {@code start} for {@code opcode} (optionally with the given item id).
     * Returns its position, -1 if {@code stopOpcode} is met first, or -2 at the end of the script.
     */
    private int findOpcode(int start, int opcode, int itemId, int stopOpcode, boolean followConditions) {
        int pc = start;

        do {
            // With conditions followed, a false block is jumped over so only live entries can
            // match; a true condition just continues into its block.
            if (followConditions) {
                switch (this.script[pc]) {
                    case 37:
                        if (this.resolve(this.script[pc + 1]) != this.resolve(this.script[pc + 2])) {
                            pc = this.skipBlock(pc);
                        }
                        break;
                    case 38:
                        if (this.resolve(this.script[pc + 1]) == this.resolve(this.script[pc + 2])) {
                            pc = this.skipBlock(pc);
                        }
                        break;
                    case 39:
                        if (this.resolve(this.script[pc + 1]) <= this.resolve(this.script[pc + 2])) {
                            pc = this.skipBlock(pc);
                        }
                        break;
                    case 40:
                        if (this.resolve(this.script[pc + 1]) >= this.resolve(this.script[pc + 2])) {
                            pc = this.skipBlock(pc);
                        }
                        break;
                    case 44: {
                        int playerIdx = this.resolve(this.script[pc + 1]);
                        if (!this.enabled[playerIdx]) {
                            pc = this.skipBlock(pc);
                        }
                        break;
                    }
                    case 45: {
                        int playerIdx = this.resolve(this.script[pc + 1]);
                        if (this.enabled[playerIdx]) {
                            pc = this.skipBlock(pc);
                        }
                        break;
                    }
                    case 46: {
                        int playerIdx = this.resolve(this.script[pc + 1]);
                        if ((this.flags[playerIdx] & 0x100) == 0) {
                            pc = this.skipBlock(pc);
                        }
                        break;
                    }
                    case 47: {
                        int playerIdx = this.resolve(this.script[pc + 1]);
                        if ((this.flags[playerIdx] & 0x100) != 0) {
                            pc = this.skipBlock(pc);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }

            // An itemId of -1 matches the opcode whatever its first argument is.
            if (this.script[pc] == opcode) {
                if (itemId == -1 || this.script[pc + 1] == itemId) {
                    return pc;
                }
            } else if (pc > start && this.script[pc] == stopOpcode) {
                return -1;
            }

            // The walk ends at the closing END entry as well as at the buffer's end, both giving
            // -2.
            pc += argCount[this.script[pc]] + 1;
        } while (pc < this.script.length && this.script[pc] != 0);

        return -2;
    }

    /**
     * Starting on a condition opcode, returns the position of the 42 entry that closes it,
     * counting nested conditions so inner 42s are passed; for 37 … 44 … 42 … 42, the first 42
     * drops depth from 2 to 1 and the second is returned. Gives -1 if the script ends first.
     */
    private int skipBlock(int start) {
        int pc = start;
        int depth = 0;

        do {
            switch (this.script[pc]) {
                case 37:
                case 38:
                case 39:
                case 40:
                case 44:
                case 45:
                case 46:
                case 47:
                    ++depth;
                    break;
                case 42:
                    if (depth == 1) {
                        return pc;
                    }

                    --depth;
                    break;
                default:
                    break;
            }

            pc += argCount[this.script[pc]] + 1;
        } while (pc < this.script.length && this.script[pc] != 0);

        return -1;
    }

    /**
     * Turns a lookup code into its value and passes anything else through unchanged. A code whose
     * variable currently holds -1 also comes back unchanged, because -1 is the lookup's no-value
     * result: with focus at -1, -10000 resolves to -10000.
     */
    private int resolve(int val) {
        int looked = this.lookupValue(val, -1);
        if (looked == -1) {
            return val;
        }

        return looked;
    }

    /**
     * Lookup function for CONSTANTS and game state. When the script gives a number in the negative
     * range (like -10008), this is what turns it into the actual value (like the screen centre).
     */
    private int lookupValue(int index, int player) {
        // Codes in this range that no case handles, such as -10106 or -10011, give -1 and resolve
        // then keeps the code itself; setValue still acts on some of them, such as -10106.
        if (index <= -10000 && index >= -10109) {
            int result = -1;
            switch (index) {
                case -10109:
                    result = this.slotCount;
                    break;
                case -10108:
                    result = this.game.hasSavedGame ? 1 : 0;
                    break;
                // Starting the game is offered only when the enabled slots number exactly
                // slotCount − 1 and at least one of them lacks the 0x10000 bit; with three players
                // chosen, slots 0 to 2 must be on and one of them must lack the bit.
                case -10107: {
                    int enabledCount = 0;
                    int humanCount = 0;

                    for (int i = 0; i < this.enabled.length; ++i) {
                        if (this.enabled[i]) {
                            ++enabledCount;
                            if ((this.flags[i] & 0x10000) == 0) {
                                ++humanCount;
                            }
                        }
                    }

                    if (enabledCount == this.slotCount - 1 && humanCount > 0) {
                        result = 1;
                    } else {
                        result = 0;
                    }
                    break;
                }
                case -10105:
                    result = 0;

                    for (int i = 0; i < this.enabled.length; ++i) {
                        if (this.enabled[i]) {
                            ++result;
                        }
                    }
                    break;
                case -10104:
                    // Player setup lookups prefer the working copy in currentFlags and fall back
                    // to the stored flags of the selected slot when it is -1.
                    if (this.currentFlags != -1) {
                        if ((this.currentFlags & 0x10000) != 0) {
                            result = 1;
                        } else {
                            result = 0;
                        }
                    } else if ((this.flags[this.selected] & 0x10000) != 0) {
                        result = 1;
                    } else {
                        result = 0;
                    }
                    break;
                case -10103:
                    if (this.currentFlags != -1) {
                        // Reports 0 when bit 0x100 is set and 1 when it is clear; setValue(-10103)
                        // uses the same inverted mapping.
                        if ((this.currentFlags & 0x100) != 0) {
                            result = 0;
                        } else {
                            result = 1;
                        }
                    } else if ((this.flags[this.selected] & 0x100) != 0) {
                        result = 0;
                    } else {
                        result = 1;
                    }
                    break;
                case -10102:
                    result = this.selected;
                    break;
                case -10101:
                    result = this.text.length();
                    break;
                case -10100:
                    if (this.currentFlags != -1) {
                        result = this.currentFlags & 3;
                    } else {
                        // A negative player argument means the selected slot; COLOR_PREVIEW passes
                        // a slot number to show another player's colour.
                        result = this.flags[player < 0 ? this.selected : player] & 3;
                    }
                    break;
                case -10022:
                    result = this.lineHeight >> 1;
                    break;
                case -10021:
                    result = this.lineHeight;
                    break;
                case -10020:
                    result = this.labelGap;
                    break;
                case -10019:
                    result = this.labelY;
                    break;
                case -10018:
                    result = this.rowY;
                    break;
                case -10017:
                    result = this.offsetY;
                    break;
                case -10016:
                    result = this.game.vibrationOn ? 1 : 0;
                    break;
                case -10015:
                    result = this.game.sound.isEnabled() ? 1 : 0;
                    break;
                case -10014:
                    result = this.game.soundOn ? 1 : 0;
                    break;
                case -10013:
                    result = this.game.sound.isAvailable() ? 1 : 0;
                    break;
                case -10012:
                    result = this.typed ? 1 : 0;
                    break;
                case -10010:
                    result = this.game.mode;
                    break;
                case -10009:
                    result = this.game.centerY;
                    break;
                case -10008:
                    result = this.game.centerX;
                    break;
                case -10007:
                    result = this.game.contentBottom;
                    break;
                case -10006:
                    result = this.game.screenHeight;
                    break;
                case -10005:
                    result = this.game.screenWidth;
                    break;
                case -10004:
                    result = (int) this.game.frameTime;
                    break;
                case -10003:
                    result = Engine.frameCount;
                    break;
                case -10002:
                    result = this.markerValue;
                    break;
                case -10001:
                    result = this.itemCount;
                    break;
                case -10000:
                    result = this.focus;
                    break;
                default:
                    break;
            }

            return result;
        } else {
            return -1;
        }
    }

    /**
     * Writes a script variable or performs the side effect bound to a code; codes with no case are
     * ignored.
     */
    private void setValue(int index, int val) {
        // The value is resolved once more here, so callers may pass either a code or a plain
        // number.
        int resolved = this.resolve(val);
        switch (index) {
            case -10109:
                // Slots from slotCount − 1 up are switched off and release their colours; slots
                // below are switched on, and a slot coming back on keeps its colour unless another
                // slot has taken it, in which case it gets the lowest free one. Choosing two
                // players stores 3, turns off slots 2 and 3 and turns on 0 and 1.
                this.slotCount = resolved + 1;

                for (int i = this.slotCount - 1; i < 4; ++i) {
                    if (this.enabled[i]) {
                        this.used[this.flags[i] & 3] = false;
                    }

                    this.enabled[i] = false;
                }

                for (int i = 0; i < this.slotCount - 1; ++i) {
                    if (!this.enabled[i]) {
                        if (this.used[this.flags[i] & 3]) {
                            int colour = 0;

                            while (colour < 4 && this.used[colour]) {
                                ++colour;
                            }

                            this.flags[i] &= ~3;
                            this.flags[i] |= colour;
                            this.used[colour] = true;
                        } else {
                            this.used[this.flags[i] & 3] = true;
                        }
                    }

                    this.enabled[i] = true;
                }
                break;
            case -10106:
                // Turning the selected slot off frees its colour and resets it to the name P<n>
                // with flags 0; the remove-player screen does this on OK with value 0.
                this.enabled[this.selected] = resolved != 0;
                if (!this.enabled[this.selected]) {
                    this.used[this.flags[this.selected] & 3] = false;
                    this.names[this.selected] = "P" + (this.selected + 1);
                    this.flags[this.selected] = 0;
                    this.currentFlags = -1;
                }
                break;
            case -10104:
                // Non-zero switches the slot to a randomised name and colour with the 0x10000 bit
                // set; zero puts back the name and flags saved when that happened.
                if (resolved != 0) {
                    this.randomizeName(this.selected);
                } else {
                    this.playerName = this.pendingName;
                    Text.setString(Text.emptyText1 + this.selected, this.pendingName);
                    this.currentFlags = this.savedFlags;
                    this.text.delete(0, this.text.length());
                    this.text.append(this.playerName);
                }
                break;
            case -10103:
                if (this.currentFlags != -1) {
                    // Choice 0 sets bit 0x100 and choice 1 clears it, matching the inverted
                    // lookup.
                    if (resolved == 0) {
                        this.currentFlags |= 0x100;
                    } else {
                        this.currentFlags &= ~0x100;
                    }
                } else if (resolved == 0) {
                    this.flags[this.selected] |= 0x100;
                } else {
                    this.flags[this.selected] &= ~0x100;
                }
                break;
            case -10102:
                // Selecting a slot resets pendingName to P<n> and loads the slot's name, or that
                // default when it is off, into playerName, its label and the edit buffer.
                this.selected = resolved;
                this.pendingName = "P" + (this.selected + 1);
                this.savedFlags = 0;
                if (this.enabled[this.selected]) {
                    this.playerName = this.names[this.selected];
                } else {
                    this.playerName = this.pendingName;
                }

                Text.setString(Text.emptyText1 + this.selected, this.playerName);
                this.text.delete(0, this.text.length());
                this.text.append(this.playerName);
                // A slot that is off gets the lowest colour not marked in used; any slot other
                // than 0 also gets a random name at once, and the result is written back into
                // flags.
                if (!this.enabled[this.selected]) {
                    int colour = 0;

                    while (colour < 4 && this.used[colour]) {
                        ++colour;
                    }

                    this.flags[this.selected] &= ~3;
                    this.flags[this.selected] |= colour;
                    this.ownColour = -1;
                    if (this.selected > 0) {
                        this.currentFlags = this.flags[this.selected];
                        this.randomizeName(this.selected);
                        this.flags[this.selected] = this.currentFlags;
                    }
                } else {
                    // An enabled slot remembers its own colour in ownColour. The colour picker
                    // and randomizeName may then keep that colour although used[] marks it, and
                    // savedFlags keeps it for a switch back via -10104.
                    this.ownColour = this.flags[this.selected] & 3;
                }

                // From here the setup screen edits currentFlags, and savedFlags gains the slot's
                // own colour so switching back through -10104 restores it.
                this.currentFlags = this.flags[this.selected];
                if (this.ownColour != -1) {
                    this.savedFlags |= this.ownColour;
                }
                break;
            case -10100:
                // After the picker has stepped the index, it keeps stepping in the direction
                // pressed past colours other slots hold; with colours 0 and 1 taken, ownColour 0
                // and a right press that reached 1, it moves on to 2.
                if (this.game.leftPressed) {
                    while (this.used[resolved] && resolved != this.ownColour) {
                        --resolved;
                        if (resolved < 0) {
                            resolved = this.used.length - 1;
                        }
                    }
                } else if (this.game.rightPressed) {
                    while (this.used[resolved] && resolved != this.ownColour) {
                        ++resolved;
                        if (resolved >= this.used.length) {
                            resolved = 0;
                        }
                    }
                }

                // The chosen colour goes into the working copy when one exists, otherwise straight
                // into the slot's flags.
                if (this.currentFlags != -1) {
                    this.currentFlags &= ~3;
                    this.currentFlags |= resolved & 3;
                } else {
                    this.flags[this.selected] &= ~3;
                    this.flags[this.selected] |= resolved & 3;
                }
                break;
            case -10020:
                this.labelGap = resolved;
                break;
            case -10019:
                this.labelY = resolved;
                break;
            case -10018:
                this.rowY = resolved;
                break;
            case -10017:
                this.offsetY = resolved;
                break;
            case -10016:
                this.game.vibrationOn = resolved != 0;
                break;
            case -10014:
                this.game.soundOn = resolved != 0;
                break;
            case -10012:
                this.typed = resolved != 0;
                break;
            case -10010:
                this.game.mode = resolved;
                break;
            case -10004:
                this.game.frameTime = resolved;
                break;
            case -10003:
                Engine.frameCount = resolved;
                break;
            case -10002:
                this.markerValue = resolved;
                break;
            case -10000:
                this.focus = resolved;
                break;
            default:
                break;
        }

    }

    /**
     * Generates a random player name. Keeps generating until it finds a name that isn't already
     * taken by another enabled player, then picks a random free colour.
     */
    private final void randomizeName(int slot) {
        // Saves the flags and label from before, so setValue(-10104, 0) can undo the change.
        this.savedFlags = this.currentFlags;
        this.currentFlags |= 0x10000;
        this.pendingName = Text.getString(Text.emptyText1 + slot);

        boolean dup;
        do {
            dup = false;
            // Half of the draws set bit 0x100 and pick from Resources.altNames; the others clear
            // it and pick from Resources.defaultNames.
            if (Engine.random(100) < 50) {
                this.currentFlags |= 0x100;
                this.playerName = Resources.altNames[Engine.random(Resources.altNames.length)];
            } else {
                this.currentFlags &= ~0x100;
                this.playerName = Resources.defaultNames[Engine.random(Resources.defaultNames.length)];
            }

            // Only enabled slots other than this one count as duplicates, so a disabled slot may
            // share a name.
            for (int i = 0; i < this.enabled.length; ++i) {
                if (i != slot && this.enabled[i] && this.playerName.equals(this.names[i])) {
                    dup = true;
                    break;
                }
            }
        } while (dup);

        Text.setString(Text.emptyText1 + slot, this.playerName);
        this.text.delete(0, this.text.length());
        this.text.append(this.playerName);

        int colour;
        // Draws colours at random until one is free or is the slot's own colour.
        do {
            colour = Engine.random(4);
        } while (this.used[colour] && colour != this.ownColour);

        this.currentFlags &= ~3;
        this.currentFlags |= colour & 3;
    }

    /**
     * Runs a named action. Most cases act only when g is null, that is from runScript, so a paint
     * pass never repeats them; -20006 runs in both passes because drawInput splits its work on g.
     */
    private final void runAction(Graphics g, int action) {
        switch (action) {
            case -20008:
                if (g == null) {
                    // Cancel in player setup puts back the stored name label and drops the working
                    // copy.
                    Text.setString(Text.emptyText1 + this.selected, this.names[this.selected]);
                    this.currentFlags = -1;
                }
                break;
            case -20007:
                if (g == null) {
                    // Commits the working copy: the slot's old colour is released before the new
                    // one is marked, so keeping the same colour leaves it marked.
                    this.used[this.flags[this.selected] & 3] = false;
                    this.used[this.currentFlags & 3] = true;
                    this.names[this.selected] = this.playerName;
                    this.flags[this.selected] = this.currentFlags;
                    Text.setString(Text.emptyText1 + this.selected, this.playerName);
                    this.currentFlags = -1;
                }
                break;
            case -20006:
                this.drawCursor(g);
                break;
            case -20005:
                if (g == null) {
                    // The language screen's items 0 to 3 are listed in the same order as these
                    // paths, so the focused id picks both the language and its image.
                    Engine.language = this.focus;
                    this.game.mode = 0;
                    String[] paths = new String[]{"/gfx/EN/EN_176x220.png", "/gfx/FR/FR_176x220.png", "/gfx/DE/DE_176x220.png", "/gfx/ES/ES_176x220.png"};
                    Resources.imagePaths[1] = paths[Engine.language];

                    for (int i = 0; i < this.enabled.length; ++i) {
                        Text.setString(Text.emptyText1 + i, this.names[i]);
                    }
                }
                break;
            case -20004:
                if (g == null) {
                    // Continue and new game share this sequence: music stops, mode 2 hands over to
                    // the game core, and startGame receives false for continue and true for a new
                    // game.
                    this.game.sound.stop();
                    this.onResume();
                    this.game.mode = 2;
                    this.game.core.startGame(false);
                }
                break;
            case -20002:
                if (g == null) {
                    this.game.sound.stop();
                    this.onResume();
                    this.game.mode = 2;
                    this.game.core.startGame(true);
                }
                break;
            case -20001:
                if (g == null) {
                    // The options screen's sound choice sets soundOn earlier in the same pass, so
                    // this call sees the new setting.
                    this.applySoundSetting(true);
                    this.game.repaint = true;
                }
                break;
            case -20000:
                if (g == null) {
                    this.requestExit();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Template placeholders -30009..-30028 stand for {@code values[0..19]}; -30050..-30069 stand for
     * the same slots resolved through {@link #lookupValue}.
     */
    private int toIndex(int ref) {
        // Anything outside -30009..-30028 maps to slot 0.
        return ref <= -30009 && ref >= -30028 ? -ref - 30009 : 0;
    }

    /**
     * Slot refs give the stored value as is; resolving refs look it up at compile time, so -30055
     * with slot 5 holding -10008 yields the current centerX. Other entries pass through, resolved
     * only when resolveLiteral is set, which keeps run-time codes like -10018 in copied opcodes.
     */
    private int resolveRef(int ref, boolean resolveLiteral) {
        if (ref <= -30009 && ref >= -30028) {
            return this.values[-ref - 30009];
        } else {
            return ref <= -30050 && ref >= -30069 ? this.resolve(this.values[-ref - 30050]) : (resolveLiteral ? this.resolve(ref) : ref);
        }
    }

    /**
     * Expands a screen's code into {@code script}. Opcode 50 inlines a template, whose leading -30000
     * entry gives the number of parameters copied from the screen code into {@code values}.
     */
    private void compileScript(int screen) {
        // paramCount outlives each template body so the screen pointer can step past that call's
        // parameters afterwards.
        int paramCount = 0;
        int src = 0;
        int dst = 0;

        do {
            int opcode = screenCode[screen][src];
            switch (opcode) {
                case 50: {
                    int template = screenCode[screen][src + 1];
                    int pos = 0;

                    do {
                        int op = templates[template][pos];
                        switch (op) {
                            case -30008: {
                                int slot = this.toIndex(templates[template][pos + 1]);
                                this.values[slot] /= this.resolveRef(templates[template][pos + 2], true);
                                pos += 3;
                                break;
                            }
                            case -30007: {
                                int slot = this.toIndex(templates[template][pos + 1]);
                                this.values[slot] *= this.resolveRef(templates[template][pos + 2], true);
                                pos += 3;
                                break;
                            }
                            case -30005: {
                                int slot = this.toIndex(templates[template][pos + 1]);
                                this.values[slot] -= this.resolveRef(templates[template][pos + 2], true);
                                pos += 3;
                                break;
                            }
                            case -30003: {
                                int slot = this.toIndex(templates[template][pos + 1]);
                                this.values[slot] += this.resolveRef(templates[template][pos + 2], true);
                                pos += 3;
                                break;
                            }
                            case -30001: {
                                int slot = this.toIndex(templates[template][pos + 1]);
                                // Assignment keeps codes unresolved, so a slot can hold a code
                                // that a later -30050-range ref resolves.
                                this.values[slot] = this.resolveRef(templates[template][pos + 2], false);
                                pos += 3;
                                break;
                            }
                            // Copies the next paramCount screen entries into values[0..]; for 50,
                            // ITEM_ENTRY, Text.langEnglish, this puts the label id in slot 0.
                            case -30000:
                                paramCount = templates[template][pos + 1];

                                for (int i = 0; i < paramCount; ++i) {
                                    this.values[i] = screenCode[screen][src + 2 + i];
                                }

                                pos += 2;
                                break;
                            default:
                                // Copied opcodes get each placeholder replaced by its slot's
                                // value, while run-time codes such as -10018 stay as they are.
                                for (int i = 0; i < argCount[op] + 1; ++i) {
                                    this.script[dst] = this.resolveRef(templates[template][pos + i], false);
                                    ++dst;
                                }

                                pos += argCount[op] + 1;
                                break;
                        }
                    } while (pos < templates[template].length);

                    // Steps past the 50, the template id and its parameters.
                    src += paramCount + 2;
                    break;
                }
                default:
                    // Plain opcodes are copied verbatim with their arguments.
                    for (int i = 0; i < argCount[opcode] + 1; ++i) {
                        this.script[dst] = screenCode[screen][src];
                        ++src;
                        ++dst;
                    }
                    break;
            }
        } while (src < screenCode[screen].length);

        // Closes the script with END so both interpreters and all searches stop there.
        this.script[dst] = 0;
    }

    /**
     * Records a jump; with now false it waits for the end of runScript, with true it happens
     * immediately.
     */
    private void queueJump(int scriptId, int focus, boolean now) {
        this.pendingScriptId = scriptId;
        this.pendingFocus = focus;
        if (now) {
            this.applyJump();
        }

    }

    /**
     * Switches screen only when something is queued. A pending focus of -1 keeps the current
     * focus.
     */
    private void applyJump() {
        if (this.pendingScriptId != -1 || this.pendingFocus != -1) {
            this.game.repaint = true;
            this.scriptId = this.pendingScriptId;
            this.pendingScriptId = -1;
            if (this.pendingFocus != -1) {
                this.focus = this.pendingFocus;
                this.pendingFocus = -1;
            }

            // The script is rebuilt and rescanned under the player state of this moment, so
            // scanItems counts the items live now.
            this.compileScript(this.scriptId);
            this.scanItems();
            this.delay = 0;
            // Dropping the wrapped lines makes the next TEXT_DATA wrap the new screen's text.
            this.clearLines();
        }

    }

    /**
     * Breaks text into lines that fit width − 6 pixels in the given font, storing up to 90 and
     * resetting the scroll position. Null or empty text leaves no lines and keeps the old band.
     */
    public void setText(String text, int width, int fontIndex, int top, int bottom) {
        this.scrollOffset = 0;
        this.lineCount = 0;
        if (text != null && text.length() != 0) {
            this.top = top;
            this.bottom = bottom;
            if (this.lines == null) {
                this.lines = new StringBuffer[90];

                for (int i = 0; i < 90; ++i) {
                    this.lines[i] = new StringBuffer();
                }
            }

            this.fontIndex = fontIndex;
            int offset = 6;
            int index = 0;

            while (true) {
                StringBuffer line = new StringBuffer();
                char ch = text.charAt(index);
                // A space or newline that begins a line is dropped.
                if (ch == ' ' || ch == '\n') {
                    ++index;
                }

                int wordCount = 0;
                while (true) {
                    StringBuffer word = new StringBuffer();
                    int wordStart = index;
                    ch = text.charAt(index);

                    // A word runs up to the next space, slash, newline or the end and includes the
                    // space or slash that began it; a space followed by '!' stays inside the word,
                    // so the mark never starts a line.
                    do {
                        if (ch != '\n') {
                            word.append(ch);
                            ++index;

                            try {
                                ch = text.charAt(index);
                            } catch (IndexOutOfBoundsException ex) {
                                ch = 0;
                            }
                        }
                    } while (ch == ' ' && index + 1 < text.length() && text.charAt(index + 1) == '!'
                            || ch != ' ' && ch != '/' && ch != 0 && ch != '\n');

                    // A word that fits is appended; one that does not is pushed back so the next
                    // line starts with it.
                    int lineWidth = this.game.stringWidth(line.toString() + word.toString(), fontIndex);
                    if (lineWidth < width - offset) {
                        line.append(word.toString());
                        ++wordCount;
                    } else {
                        index = wordStart;
                        ch = text.charAt(wordStart);
                        // If only the first five letters of an overlong word fit, the sixth pushes
                        // the width over, is removed again, and index moves back to it so the next
                        // line starts there.
                        if (wordCount == 0) {
                            // A single word wider than the line: break it at the last character that fits
                            StringBuffer part = new StringBuffer();

                            do {
                                part.append(ch);
                                ++index;
                                ch = text.charAt(index);
                                lineWidth = this.game.stringWidth(line.toString(), fontIndex) + this.game.stringWidth(part.toString(), fontIndex);
                            } while (lineWidth < width - offset);

                            part.deleteCharAt(part.length() - 1);
                            line.append(part.toString());
                            --index;
                            ch = text.charAt(index);
                        }
                    }

                    // A line is stored when it is full, at the end of the text or at a newline.
                    if (lineWidth >= width - offset || ch == 0 || ch == '\n') {
                        this.lines[this.lineCount] = line;
                        ++this.lineCount;
                        // Wrapping stops at the end of the text, after 90 lines, or at a newline
                        // that is the last character.
                        if (ch != '\n' || index + 1 < text.length()) {
                            if (this.lineCount < 90 && ch != 0) {
                                break;
                            }
                        }

                        return;
                    }
                }
            }
        }
    }

    /**
     * Moves the text page by one line, stopping at the first line going up and at the last full
     * page going down.
     */
    public void scroll(int direction) {
        if (direction < 0) {
            if (this.scrollOffset > 0) {
                --this.scrollOffset;
            }
        } else {
            int fontHeight = Engine.fontHeights[this.fontIndex];
            // When the text overflows the band, room for two arrows is reserved: with top 30,
            // bottom 190 and a 16 pixel font, 10 rows fit and 9 with arrows, so 25 lines allow
            // offsets 0 to 16.
            int fullRows = (this.bottom - this.top) / fontHeight;
            int arrowRows = (this.bottom - this.top - (frameTable[2][2] << 1)) / fontHeight;
            int visible;
            if (this.lineCount > fullRows) {
                visible = Math.min(arrowRows, this.lineCount);
            } else {
                visible = Math.min(fullRows, this.lineCount);
            }

            if (this.scrollOffset < this.lineCount - visible) {
                ++this.scrollOffset;
            }
        }

    }

    /**
     * Draws the visible wrapped lines from offset, centred horizontally, with blinking arrows when
     * the text scrolls.
     */
    public void paintText(Graphics g, int offset, int color, boolean clear) {
        if (this.lineCount != 0 && this.lines != null) {
            int fontHeight = Engine.fontHeights[this.fontIndex];
            int fullRows = (this.bottom - this.top) / fontHeight;
            int arrowRows = (this.bottom - this.top - (frameTable[2][2] << 1)) / fontHeight;
            int visible = Math.min(fullRows, this.lineCount);
            // The block is centred on the full row count; with arrows the first line then moves
            // down by the arrow height. With the numbers in scroll, y starts at 30, moves to 36,
            // and nine lines end at 180, where the lower arrow goes.
            int y = this.top + (this.bottom - this.top - fontHeight * visible >> 1);
            int firstY = y;
            if (this.lineCount > fullRows) {
                y += frameTable[2][3];
                visible = Math.min(arrowRows, this.lineCount);
            }

            if (color != -1) {
                g.setColor(color);
            }

            // An offset past the end is clamped to the last line.
            if (offset >= this.lineCount) {
                offset = this.lineCount - 1;
            }
            if (this.lineCount > 0) {
                for (int i = 0; i < Math.min(visible, this.lineCount); ++i) {
                    this.game.drawText(g, this.lines[offset].toString(), this.game.centerX, y, Graphics.TOP | Graphics.HCENTER, -1, this.fontIndex, clear, -1, -1);
                    y += fontHeight;
                    ++offset;
                }
            }

            // The upper arrow shows when lines are hidden above and the lower one when lines
            // remain below.
            if (this.lineCount > fullRows) {
                if ((Engine.frameCount & 4) == 0) {
                    if (this.scrollOffset != 0) {
                        this.drawSprite(g, 2, this.game.centerX, firstY, 0, Graphics.TOP | Graphics.HCENTER);
                    }

                    if (this.scrollOffset + visible < this.lineCount) {
                        this.drawSprite(g, 3, this.game.centerX, y, 0, Graphics.TOP | Graphics.HCENTER);
                    }

                    // Restores the full-screen clip after the arrow frames.
                    Engine.setClip(g, 0, 0, this.game.screenWidth, this.game.screenHeight);
                }
            }
        }
    }

    /**
     * Releases wrapped lines so the next TEXT_DATA wraps again; nothing happens when no lines are
     * held.
     */
    public void clearLines() {
        if (this.lineCount > 0) {
            for (int i = 0; i < 90; ++i) {
                this.lines[i] = null;
            }

            this.lines = null;
            this.lineCount = 0;
        }

    }

    /**
     * Action -20006: runs the keypad editor on the current row and, in the logic pass, copies the
     * typed name into playerName, names and the slot label once OK has confirmed it.
     */
    private void drawCursor(Graphics g) {
        this.drawInput(g, this.game.centerX, this.resolve(-10018), Graphics.TOP | Graphics.HCENTER, 6);
        // drawInput has already set typed for this OK press, so a non-empty name is committed in
        // the same tick, and the screen's goto then returns to player setup.
        if (g == null && this.game.okPressed && this.typed) {
            this.playerName = this.text.toString();
            this.names[this.selected] = this.playerName;
            Text.setString(Text.emptyText1 + this.selected, this.text.toString());
        }

    }

    /**
     * Multi-tap keyboard. Simulates old phone "press 2 3 times for C" text entry.
     * Has a timer (keyTimer) that auto-confirms a character if you wait too long before the next press.
     */
    private void drawInput(Graphics g, int x, int y, int anchor, int maxLength) {
        // A digit 5 press drops OK, so that key types a character instead of also confirming.
        if (this.game.digitPressed[5]) {
            this.game.okPressed = false;
        }

        if (g == null) {
            // When the timer runs out, the next press of the same key starts a new character.
            if (this.keyTimer > 0) {
                this.keyTimer = (int) (this.keyTimer - this.game.frameTime);
                if (this.keyTimer <= 0) {
                    this.lastCharKey = -1;
                    this.game.repaint = true;
                }
            }

            if ((Engine.frameCount & 7) == 0) {
                this.game.repaint = true;
            }

            for (int key = 0; key < 10; ++key) {
                // A press is taken while the text is at most maxLength long; with the name
                // screen's limit of 6, a new key on a full name replaces the sixth character
                // instead of appending.
                if (this.text.length() <= maxLength && this.game.digitPressed[key]) {
                    this.game.digitPressed[key] = false;
                    this.game.repaint = true;
                    this.keyTimer = 1500;
                    // Pressing 2 three times within the timer gives A, then B, then C in the same
                    // place; a fourth press gives the digit 2 and a fifth wraps back to A.
                    if (key != this.lastCharKey) {
                        this.cycleIndex = 0;
                    } else {
                        ++this.cycleIndex;
                        if (this.cycleIndex >= keyChars[key].length) {
                            this.cycleIndex = 0;
                        }
                    }

                    if ((key != this.lastCharKey || this.text.length() == 0) && this.text.length() < maxLength) {
                        this.text.append(keyChars[key][this.cycleIndex]);
                    } else {
                        this.text.setCharAt(this.text.length() - 1, keyChars[key][this.cycleIndex]);
                    }

                    this.lastCharKey = key;
                }
            }

            this.textLength = this.text.length();
            // OK confirms the entry only when text is present.
            if (this.game.okPressed) {
                if (this.textLength > 0) {
                    this.typed = true;
                }
            } else if (this.game.cancelPressed) {
                // Cancel on an empty field confirms the previous name again; otherwise it deletes
                // the last character.
                if (this.textLength <= 0) {
                    this.typed = true;
                    this.text.delete(0, this.text.length());
                    this.text.append(this.playerName);
                } else {
                    this.text.deleteCharAt(this.textLength - 1);
                    --this.textLength;
                    this.game.repaint = true;
                }
            }
        } else {
            StringBuffer shown = new StringBuffer();
            StringBuffer widest = new StringBuffer();

            for (int i = 0; i < maxLength; ++i) {
                widest.append('*');
            }

            // The field is as wide as maxLength asterisks in font 3, and its left edge is fixed
            // from the centre so the text grows rightward instead of re-centring.
            int fieldWidth = this.game.stringWidth(widest.toString(), 3);
            int drawX;
            if ((anchor & Graphics.HCENTER) != 0) {
                drawX = x - (fieldWidth >> 1);
            } else {
                drawX = x;
            }

            int drawAnchor = anchor & ~Graphics.HCENTER;
            if (this.text.length() > 0) {
                shown.append(this.text.toString());
            }

            // The blinking asterisk cursor appears while there is room and no character is being
            // cycled.
            if (this.text.length() < maxLength && this.keyTimer <= 0) {
                if ((Engine.frameCount & 8) == 0) {
                    shown.append("*");
                }
            }

            this.game.drawText(g, shown.toString(), drawX, y, drawAnchor, -1, 3, false, -1, -1);
        }
    }

    /**
     * Starts or stops the menu music to match soundOn, when sound is available at all.
     */
    private void applySoundSetting(boolean pressed) {
        if (this.game.sound.isAvailable()) {
            if (!this.game.soundOn) {
                this.game.sound.stop();
            } else {
                this.game.sound.play(Sounds.MENU, 64, 0);
            }
        }

    }

    /**
     * Writes one record: saved-game flag, sound, vibration, then for each of the four slots its
     * flags, enabled state and name, then the language byte; loadSettings reads the same order.
     * Errors are ignored.
     */
    public void saveSettings() {
        RecordStore store = null;

        try {
            // Deleting first makes the store reopen empty, so the record is added as record 1;
            // when no store exists the delete fails and that failure is ignored.
            RecordStore.deleteRecordStore("Settings_021_027");
        } catch (Exception ex) {
        }

        try {
            store = RecordStore.openRecordStore("Settings_021_027", true);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeBoolean(this.game.hasSavedGame);
            out.writeBoolean(this.game.soundOn);
            out.writeBoolean(this.game.vibrationOn);

            for (int i = 0; i < this.enabled.length; ++i) {
                out.writeInt(this.flags[i]);
                out.writeBoolean(this.enabled[i]);
                out.writeUTF(this.names[i]);
            }

            out.writeByte(Engine.language);
            out.close();
            byte[] data = bytes.toByteArray();
            if (store.getNumRecords() == 0) {
                store.addRecord(data, 0, data.length);
            } else {
                store.setRecord(1, data, 0, data.length);
            }
        } catch (Exception ex) {
        } finally {
            if (store != null) {
                try {
                    store.closeRecordStore();
                } catch (Exception ex) {
                }
            }

        }

    }

    /**
     * Reads the record written by saveSettings. used[] is rebuilt from each slot's colour bits and
     * enabled state, in slot order.
     */
    public void loadSettings() {
        RecordStore store = null;

        try {
            store = RecordStore.openRecordStore("Settings_021_027", false);
            byte[] record = store.getRecord(1);
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(record, 0, record.length));
            this.game.hasSavedGame = in.readBoolean();
            this.game.soundOn = in.readBoolean();
            this.game.vibrationOn = in.readBoolean();

            for (int i = 0; i < this.enabled.length; ++i) {
                this.flags[i] = in.readInt();
                this.enabled[i] = in.readBoolean();
                this.used[this.flags[i] & 3] = this.enabled[i];
                this.names[i] = in.readUTF();
            }

            Engine.language = in.readByte();
            in.close();
        } catch (Exception ex) {
            this.game.hasSavedGame = false;

            for (int i = 0; i < this.enabled.length; ++i) {
                this.enabled[i] = false;
                this.used[i] = false;
            }

            if (this.game.sound.isAvailable()) {
                this.game.soundOn = true;
            } else {
                this.game.soundOn = false;
            }

            this.game.vibrationOn = false;
        } finally {
            if (store != null) {
                try {
                    store.closeRecordStore();
                } catch (Exception ex) {
                }
            }

        }

    }

    /**
     * Loads the menu resources, opens either the competition screen or the title screen, and
     * enters menu mode.
     */
    public void returnToMenu(boolean showCompetition) {
        this.loadResourceSet(false);
        if (showCompetition) {
            // The competition screen's title is -10102, which resolves to selected, so selected
            // holds the label id of the first player in playerOrder rather than a slot index.
            this.selected = this.game.core.playerOrder[0] + Text.emptyText1;
            this.queueJump(MENU_COMPETITION, 0, true);
        } else if (this.game.hasSavedGame) {
            this.queueJump(MENU_TITLE, 0, true);
        } else {
            this.queueJump(MENU_TITLE, 1, true);
        }

        this.game.mode = 1;
    }
}
