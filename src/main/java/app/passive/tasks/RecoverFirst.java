/*
 * A stateless TutorialAction with one shared INSTANCE and identity equality.
 */
package app.passive.tasks;

public final class RecoverFirst extends TutorialAction {
    public static final RecoverFirst INSTANCE = new RecoverFirst();
}
