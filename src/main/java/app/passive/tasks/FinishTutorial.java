/*
 * A stateless TutorialAction; equals is Object identity, so compare with INSTANCE.
 */
package app.passive.tasks;

public final class FinishTutorial extends TutorialAction {
    public static final FinishTutorial INSTANCE = new FinishTutorial();
}
