package app.ui.components2;

public final class ModeFlags extends FlagBase {
    /**
     * Four distinct instances with no state of their own, so they differ only by identity.
     */
    public static final ModeFlags FLAG_A = new ModeFlags();
    public static final ModeFlags FLAG_B = new ModeFlags();
    public static final ModeFlags FLAG_C = new ModeFlags();
    public static final ModeFlags FLAG_D = new ModeFlags();
    /**
     * The two modes a personal-area click selects (NavigationAction: index 0 and every other index).
     */
    public static final ModeFlags PRIMARY = new ModeFlags();
    public static final ModeFlags SECONDARY = new ModeFlags();
}
