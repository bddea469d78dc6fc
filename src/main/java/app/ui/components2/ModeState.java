/*
 * Memberless abstract base extended by the ModeStateA, ModeStateB and ModeStateC singletons.
 */
package app.ui.components2;

public abstract class ModeState {
}
