/*
 * The common base type of the tutorial actions here; it declares no members.
 */
package app.passive.tasks;

public abstract class TutorialAction {
}
