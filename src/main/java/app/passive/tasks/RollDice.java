package app.passive.tasks;

/**
 * Passive-game event: the user rolls the dice (a random number). Stateless; one shared instance, compared by identity.
 */
public final class RollDice extends TutorialAction {
    /**
     * Carries no result; the random number is drawn where the event is handled.
     */
    public static final RollDice INSTANCE = new RollDice();
}
