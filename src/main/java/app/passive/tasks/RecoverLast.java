/*
 * A stateless TutorialAction shared through INSTANCE; no fields, identity equality.
 */
package app.passive.tasks;

public final class RecoverLast extends TutorialAction {
    public static final RecoverLast INSTANCE = new RecoverLast();
}
