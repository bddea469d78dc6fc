/*
 * A stateless TutorialAction exposed as INSTANCE; equality stays Object identity.
 */
package app.passive.tasks;

public final class RecoverNext extends TutorialAction {
    public static final RecoverNext INSTANCE = new RecoverNext();
}
