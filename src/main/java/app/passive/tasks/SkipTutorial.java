/*
 * A stateless TutorialAction with a single shared INSTANCE and identity equality.
 */
package app.passive.tasks;

public final class SkipTutorial extends TutorialAction {
    public static final SkipTutorial INSTANCE = new SkipTutorial();
}
