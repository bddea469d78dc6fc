package app.passive.tasks;

/**
 * Passive-game event: the user shows the game's prizes. Stateless; one shared instance, compared by identity.
 */
public final class ShowPrizes extends TutorialAction {
    /**
     * Counterpart of HidePrizes; being fieldless, dispatching INSTANCE again carries nothing new.
     */
    public static final ShowPrizes INSTANCE = new ShowPrizes();
}
