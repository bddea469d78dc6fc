/*
 * A stateless TutorialAction shared through INSTANCE, compared by identity.
 */
package app.passive.tasks;

public final class ReplayTutorial extends TutorialAction {
    public static final ReplayTutorial INSTANCE = new ReplayTutorial();
}
