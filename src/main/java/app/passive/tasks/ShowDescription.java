package app.passive.tasks;

/**
 * Passive-game event: the user shows the game's description. Stateless; one shared instance, compared by identity.
 */
public final class ShowDescription extends TutorialAction {
    /**
     * Counterpart of HideDescription; it holds nothing, so repeated dispatches are
     * indistinguishable.
     */
    public static final ShowDescription INSTANCE = new ShowDescription();
}
