/*
 * A stateless TutorialAction exposed as INSTANCE; it keeps identity equality.
 */
package app.passive.tasks;

public final class OpenHelp extends TutorialAction {
    public static final OpenHelp INSTANCE = new OpenHelp();
}
