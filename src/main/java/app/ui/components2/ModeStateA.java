/*
 * Stateless singleton subtype of ModeState, shared through INSTANCE and compared by identity.
 */
package app.ui.components2;

public final class ModeStateA extends ModeState {
    public static final ModeStateA INSTANCE = new ModeStateA();
}
