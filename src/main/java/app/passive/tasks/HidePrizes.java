/*
 * Pairs with ShowPrizes; neither carries data, only which way the prizes toggle.
 */
package app.passive.tasks;

/**
 * Passive-game event: the user hides the game's prizes. Stateless; one shared instance, compared by identity.
 */
public final class HidePrizes extends TutorialAction {
    public static final HidePrizes INSTANCE = new HidePrizes();
}
