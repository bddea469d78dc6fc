/*
 * The counterpart of ShowDescription; the two together toggle the same description view.
 */
package app.passive.tasks;

/**
 * Passive-game event: the user hides the game's description. Stateless; one shared instance, compared by identity.
 */
public final class HideDescription extends TutorialAction {
    public static final HideDescription INSTANCE = new HideDescription();
}
