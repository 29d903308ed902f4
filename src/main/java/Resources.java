import javax.microedition.lcdui.Image;

/**
 * The images, loaded by GameCore.loadResources, and the name lists of the
 * players.
 */
public class Resources {

    /* Images 0 to 3 are the splash stages, image 1 is also the title picture
     * and image 12 the sheet of four arrow frames; 4 to 11 have no file. */
    public static final Image[] images = new Image[13];

    /**
     * Index-aligned with images, 13 entries; a null path is never loaded.
     */
    public static final String[] imagePaths = {
	"/gfx/splash0.png", "/gfx/EN/EN_176x220.png", "/gfx/splash2.png",
	"/gfx/splash3.png", null, null, null, null, null, null, null, null,
	"/gfx/arrows.png"};

    /* The lower edge of image 1 where the menu header draws it. */
    public static int headerBottom;

    /* Female names. */
    public static final String[] defaultNames = {
	"ANNA", "BETH", "CLARA", "DIANA", "EMMA", "FIONA"};

    /* Male names. */
    public static final String[] altNames = {
	"ADAM", "BEN", "CARL", "DAVID", "EDDIE", "FRANK"};
}
