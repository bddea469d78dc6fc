package app.passive.tasks;

/**
 * Passive-game event: the user searches the number in the slots. Stateless; one shared instance, compared by identity.
 */
public final class Search extends TutorialAction {
    /**
     * Carries no number; the search uses the value already in the slots.
     */
    public static final Search INSTANCE = new Search();
}
