package app.ui.components2;

/**
 * The base of ModeFlags' instances; it declares no members, so the flags differ only by identity.
 * Written from ModeFlags.
 */
public abstract class FlagBase {
}
