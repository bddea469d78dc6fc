/*
 * A stateless TutorialAction shared through INSTANCE; equality is object identity.
 */
package app.passive.tasks;

public final class CloseTutorial extends TutorialAction {
    public static final CloseTutorial INSTANCE = new CloseTutorial();
}
